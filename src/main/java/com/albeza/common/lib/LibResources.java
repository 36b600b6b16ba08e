/*
 * Re-exposes the library's R ids under nested classes grouped by resource kind, so callers write
 * LibResources.Id.toolbar and the like, and each field just holds the matching R value. Ids from
 * different groups are used together: BaseActivity inflates its own layout and then looks up
 * Id.toolbar, Id.tv_title and Id.iv_back in it. Anim and anim hold the same two animation ids.
 * string and Strings share no fields. So callers must use the group that actually declares an id.
 */
package com.albeza.common.lib;

/**
 * The library's resource ids, grouped by kind, as the library's classes name them.
 */
public final class LibResources {

    /**
     * Private so the holder is never instantiated; only its static nested classes are used.
     */
    private LibResources() {
    }

    /**
     * Same two values as the lower-case anim class further down, so a change to one pair must be
     * made to the other or the two names disagree.
     */
    public static final class Anim {
        public static final int eposp_push_left_in = R.anim.eposp_push_left_in;
        public static final int eposp_push_left_out = R.anim.eposp_push_left_out;
    }

    /**
     * Colour resource ids, not colour values; they must be resolved, for example with
     * ContextCompat.getColor, before use as an ARGB int.
     */
    public static final class Color2 {
        public static final int color_9197A6 = R.color.color_9197A6;
        public static final int dialog_message_textColor = R.color.dialog_message_textColor;
        public static final int eposp_red_2 = R.color.eposp_red_2;
        public static final int unify_bg = R.color.unify_bg;
        public static final int unify_text_01 = R.color.unify_text_01;
        public static final int unify_text_02 = R.color.unify_text_02;
        public static final int unify_title_bg = R.color.unify_title_bg;
        public static final int white = R.color.white;
    }

    /**
     * View ids for findViewById. A given layout may lack any of them, so callers such as
     * BaseActivity null-check the view they get back.
     */
    public static final class Id {
        public static final int btnCancel = R.id.btnCancel;
        public static final int btnSubmit = R.id.btnSubmit;
        public static final int cancel = R.id.cancel;
        public static final int content = R.id.content;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_image_delete = R.id.iv_image_delete;
        public static final int iv_right = R.id.iv_right;
        public static final int rl_itemview = R.id.rl_itemview;
        public static final int submit = R.id.submit;
        public static final int title = R.id.title;
        public static final int toolbar = R.id.toolbar;
        public static final int tv_hiv_iconLeft = R.id.tv_hiv_iconLeft;
        public static final int tv_hiv_iconRight = R.id.tv_hiv_iconRight;
        public static final int tv_hiv_leftText = R.id.tv_hiv_leftText;
        public static final int tv_hiv_rightText = R.id.tv_hiv_rightText;
        public static final int tv_left_title = R.id.tv_left_title;
        public static final int tv_rightTitle = R.id.tv_rightTitle;
        public static final int tv_title = R.id.tv_title;
    }

    /**
     * Layout resource ids for inflation.
     */
    public static final class Layout2 {
        public static final int custom_choose_view = R.layout.custom_choose_view;
        public static final int dialog_commom = R.layout.dialog_commom;
        public static final int layout_image_view = R.layout.layout_image_view;
        public static final int layout_pickerview_time = R.layout.layout_pickerview_time;
        public static final int layout_pickerview_timeauto = R.layout.layout_pickerview_timeauto;
        public static final int view_horizontal_itemview = R.layout.view_horizontal_itemview;
    }

    /**
     * Holds the single mipmap image id.
     */
    public static final class Mipmap {
        public static final int arrow = R.mipmap.arrow;
    }

    /**
     * String resource ids; loading must be resolved with getString before it is shown as text.
     */
    public static final class Strings {
        public static final int loading = R.string.loading;
    }

    /**
     * Style resource id.
     */
    public static final class Style {
        public static final int dialog = R.style.dialog;
    }

