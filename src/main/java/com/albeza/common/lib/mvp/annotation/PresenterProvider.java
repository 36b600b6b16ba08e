package com.albeza.common.lib.mvp.annotation;

import com.albeza.common.lib.mvp.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.mvp.presenter.annotation.PresenterVariable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters that a view's {@link PresenterBinding} (or {@link CreatePresenter}) names,
 * keeps them in a {@link PresenterStore} keyed by class name, and assigns them to the view's fields
 * marked with {@link PresenterField} (or {@link PresenterVariable}): each field gets the first bound
 * presenter of its type.
 */
public class PresenterProvider {

    private final PresenterStore<BasePresenter> presenterStore = new PresenterStore<>();
    /** The presenters in the order the binding names them, for getPresenter(index). */
    private final List<BasePresenter> presenters = new ArrayList<>();

    /**
     * bind runs in the constructor, so the presenters exist and the marked fields are set by the
     * time from or create returns.
     */
    private PresenterProvider(Object view) {
        bind(view);
    }

    public static PresenterProvider from(Object view) {
        // from and create do the same thing. Each call makes fresh presenters and writes them into
        // the view's fields again, replacing any earlier ones.
        return new PresenterProvider(view);
    }

    public static PresenterProvider create(Object view) {
        return new PresenterProvider(view);
    }

    private void bind(Object view) {
        Class<?>[] classes;
        PresenterBinding binding = view.getClass().getAnnotation(PresenterBinding.class);
        CreatePresenter create = view.getClass().getAnnotation(CreatePresenter.class);
        // PresenterBinding wins when a view carries both annotations. With neither, no presenters
        // are bound and getPresenter returns null for every index.
        if (binding != null) {
            classes = binding.presenters();
        } else if (create != null) {
            classes = create.presenter();
        } else {
            return;
        }
        for (Class<?> clazz : classes) {
            try {
                // a class the binding names twice is one presenter, as the store keeps one per class
                BasePresenter presenter = presenterStore.get(clazz.getCanonicalName());
                if (presenter == null) {
                    // The class needs an accessible no-argument constructor, or the failure is
                    // rethrown as a RuntimeException. A class that is not a BasePresenter fails
                    // the cast.
                    presenter = (BasePresenter) clazz.newInstance();
                    presenterStore.put(clazz.getCanonicalName(), presenter);
                }
                // The list keeps repeats, so indexes follow the binding's positions. For {A, B,
                // A}, indexes 0 and 2 return the same object.
                presenters.add(presenter);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("cannot create presenter " + clazz.getName(), e);
            }
        }
        // Fields are searched up the class chain, so a base screen may hold presenter fields too.
        for (Class<?> c = view.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(PresenterField.class) == null
                        && field.getAnnotation(PresenterVariable.class) == null) {
                    continue;
                }
                BasePresenter presenter = null;
                for (BasePresenter bound : presenters) {
                    // isInstance lets a field of a supertype take the first presenter assignable
                    // to it, in binding order.
                    if (field.getType().isInstance(bound)) {
                        presenter = bound;
                        break;
                    }
                }
                // A field with no bound presenter of its type is left null.
                if (presenter == null) {
                    continue;
                }
                try {
                    // Needed because marked fields are usually private.
                    field.setAccessible(true);
                    field.set(view, presenter);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P getPresenter(int index) {
        if (index < 0 || index >= presenters.size()) {
            return null;
        }
        return (P) presenters.get(index);
    }

    public PresenterStore getPresenterStore() {
        return presenterStore;
    }
}
