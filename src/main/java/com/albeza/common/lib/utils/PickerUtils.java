/*
 * Builds bottom-anchored picker dialogs for dates, times and province/city/district choices, and
 * adds a few date-formatting helpers. Every show method builds a picker through a builder chain.
 * If the picker yields a Dialog, the method stretches the container view and the window to full
 * width at the bottom of the screen, and only then makes the picker's last call. The date pickers
 * forward the caller's listener arguments unchanged. The city pickers read nested lists from
 * CityStore or CityDataManager and turn the selected indices back into names. Two static fields
 * hold the pickers whose custom-layout buttons must reach them after construction; the format
 * helpers share no state.
 */
package com.albeza.common.lib.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.view.OnTimeSelectListener2;
import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.albeza.common.lib.view.TimePickerView2;
import com.albeza.common.lib.view.TimePickerView3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class PickerUtils {
    /**
     * Shared by showAutoDatePicker and showLaterDatePicker. Their button listeners read this field
     * when clicked, not when built, so they act on whichever picker either method assigned last.
     */
    static com.a.a.f.c_2 timeAutoPicker;
    /**
     * Written only by showTimeDatePicker; the other methods declare a local final named timePicker
     * that shadows this field inside their own bodies.
     */
    static com.a.a.f.c_2 timePicker;

    /**
     * Throwing here keeps the class static-only, even if the private constructor is reached by
     * reflection.
     */
    private PickerUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 日期选择器 (到秒)
     */
    public static void showDatePicker(Context context, final com.a.a.d.g listener) {
        // The anonymous listener forwards the date and view to the caller's listener unchanged, so
        // a null listener fails only when a selection arrives, not here.
        final com.a.a.f.c_2 timePicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        }).a(new boolean[]{true, true, true, true, true, true}).a(true)
                .a();
        // When k() gives no Dialog, all layout changes are skipped, but d() is still called at the
        // end.
        Dialog mDialog = timePicker.k();
        if (mDialog != null) {

            // MATCH_PARENT on both axes with Gravity.BOTTOM lets the view from j() fill its parent
            // and sit at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            // All four margins are forced to zero so the content reaches the screen edges with no
            // gap.
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.j().setLayoutParams(params);

            // Dialog.getWindow() can return null, so the window changes run only behind the null
            // check.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // SOFT_INPUT_ADJUST_RESIZE makes the window resize rather than be covered when the
                // soft keyboard opens.
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                // The width and height are written into the attributes again and applied through
                // setAttributes, after setGravity, so that gravity and size go in one update.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // d() comes after all the window changes; calling it earlier would apply the layout to a
        // window that is already in use.
        timePicker.d();
    }

    /**
     * Same flow as showDatePicker, with two colour calls added to the chain and the last flag of
     * the boolean array set to false.
     */
    public static void showDatePickerStyled(Context context, final com.a.a.d.g listener) {
        final com.a.a.f.c_2 timePicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        })
                .b(context.getResources().getColor(LibResources.Color2.unify_bg))
                .c(context.getResources().getColor(LibResources.Color2.dialog_message_textColor))
                .a(new boolean[]{true, true, true, true, true, false})
                .a(true).a();
        // Same null-guarded full-width, bottom-gravity setup as showDatePicker.
        Dialog mDialog = timePicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        timePicker.d();
    }

    /**
     * 年月日选择器 (自定义布局)
     */
    public static void showAutoDatePicker(Context context, final com.a.a.d.g listener) {
        // A static field is used because the button listeners built inside the chain must reach
        // the finished picker, and Java forbids a local variable from being read inside its own
        // initializer.
        timeAutoPicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        }).a(LibResources.Layout2.layout_pickerview_timeauto, new com.a.a.d.a_2() {
            @Override
            public void a(View v) {
                // The casts throw ClassCastException if the custom layout uses another view type
                // for these ids, and setOnClickListener throws if an id is missing from the
                // layout.
                Button btnCancel = (Button) v.findViewById(LibResources.Id.btnCancel);
                Button btnSubmit = (Button) v.findViewById(LibResources.Id.btnSubmit);
                // Submit calls m() before f(), while cancel calls only f(), so the m() call is the
                // only difference between the two buttons.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeAutoPicker.m();
                        timeAutoPicker.f();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeAutoPicker.f();
                    }
                });
            }
        }).a(new boolean[]{true, true, true, false, false, false})
                .c(context.getResources().getColor(LibResources.Color2.color_9197A6))
                .b(context.getResources().getColor(LibResources.Color2.unify_bg))
                .d(context.getResources().getColor(LibResources.Color2.white))
                .j(5)
                .a(2.8f)
                .e(context.getResources().getColor(LibResources.Color2.white))
                .g(16)
                .a(true)
                .a();
        // From here on the method matches the others, except that it works on the static field
        // rather than a local variable.
        Dialog mDialog = timeAutoPicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timeAutoPicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // d() is called on the static field, so a later call to showLaterDatePicker that replaces
        // the field does not change the picker already passed to d().
        timeAutoPicker.d();
    }

    /**
     * Same structure as showAutoDatePicker, but with the layout_pickerview_time layout, 2.6f
     * instead of 2.8f in a(), and the static timePicker field.
     */
    public static void showTimeDatePicker(Context context, final com.a.a.d.g listener) {
        timePicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        }).a(LibResources.Layout2.layout_pickerview_time, new com.a.a.d.a_2() {
            @Override
            public void a(View v) {
                Button btnCancel = (Button) v.findViewById(LibResources.Id.btnCancel);
                // The button ids are the same as in the auto layout, so both custom layouts must
                // define btnCancel and btnSubmit.
                Button elevenbtnSubmit = (Button) v.findViewById(LibResources.Id.btnSubmit);
                elevenbtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resolved at click time, so the listener uses the timePicker field as it
                        // stands then.
                        timePicker.m();
                        timePicker.f();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.f();
                    }
                });
            }
        }).a(new boolean[]{true, true, true, false, false, false})
                .c(context.getResources().getColor(LibResources.Color2.color_9197A6))
                .b(context.getResources().getColor(LibResources.Color2.unify_bg))
                .d(context.getResources().getColor(LibResources.Color2.white))
                .j(5)
                .e(context.getResources().getColor(LibResources.Color2.white))
                .g(16)
                .a(2.6f)
                .a(true)
                .a();
        // The dialog and window setup is identical to the other date pickers.
        Dialog mDialog = timePicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        timePicker.d();
    }


    /**
     * Uses TimePickerBuilder2 and TimePickerView2 instead of the builder chain; the wrapper passes
     * the date and the picker view itself to the caller.
     */
    public static void showTimePicker2(Context context, final OnTimeSelectListener2 listener) {
        final TimePickerView2 timePicker = new TimePickerBuilder2(context, new OnTimeSelectListener2() {
            @Override
            public void onTimeSelect(Date date, TimePickerView2 v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDialog(true)
                .build();
        // getDialog and getDialogContainerLayout take the places of k() and j() in the shared
        // bottom-sheet setup.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // show() follows the window setup, as d() does in the other pickers.
        timePicker.show();
    }

    /**
     * Like showTimePicker2, but the listener also carries an int type, which is forwarded
     * unchanged along with the date and view.
     */
    public static void showTimePicker3(Context context, final OnTimeSelectListener3 listener) {
        final TimePickerView3 timePicker = new TimePickerBuilder3(context, new OnTimeSelectListener3() {
            @Override
            public void onTimeSelect(int type, Date date, TimePickerView3 v) {
                listener.onTimeSelect(type, date, v);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDialog(true)
                .build();
        // Same null-guarded full-width bottom layout as the other pickers.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        timePicker.show();
    }

    /**
     * 年月选择器 (自定义布局)
     */
    public static void showLaterDatePicker(Context context, final com.a.a.d.g listener) {
        // Reuses timeAutoPicker and the same custom layout as showAutoDatePicker; the chain
        // differs only in the third flag of the boolean array, which is false here.
        timeAutoPicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        }).a(LibResources.Layout2.layout_pickerview_timeauto, new com.a.a.d.a_2() {
            @Override
            public void a(View v) {
                Button btnCancel = (Button) v.findViewById(LibResources.Id.btnCancel);
                // The lint suppression covers only this cast; btnCancel above is cast the same way
                // without it.
                @SuppressLint("WrongViewCast") Button btnSubmit = (Button) v.findViewById(LibResources.Id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads timeAutoPicker at click time, as in showAutoDatePicker.
                        timeAutoPicker.m();
                        timeAutoPicker.f();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeAutoPicker.f();
                    }
                });
            }
        }).a(new boolean[]{true, true, false, false, false, false})
                .c(context.getResources().getColor(LibResources.Color2.color_9197A6))
                .b(context.getResources().getColor(LibResources.Color2.unify_bg))
                .d(context.getResources().getColor(LibResources.Color2.white))
                .j(5)
                .a(2.8f)
                .e(context.getResources().getColor(LibResources.Color2.white))
                .g(16)
                .a(true)
                .a();
        // The window setup matches showAutoDatePicker exactly.
        Dialog mDialog = timeAutoPicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timeAutoPicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        timeAutoPicker.d();
    }

    /**
     * 年月选择器,显示后设置选择回调
     */
    public static void showDatePickerWithCallback(Context context, final SuperTextView superTextView, final com.a.a.d.g listener, final com.a.a.d.c_2 callback) {
        // The superTextView argument is not read anywhere in this method; the date listener is
        // wrapped as in showDatePicker.
        final com.a.a.f.c_2 timePicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        }).a(new boolean[]{true, true, false, false, false, false})
                .a(true)
                .a();
        // Same full-width bottom-gravity setup as the other date pickers.
        Dialog mDialog = timePicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.j().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // d() is called before a(...) registers the callback wrapper, so whatever runs inside d()
        // happens without this callback attached.
        timePicker.d();
        // The wrapper passes the Object through unchanged; a null callback fails only when the
        // wrapper is invoked.
        timePicker.a(new com.a.a.d.c_2() {
            @Override
            public void a(Object object) {
                callback.a(object);
            }
        });
    }

    /**
     * 时分秒选择器
     */
    public static void showTimeOfDayPicker(Context context, final com.a.a.d.g listener) {
        // Same flow as showDatePicker, with the boolean array reversed to false for the first
        // three flags and true for the last three.
        final com.a.a.f.c_2 timePicker = new com.a.a.b.b_2(context, new com.a.a.d.g() {
            @Override
            public void a(Date date, View v) {
                listener.a(date, v);
            }
        }).a(new boolean[]{false, false, false, true, true, true}).a(true)
                .a();
        // Same null-guarded dialog setup as showDatePicker.
        Dialog mDialog = timePicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            timePicker.j().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        timePicker.d();
    }


    /**
     * filterAreas runs before the three lists are read, so the lists and the index lookup in the
     * selection handler all come from the same filtered manager.
     */
    public static void showFilteredCityPicker(Context context, String firstCityCode,String lastCityCode, SingleLevelCallback callback) {
        final CityDataManager manager = CityDataManager.getInstance(context);
        // 根据条件过滤城市数据
        manager.filterAreas(firstCityCode,lastCityCode);

        // 使用过滤后的数据
        final ArrayList<Cityinfo> options1Items = manager.getSelectedProvinces();
        // These lists are indexed by the selected province index (and then the city index), so
        // their order must match the province list.
        final ArrayList<ArrayList<Cityinfo>> options2Items = manager.getSelectedCities();
        final ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = manager.getSelectedDistricts();

        // The handler turns the three selected indices back into one address string through the
        // same manager, so the lists must not change between d() and selection.
        com.a.a.f.b_2 pvOptions = new com.a.a.b.a_2(context, new com.a.a.d.e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String address = manager.getAddressText(options1, options2, options3);
                callback.onSingleSelect(address);
            }
        }).c("城市选择").k(Color.BLACK).l(Color.BLACK).j(20).a(true)
                .a();
        // Same full-width bottom setup as the date pickers, applied to the options picker.
        Dialog mDialog = pvOptions.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pvOptions.j().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }
        // The data lists are passed in after the window setup and before d().
        pvOptions.a(options1Items, options2Items, options3Items);
        pvOptions.d();
    }

    /**
     * 城市选择器,返回选中的地址
     */
    public static void showCityPicker(Context context, SingleLevelCallback callback) {
        // The three lists are parallel: cities are grouped by province index, and districts by
        // province and city index.
        final ArrayList<Cityinfo> options1Items = CityStore.getProvinces(context);
        final ArrayList<ArrayList<Cityinfo>> options2Items = CityStore.getCities(context);
        final ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = CityStore.getDistricts(context);

        com.a.a.f.b_2 pvOptions = new com.a.a.b.a_2(context, new com.a.a.d.e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The address is rebuilt from the indices through CityStore, so the lists passed
                // in below must be the same ones CityStore indexes.
                String address = CityStore.getAddressText(options1, options2, options3);
                callback.onSingleSelect(address);
            }
        }).c("城市选择").k(Color.BLACK).l(Color.BLACK).j(20).a(true)
                .a();
        // Same null-guarded full-width bottom setup as the other pickers.
        Dialog mDialog = pvOptions.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pvOptions.j().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // The lists are set before d(), as in showFilteredCityPicker.
        pvOptions.a(options1Items, options2Items, options3Items);
        pvOptions.d();
    }


    /**
     * 城市选择器,返回 3级区域数据分别返回
     */
    public static void showThreeLevelCityPicker(Context context, ThreeLevelCallback callback) {
        // Reads the same three parallel lists as showCityPicker.
        final ArrayList<Cityinfo> options1Items = CityStore.getProvinces(context);
        final ArrayList<ArrayList<Cityinfo>> options2Items = CityStore.getCities(context);
        final ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = CityStore.getDistricts(context);

        com.a.a.f.b_2 pvOptions = new com.a.a.b.a_2(context, new com.a.a.d.e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level is looked up separately, so the callback gets three separate names
                // instead of one joined string.
                String provinceName = CityStore.getProvinceName(options1);
                String cityName = CityStore.getCityName(options1, options2);
                String areaName = CityStore.getDistrictName(options1, options2, options3);
                callback.onThreeLevelSelect(provinceName, cityName, areaName);
            }
        }).c("城市选择").a(2.30f).k(0xFFEEEEEE).l(Color.BLACK).b(context.getResources().getColor(LibResources.Color2.unify_bg)).a(context.getResources().getColor(LibResources.Color2.unify_bg)).j(20).a(true)
                .a();
        // Same dialog setup as the other city pickers, after a chain that adds a(2.30f) and two
        // background colour calls.
        Dialog mDialog = pvOptions.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pvOptions.j().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // All three levels are passed, matching the three indices the handler reads.
        pvOptions.a(options1Items, options2Items, options3Items);
        pvOptions.d();
    }

    /**
     * 省市两级选择器,返回 省-市
     */
    public static void showTwoLevelCityPicker(Context context, SingleLevelCallback callback) {
        // Only two levels are loaded; the third index given to the handler is ignored.
        final ArrayList<Cityinfo> options1Items = CityStore.getProvinces(context);
        final ArrayList<ArrayList<Cityinfo>> options2Items = CityStore.getCities(context);

        com.a.a.f.b_2 pvOptions = new com.a.a.b.a_2(context, new com.a.a.d.e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String cityName = CityStore.getCityName(options1, options2);
                String provinceName = CityStore.getProvinceName(options1);
                // The names are joined with a hyphen: province "P" and city "C" give "P-C". A name
                // that already contains a hyphen makes the split ambiguous.
                callback.onSingleSelect(provinceName + "-" + cityName);
            }
        }).c("城市选择").k(Color.BLACK).l(Color.BLACK).j(20).a(true)
                .a();
        Dialog mDialog = pvOptions.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pvOptions.j().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度充满全屏
                dialogWindow.setWindowAnimations(com.a.a.b_2.j.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // Only the province and city lists are passed, which matches the two names the handler
        // reads.
        pvOptions.a(options1Items, options2Items);
        pvOptions.d();
    }


    /****************** 时间工具 ******************/

    /**
     * 三级联动的回调
     */
    public interface ThreeLevelCallback {
        /**
         * Receives the three level names from showThreeLevelCityPicker as separate strings.
         */
        void onThreeLevelSelect(String province, String city, String area);
    }

    /**
     * 当个选择器
     */
    public interface SingleLevelCallback {

        /**
         * Receives one string: the address text from the three-level pickers, or "province-city"
         * from showTwoLevelCityPicker.
         */
        void onSingleSelect(String selectedAddr);
    }

    /**
     * 格式化日期 (GMT+08:00)
     *
     * @param date    时间
     * @param pattern 格式
     * @return 格式化后的字符串, date 为 null 时返回空串
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String pattern) {
        // The empty default is what a null date returns.
        String result = "";
        if (date != null) {
            // A new formatter is built per call because SimpleDateFormat is not thread-safe. A
            // malformed pattern throws IllegalArgumentException.
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            // The zone is fixed, not the device's. A Date at 00:30 UTC with pattern "HH:mm"
            // formats as "08:30" on any device.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            result = formatter.format(date);
        }
        return result;
    }

    /**
     * 本月第一天
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatFirstDayOfMonth(String pattern) {
        // This formatter keeps the device's default time zone, unlike formatDate, which forces
        // GMT+08:00.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Adding zero months leaves the calendar in the current month.
        calendar.add(Calendar.MONTH, 0);
        // Only the day changes, so the time of day is kept: at 14:05 on the 17th the result is the
        // 1st at 14:05.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatter.format(calendar.getTime());
    }

    /**
     * 当前时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatNow(String pattern) {
        // Goes through formatDate, so the current time is shown in GMT+08:00 rather than the
        // device zone.
        Date date = new Date(System.currentTimeMillis());
        return formatDate(date, pattern);
    }


}