    /**
     * HorizontalItemView's attribute set. The int[] goes to obtainStyledAttributes, and each
     * HorizontalItemView_ constant is an index into the returned TypedArray, not an attribute id.
     * For example, getString(HorizontalItemView_leftText) reads the leftText value. The array and
     * the indices come from the same R, so their positions match.
     */
    public static final class Styleable {
        public static final int[] HorizontalItemView = R.styleable.HorizontalItemView;
        public static final int HorizontalItemView_hiv_backgroundColor = R.styleable.HorizontalItemView_hiv_backgroundColor;
        public static final int HorizontalItemView_iconLeft = R.styleable.HorizontalItemView_iconLeft;
        public static final int HorizontalItemView_iconRight = R.styleable.HorizontalItemView_iconRight;
        public static final int HorizontalItemView_leftText = R.styleable.HorizontalItemView_leftText;
        public static final int HorizontalItemView_leftTextColor = R.styleable.HorizontalItemView_leftTextColor;
        public static final int HorizontalItemView_leftTextSize = R.styleable.HorizontalItemView_leftTextSize;
        public static final int HorizontalItemView_rightHintText = R.styleable.HorizontalItemView_rightHintText;
        public static final int HorizontalItemView_rightHintTextColor = R.styleable.HorizontalItemView_rightHintTextColor;
        public static final int HorizontalItemView_rightText = R.styleable.HorizontalItemView_rightText;
        public static final int HorizontalItemView_rightTextColor = R.styleable.HorizontalItemView_rightTextColor;
        public static final int HorizontalItemView_rightTextSize = R.styleable.HorizontalItemView_rightTextSize;
        public static final int HorizontalItemView_showLeftDraw = R.styleable.HorizontalItemView_showLeftDraw;
        public static final int HorizontalItemView_showLeftText = R.styleable.HorizontalItemView_showLeftText;
        public static final int HorizontalItemView_showRightDraw = R.styleable.HorizontalItemView_showRightDraw;
        public static final int HorizontalItemView_showRightText = R.styleable.HorizontalItemView_showRightText;
    }

    /**
     * Same values as Anim above, under the lower-case name.
     */
    public static final class anim {
        public static final int eposp_push_left_in = R.anim.eposp_push_left_in;
        public static final int eposp_push_left_out = R.anim.eposp_push_left_out;
    }

    /**
     * Drawable ids, mostly in pairs named prefix_1 and prefix_icon. all_icon has no _1 partner and
     * cu has only cu_1, so a lookup by prefix cannot assume both forms exist.
     */
    public static final class drawable {
        public static final int abc_1 = R.drawable.abc_1;
        public static final int abc_icon = R.drawable.abc_icon;
        public static final int all_icon = R.drawable.all_icon;
        public static final int bcm_1 = R.drawable.bcm_1;
        public static final int bcm_icon = R.drawable.bcm_icon;
        public static final int bgz_1 = R.drawable.bgz_1;
        public static final int bgz_icon = R.drawable.bgz_icon;
        public static final int bob_1 = R.drawable.bob_1;
        public static final int bob_icon = R.drawable.bob_icon;
        public static final int boc_1 = R.drawable.boc_1;
        public static final int boc_icon = R.drawable.boc_icon;
        public static final int cbhb_1 = R.drawable.cbhb_1;
        public static final int cbhb_icon = R.drawable.cbhb_icon;
        public static final int ccb_1 = R.drawable.ccb_1;
        public static final int ccb_icon = R.drawable.ccb_icon;
        public static final int ceb_1 = R.drawable.ceb_1;
        public static final int ceb_icon = R.drawable.ceb_icon;
        public static final int cib_1 = R.drawable.cib_1;
        public static final int cib_icon = R.drawable.cib_icon;
        public static final int citic_1 = R.drawable.citic_1;
        public static final int citic_icon = R.drawable.citic_icon;
        public static final int cmb_1 = R.drawable.cmb_1;
        public static final int cmb_icon = R.drawable.cmb_icon;
        public static final int cmbc_1 = R.drawable.cmbc_1;
        public static final int cmbc_icon = R.drawable.cmbc_icon;
        /**
         * cu_1 has no cu_icon counterpart in this class.
         */
        public static final int cu_1 = R.drawable.cu_1;
        public static final int czb_1 = R.drawable.czb_1;
        public static final int czb_icon = R.drawable.czb_icon;
        public static final int dgcb_1 = R.drawable.dgcb_1;
        public static final int dgcb_icon = R.drawable.dgcb_icon;
        public static final int gdb_1 = R.drawable.gdb_1;
        public static final int gdb_icon = R.drawable.gdb_icon;
        public static final int hxb_1 = R.drawable.hxb_1;
        public static final int hxb_icon = R.drawable.hxb_icon;
        public static final int icbc_1 = R.drawable.icbc_1;
        public static final int icbc_icon = R.drawable.icbc_icon;
        public static final int jsb_1 = R.drawable.jsb_1;
        public static final int jsb_icon = R.drawable.jsb_icon;
        public static final int psbc_1 = R.drawable.psbc_1;
        public static final int psbc_icon = R.drawable.psbc_icon;
        public static final int sdb_1 = R.drawable.sdb_1;
        public static final int sdb_icon = R.drawable.sdb_icon;
        public static final int shb_1 = R.drawable.shb_1;
        public static final int shb_icon = R.drawable.shb_icon;
        public static final int spdb_1 = R.drawable.spdb_1;
        public static final int spdb_icon = R.drawable.spdb_icon;
    }

    /**
     * Lower-case string holder beside Strings above; permission_title is only here.
     */
    public static final class string {
        public static final int permission_title = R.string.permission_title;
    }
}
