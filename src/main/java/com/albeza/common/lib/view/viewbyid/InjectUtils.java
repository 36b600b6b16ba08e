/*
 * Wires an activity's annotated fields and methods to its views by reflection. inject first fills
 * the view fields, then attaches listeners, in both cases walking the activity's class and each
 * superclass up to but not including Activity, so annotations on a shared base screen apply too.
 * It must run after the content view is set, because every lookup goes through
 * activity.findViewById and ids that find nothing are skipped silently. Each listener calls back
 * through call, which trims or pads the event's arguments to the method's parameter count.
 */
package com.albeza.common.lib.view.viewbyid;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads this package's annotations on an activity: each {@link ViewById} field gets the view
 * with its id (the field's name when no id is given), and each method marked
 * {@link OnClickEvent}, {@link OnLongClickEvent}, {@link OnItemClickEvent} or
 * {@link OnItemLongClickEvent} is called from the views with the ids it names.
 */
public class InjectUtils {

    private static final InjectUtils INSTANCE = new InjectUtils();

    public static InjectUtils getInstance() {
        return INSTANCE;
    }

    public void inject(Activity activity) {
        injectViews(activity);
        injectEvents(activity);
    }

    private void injectViews(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewById viewById = field.getAnnotation(ViewById.class);
                if (viewById == null) {
                    continue;
                }
                int id = viewById.value();
                // -1 marks an annotation with no id: the field name is looked up as an id
                // resource, so a field named btn_ok uses R.id.btn_ok; a name with no such resource
                // gets 0 and finds no view.
                if (id == -1) {
                    id = activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName());
                }
                View view = activity.findViewById(id);
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(activity, view);
                } catch (IllegalAccessException e) {
                    // A failed set becomes an unchecked exception, so injection stops instead of
                    // leaving the field unset.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void injectEvents(final Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (final Method method : c.getDeclaredMethods()) {
                // Made accessible up front so private handler methods can be invoked later from
                // the listeners.
                method.setAccessible(true);
                OnClickEvent click = method.getAnnotation(OnClickEvent.class);
                if (click != null) {
                    for (int id : click.value()) {
                        View view = activity.findViewById(id);
                        if (view != null) {
                            view.setOnClickListener(v -> call(activity, method, v));
                        }
                    }
                }
                OnLongClickEvent longClick = method.getAnnotation(OnLongClickEvent.class);
                if (longClick != null) {
                    for (int id : longClick.value()) {
                        View view = activity.findViewById(id);
                        if (view != null) {
                            // The event counts as handled only when the method returns Boolean
                            // true; a void method returns null, so the long click is not consumed.
                            view.setOnLongClickListener(v -> Boolean.TRUE.equals(call(activity, method, v)));
                        }
                    }
                }
                OnItemClickEvent itemClick = method.getAnnotation(OnItemClickEvent.class);
                if (itemClick != null) {
                    for (int id : itemClick.value()) {
                        View view = activity.findViewById(id);
                        // An id whose view is not an AdapterView gets no item listener.
                        if (view instanceof AdapterView) {
                            ((AdapterView<?>) view).setOnItemClickListener(
                                    (parent, v, position, rowId) -> call(activity, method, parent, v, position, rowId));
                        }
                    }
                }
                OnItemLongClickEvent itemLongClick = method.getAnnotation(OnItemLongClickEvent.class);
                if (itemLongClick != null) {
                    for (int id : itemLongClick.value()) {
                        View view = activity.findViewById(id);
                        if (view instanceof AdapterView) {
                            ((AdapterView<?>) view).setOnItemLongClickListener(
                                    (parent, v, position, rowId) -> Boolean.TRUE.equals(call(activity, method, parent, v, position, rowId)));
                        }
                    }
                }
            }
        }
    }

    /** Calls the method with as many of the event's arguments as it declares parameters. */
    private Object call(Activity activity, Method method, Object... args) {
        // Extra arguments are dropped and missing ones stay null: an item-click handler with two
        // parameters gets only parent and view, and one with none gets nothing.
        Object[] passed = new Object[method.getParameterTypes().length];
        System.arraycopy(args, 0, passed, 0, Math.min(passed.length, args.length));
        try {
            return method.invoke(activity, passed);
        } catch (Exception e) {
            // Any invoke failure, including an exception the handler itself throws, is rethrown as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
