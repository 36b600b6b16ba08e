/*
 * Builds the filter and option panels shown inside a DropDownView. Each method inflates a layout,
 * binds lists or grids to adapters, wires the click handlers and then opens or closes the
 * drop-down; the only exception is the early return when no merchant parameters are cached. The
 * three option methods turn key/value pairs into OptionTypeInfo rows and report a tapped row
 * through OptionSelectListener after collapsing. The filter methods gather choices in a
 * String-to-Object map that their closures share, and on confirm they fill it from the adapters
 * and text views and pass it to ResultListener. The profit detail and team filter panels create
 * that map themselves and clear it after the callback. The three statistics panels instead read
 * from and write into a map the caller supplies and keep it across openings, so the caller must
 * seed the keys they read.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitSearchTypeMultiAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAllAdapter;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用弹窗工具类
 */
public final class PopupUtils {

    /**
     * 选项选择结果回调接口
     */
    public interface OptionSelectListener {
        /**
         * Receives the list position of the tapped row and the OptionTypeInfo the adapter holds at
         * that position; every option popup calls it only after asking the drop-down to collapse.
         */
        void onItemSelected(int position, OptionTypeInfo selectedOptionTypeInfo);
    }

    /**
     * Called on confirm with the panel's parameter map. For the profit detail and team filter
     * panels that same map is cleared right after this returns, so a listener that keeps the
     * reference instead of copying the entries later finds it empty.
     */
    public interface ResultListener {
        void onResult(Map<String, Object> datas);
    }

    /**
     * 弹出排序选项弹窗 (使用系统缓存的参数信息)
     * @param context          上下文，用于加载布局和资源
     * @param superTextView    排序选择框控件，展开/收起时更新图标
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param curSelectOption  当前选中的选项值，选择对应的选项
     * @param optionSelectListener 选项选择结果的回调
     */
    public static void showSortTypePopup(Context context, SuperTextView superTextView, DropDownView dropDownView,
                                        String curSelectOption, final OptionSelectListener optionSelectListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) contentView.findViewById(R.id.lv_data);
        // Reads the merchant parameters cached in shared preferences. When none are cached the
        // method returns before touching the drop-down, so nothing opens and the listener is never
        // called.
        MerchantParamsInfo.DataBean merchantParamsInfo = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        if(merchantParamsInfo == null){
            return;
        }
        // The sort list must be non-null, because its size sets both the ArrayList capacity and
        // the loop bound.
        List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypeInfos = merchantParamsInfo.getSortTypes();
        List<OptionTypeInfo> optionTypeInfos = new ArrayList<>(sortTypeInfos.size());
        for(int i=0; i<sortTypeInfos.size(); i++){
            MerchantParamsInfo.DataBean.SortTypesBean sortTypesBean = sortTypeInfos.get(i);
            // A row is flagged as selected when its key equals curSelectOption, and
            // TextUtils.equals also treats two nulls as equal. Example: with keys "1", "2", "3"
            // and curSelectOption "2", only the second row is flagged; duplicate keys would all be
            // flagged.
            optionTypeInfos.add(new OptionTypeInfo(sortTypesBean.getKey(), sortTypesBean.getValue(), sortTypesBean.getDescription(),
                    TextUtils.equals(curSelectOption, sortTypesBean.getKey())));
        }
        // The adapter shows the rows in list order, and that order is the position later passed to
        // the listener.
        lv_data.setAdapter(new OptionTypeAdapter(context, optionTypeInfos, R.layout.popu_item_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // Collapsing first means the listener runs while the drop-down is already closing.
                // The item is then read back from the adapter by the clicked position, not from
                // the local list.
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener!=null){
                    optionSelectListener.onItemSelected(position, optionTypeInfo);
                }
            }
        });
        // The freshly inflated content is handed to the drop-down on every call, so each opening
        // rebuilds the list with the current selection.
        dropDownView.setExpandedView(contentView);
        // A new drop-down listener is installed on each call. While expanded, up_gary goes to e
        // and down_gary to c; on collapse both receive down_gary.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                superTextView.e(context.getResources().getDrawable(R.mipmap.up_gary));
                superTextView.c(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                superTextView.e(context.getResources().getDrawable(R.mipmap.down_gary));
                superTextView.c(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        // Toggles the panel: a call while the drop-down is open closes it, so tapping the trigger
        // twice opens and then shuts it. The new content and listeners are installed even when the
        // call closes it.
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 显示默认排序选项弹窗
     * @param context          上下文，用于加载布局和资源
     * @param superTextView    排序选择框控件，展开/收起时更新图标
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param curSelectOption  当前选中的选项值，选择对应的选项
     * @param optionSelectListener 选项选择结果的回调
     */
    public static void showDefaultSortPopup(Context context, SuperTextView superTextView, DropDownView dropDownView,
                                         String curSelectOption, final OptionSelectListener optionSelectListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) contentView.findViewById(R.id.lv_data);
        // Keys and display names come from two parallel string array resources and are paired by
        // index.
        String[] sortTypes = context.getResources().getStringArray(R.array.threeDatasSortType);
        String[] sortTypesName = context.getResources().getStringArray(R.array.threeDatasSortTypeName);

        // Capacity comes from the name array but the loop runs over the key array, so the name
        // array must be at least as long as the key array or indexing it throws
        // ArrayIndexOutOfBoundsException.
        List<OptionTypeInfo> optionTypeInfos = new ArrayList<>(sortTypesName.length);
        for(int i=0; i<sortTypes.length; i++){
            // These options carry an empty description, and selection follows the same key match
            // as the cached sort options.
            optionTypeInfos.add(new OptionTypeInfo(sortTypes[i], sortTypesName[i], "", TextUtils.equals(curSelectOption, sortTypes[i])));
        }
        lv_data.setAdapter(new OptionTypeAdapter(context, optionTypeInfos, R.layout.popu_item_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener!=null){
                    optionSelectListener.onItemSelected(position, optionTypeInfo);
                }
            }
        });
        dropDownView.setExpandedView(contentView);
        // Only g receives a drawable here: up_gary on expand and down_gary on collapse.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                superTextView.g(context.getResources().getDrawable(R.mipmap.up_gary));
            }

            @Override
            public void onCollapseDropDown() {
                superTextView.g(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 显示搜索类型选项弹窗 (使用系统缓存的参数信息)
     * @param context          上下文，用于加载布局和资源
     * @param superTextView    搜索类型选择框控件，展开/收起时更新图标
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param curSelectOption  当前选中的选项值，选择对应的选项
     * @param optionSelectListener 选项选择结果的回调
     */
    public static void showSearchTypePopup(Context context, SuperTextView superTextView, DropDownView dropDownView,
                                       String curSelectOption, final OptionSelectListener optionSelectListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) contentView.findViewById(R.id.lv_data);
        // Uses the same cached merchant parameters as the sort popup; without them this method
        // also returns early and leaves the drop-down untouched.
        MerchantParamsInfo.DataBean merchantParamsInfo = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        if(merchantParamsInfo == null){
            return;
        }
        // Search types map to OptionTypeInfo in the same way as sort types: key, value,
        // description and a selected flag set when the key equals curSelectOption.
        List<MerchantParamsInfo.DataBean.SearchTypesBean> searchTypesBeans = merchantParamsInfo.getSearchTypes();
        List<OptionTypeInfo> optionTypeInfos = new ArrayList<>(searchTypesBeans.size());
        for(int i=0; i<searchTypesBeans.size(); i++){
            MerchantParamsInfo.DataBean.SearchTypesBean searchTypesBean = searchTypesBeans.get(i);
            optionTypeInfos.add(new OptionTypeInfo(searchTypesBean.getKey(), searchTypesBean.getValue(), searchTypesBean.getDescription(),
                    TextUtils.equals(curSelectOption, searchTypesBean.getKey())));
        }

        // Rows use the team manager item layout rather than the one the two sort popups use.
        lv_data.setAdapter(new OptionTypeAdapter(context, optionTypeInfos, R.layout.popu_item_team_manager_data));

        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Collapse comes before the callback here too, and with a null listener a tap only
                // collapses the panel.
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener!=null){
                    optionSelectListener.onItemSelected(position, optionTypeInfo);
                }
            }
        });

        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // The drawables go to c and e in the opposite roles from the cached sort popup: c
                // receives up_gary on expand, and both get down_gary on collapse.
                superTextView.c(context.getResources().getDrawable(R.mipmap.up_gary));
                superTextView.e(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                superTextView.c(context.getResources().getDrawable(R.mipmap.down_gary));
                superTextView.e(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });

        // Same open/close toggle as the other popups.
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 弹出分润详情弹窗
     * @param context          上下文，用于加载布局和资源
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param typeInfoList     类型列表
     * @param subTransTypeList 交易类型列表
     * @param curBeginTime     当前的开始日期
     * @param curEndTime       当前的结束日期
     * @param listener         分润详情选择结果的回调
     */
    public static void showProfitDetailPopup(final Context context, final DropDownView dropDownView, List<AutoSelectItem> typeInfoList,
                                             List<AutoSelectItem> subTransTypeList, String curBeginTime, String curEndTime, final ResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The profit detail panel holds two multi-select grids (type and transaction type), a
        // begin date, an end date, and reset and confirm buttons; all of them share tmpParams
        // below.
        View contentView = inflater.inflate(R.layout.popup_profit_detils, null, false);
        LinearLayout ll_dropdown = (LinearLayout) contentView.findViewById(R.id.ll_dropdown);
        // Setting any click listener makes the layout clickable, so taps inside the panel are
        // consumed here instead of reaching the views behind it.
        ll_dropdown.setOnClickListener(new View.OnClickListener() {  //点击的内容区域不处理收缩下拉菜单
            @Override
            public void onClick(View view) {
            }
        });
        final RelativeLayout rl_begin_time = (RelativeLayout) contentView.findViewById(R.id.rl_begin_time);
        final RelativeLayout rl_end_time = (RelativeLayout) contentView.findViewById(R.id.rl_end_time);
        final TextView tv_begin_time = (TextView) contentView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = (TextView) contentView.findViewById(R.id.tv_end_time);
        MyGridView mGvType = (MyGridView) contentView.findViewById(R.id.gv_type);
        Button reset_btn = (Button) contentView.findViewById(R.id.btn_reset);
        Button confirm_btn = (Button) contentView.findViewById(R.id.btn_confirm);
        final MyGridView mGvType_transType = (MyGridView) contentView.findViewById(R.id.gv_type_transType);

        // The map is created per call and captured by every handler below, so it lives as long as
        // this panel's listeners. Its keys are type, beginTime, endTime and transType.
        final Map<String, Object> tmpParams = new HashMap<String, Object>();
        tmpParams.put("type", "");
        // Concatenating with an empty string turns a null curBeginTime or curEndTime into the text
        // "null", both in the map and in the text views.
        tmpParams.put("beginTime", curBeginTime+"");
        tmpParams.put("endTime", curEndTime+"");
        tmpParams.put("transType", "");

        tv_begin_time.setText(curBeginTime+"");
        tv_end_time.setText(curEndTime+"");

        // The transaction type grid is multi-select. Toggled items are read back only as one
        // combined string through getSelectedValues.
        final ProfitSearchTypeMultiAdapter mGridViewAdapter_transType = new ProfitSearchTypeMultiAdapter(context, subTransTypeList);
        mGvType_transType.setAdapter(mGridViewAdapter_transType);
        //这里设置选择器为透明
        mGvType_transType.setSelector(new ColorDrawable(0));
        // Seeds transType with whatever the adapter reports as selected at start. Confirm
        // recomputes it, so this value matters only if something reads the map before that.
        tmpParams.put("transType", mGridViewAdapter_transType.getSelectedValues());

        mGvType_transType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only flips the item in the adapter; the map is not touched until confirm.
                mGridViewAdapter_transType.toggleItem(position);
            }
        });

        final ProfitSearchTypeMultiAdapter mGridViewAdapter = new ProfitSearchTypeMultiAdapter(context, typeInfoList);
        mGvType.setAdapter(mGridViewAdapter);
        //这里设置选择器为透明
        mGvType.setSelector(new ColorDrawable(0));
        // As with transType, the initial type comes from the adapter and is replaced on confirm.
        tmpParams.put("type", mGridViewAdapter.getSelectedValues());
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mGridViewAdapter.toggleItem(position);
            }
        });
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback formats the chosen Date as a four-digit year, month and day
                // joined by hyphens. It shows the result and stores it under beginTime at once,
                // unlike the grids, which wait for confirm.
                PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                    @Override
                    public void a(Date date, View view) {
                        String beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(beginTime);
                        // An empty formatted string is stored as an empty string, so beginTime is
                        // never null after a pick.
                        if (TextUtils.isEmpty(beginTime)) {
                            tmpParams.put("beginTime", "");
                        } else {
                            tmpParams.put("beginTime", beginTime);
                        }
                    }
                });
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                    @Override
                    public void a(Date date, View view) {
                        // End date handling mirrors the begin date and writes endTime as soon as a
                        // date is picked.
                        String endtime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(endtime);
                        if (TextUtils.isEmpty(endtime)) {
                            tmpParams.put("endTime", "");
                        } else {
                            tmpParams.put("endTime", endtime);
                        }
                    }
                });
            }
        });

        // Reset clears the shown dates, both grid selections and all four keys. It neither
        // collapses the panel nor calls the listener, so the user still has to confirm.
        reset_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_begin_time.setText("");
                tv_end_time.setText("");
                mGridViewAdapter.clearSelection();
                mGridViewAdapter_transType.clearSelection();
                tmpParams.put("type", "");
                tmpParams.put("beginTime", "");
                tmpParams.put("endTime", "");
                tmpParams.put("transType", "");

            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm rebuilds transType and type from the grids at the moment of the tap; an
                // empty selection becomes an empty string.
                String searchTransType = mGridViewAdapter_transType.getSelectedValues();
                if (!TextUtils.isEmpty(searchTransType)) {
                    tmpParams.put("transType", searchTransType);
                } else {
                    tmpParams.put("transType", "");
                }

                String searchType = mGridViewAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType)) {
                    tmpParams.put("type", searchType);
                } else {
                    tmpParams.put("type", "");
                }
                // Logs the whole map as JSON before it is handed over.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));

                // The panel collapses before the listener runs.
                dropDownView.collapseDropDown();
                if (listener != null) {
                    listener.onResult(tmpParams);
                    // Clearing happens only when a listener exists. After it, beginTime and
                    // endTime are gone from the map until a date is picked again, so a second
                    // confirm in the same panel sends only type and transType plus any newly
                    // picked date.
                    tmpParams.clear();
                }
            }
        });

        // Installs the panel and toggles it like the option popups.
        dropDownView.setExpandedView(contentView);
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 团队成员过滤弹窗
     * @param context          上下文，用于加载布局和资源
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param fenrunTypeList   分润类型列表
     * @param jyltypeList      交易量类型列表
     * @param teamNumsList     直接下级类型列表
     * @param isAuthList       是否实名认证列表
     * @param memberList       团队成员类型类别
     * @param listener         过滤结果的回调
     */
    public static void showTeamFilterPopup(Context context, final DropDownView dropDownView, List<AutoSelectItem> fenrunTypeList,
                                           List<AutoSelectItem> jyltypeList, List<AutoSelectItem> teamNumsList, List<AutoSelectItem> isAuthList, List<AutoSelectItem> memberList, final ResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The team filter panel offers a free-text search and four multi-select grids, and every
        // handler shares tmpParams.
        View contentView = inflater.inflate(R.layout.popup_team_filter, null, false);
        LinearLayout ll_dropdown = (LinearLayout) contentView.findViewById(R.id.ll_dropdown);
        ll_dropdown.setOnClickListener(new View.OnClickListener() {  //点击的内容区域不处理收缩下拉菜单
            @Override
            public void onClick(View view) {
            }
        });
        CustomButton btn_cancel = (CustomButton) contentView.findViewById(R.id.ctb_cancel);
        CustomButton btn_ok = (CustomButton) contentView.findViewById(R.id.ctb_ok);
        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        MyGridView gv_fenrun_type = (MyGridView) contentView.findViewById(R.id.gv_fenrun_type);
        MyGridView gv_teamnums_type = (MyGridView) contentView.findViewById(R.id.gv_teamnums_type);
        MyGridView gv_isauth_type = (MyGridView) contentView.findViewById(R.id.gv_isauth_type);
        MyGridView gv_teammember_type = (MyGridView) contentView.findViewById(R.id.gv_teammember_type);

        // Seeds all six filter keys with empty strings, and confirm writes each of them again.
        final Map<String, Object> tmpParams = new HashMap<String, Object>();
        tmpParams.put("inputSearch", "");
        tmpParams.put("fenrunType", "");
        tmpParams.put("jylType", "");
        tmpParams.put("teamNumsType", "");
        tmpParams.put("authType", "");
        tmpParams.put("memberType", "");


        final ProfitSearchTypeMultiAdapter fenrunTypeAdapter = new ProfitSearchTypeMultiAdapter(context, fenrunTypeList);
        gv_fenrun_type.setAdapter(fenrunTypeAdapter);
        gv_fenrun_type.setSelector(new ColorDrawable(0)); //这里设置选择器为透明
        // Starts with the adapter's reported selection, which confirm later replaces.
        tmpParams.put("fenrunType", fenrunTypeAdapter.getSelectedValues());
        gv_fenrun_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a toggle the map is updated only when something remains selected.
                // Deselecting the last item leaves the previous value in the map until confirm or
                // cancel rewrites it. Example: select one item and then deselect it, and
                // fenrunType still holds the string from when it was selected.
                fenrunTypeAdapter.toggleItem(position);
                String searchType = fenrunTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType)) {
                    tmpParams.put("fenrunType", searchType);
                }
            }
        });

        final ProfitSearchTypeMultiAdapter teamNumsTypeAdapter = new ProfitSearchTypeMultiAdapter(context, teamNumsList);
        gv_teamnums_type.setAdapter(teamNumsTypeAdapter);
        gv_teamnums_type.setSelector(new ColorDrawable(0)); //这里设置选择器为透明
        tmpParams.put("teamNumsType", teamNumsTypeAdapter.getSelectedValues());
        gv_teamnums_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the fenrun grid: only a non-empty selection is written back at
                // once.
                teamNumsTypeAdapter.toggleItem(position);
                String searchType = teamNumsTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType)) {
                    tmpParams.put("teamNumsType", searchType);
                }
            }
        });

        final ProfitSearchTypeMultiAdapter isAuthTypeAdapter = new ProfitSearchTypeMultiAdapter(context, isAuthList);
        gv_isauth_type.setAdapter(isAuthTypeAdapter);
        gv_isauth_type.setSelector(new ColorDrawable(0)); //这里设置选择器为透明
        tmpParams.put("authType", isAuthTypeAdapter.getSelectedValues());
        gv_isauth_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The auth grid also updates authType immediately only while its selection is
                // non-empty.
                isAuthTypeAdapter.toggleItem(position);
                String searchType = isAuthTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType)) {
                    tmpParams.put("authType", searchType);
                }
            }
        });

        final ProfitSearchTypeMultiAdapter memberTypeAdapter = new ProfitSearchTypeMultiAdapter(context, memberList);
        gv_teammember_type.setAdapter(memberTypeAdapter);
        gv_teammember_type.setSelector(new ColorDrawable(0)); //这里设置选择器为透明
        tmpParams.put("memberType", memberTypeAdapter.getSelectedValues());
        gv_teammember_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // memberType follows the same immediate-write rule, and confirm recomputes it
                // anyway.
                memberTypeAdapter.toggleItem(position);
                String searchType = memberTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType)) {
                    tmpParams.put("memberType", searchType);
                }
            }
        });


        // Cancel clears all four grids and the input text and blanks every key, plus type. It does
        // not collapse the panel or notify the listener.
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fenrunTypeAdapter.clearSelection();
                teamNumsTypeAdapter.clearSelection();
                isAuthTypeAdapter.clearSelection();
                memberTypeAdapter.clearSelection();
                et_input.setText("");
                tmpParams.put("inputSearch", "");
                tmpParams.put("fenrunType", "");
                tmpParams.put("jylType", "");
                tmpParams.put("teamNumsType", "");
                tmpParams.put("authType", "");
                tmpParams.put("memberType", "");

                fenrunTypeAdapter.clearSelection();
                tmpParams.put("type", "");

            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The raw input text is stored without trimming, so any surrounding spaces reach
                // the listener.
                String inputSearch = et_input.getText().toString();
                tmpParams.put("inputSearch", inputSearch);
                // All filter keys are blanked first, then refilled only from the fenrun, team
                // numbers, auth and member grids and the input text. Any other key keeps the blank
                // value it is given here.
                tmpParams.put("fenrunType", "");
                tmpParams.put("jylType", "");
                // teamNumsType is taken straight from the adapter, while the fenrun, auth and
                // member values below pass through an empty check first.
                tmpParams.put("teamNumsType", teamNumsTypeAdapter.getSelectedValues());
                tmpParams.put("authType", "");
                tmpParams.put("memberType", "");

                // An empty fenrun selection stays an empty string.
                String searchType = fenrunTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType)) {
                    tmpParams.put("fenrunType", searchType);
                } else {
                    tmpParams.put("fenrunType", "");
                }

                String searchType2 = isAuthTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType2)) {
                    tmpParams.put("authType", searchType2);
                } else {
                    tmpParams.put("authType", "");
                }

                String searchType3 = memberTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType3)) {
                    tmpParams.put("memberType", searchType3);
                } else {
                    tmpParams.put("memberType", "");
                }

                // This log shows the map before type is added; the second log below includes it.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));

                // The panel collapses before type is computed and the listener runs.
                dropDownView.collapseDropDown();
                // type repeats the fenrun selection, so the listener sees the same string under
                // both fenrunType and type.
                String searchType1 = fenrunTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(searchType1)) {
                    tmpParams.put("type", searchType1);
                }else {
                    tmpParams.put("type", "");
                }
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));
                if (listener != null) {
                    listener.onResult(tmpParams);
                    // As in the profit detail panel, the map is cleared only when a listener
                    // exists. The next confirm in this panel writes every key again, so no key is
                    // missing from a later result.
                    tmpParams.clear();
                }
            }
        });

        // Same install-and-toggle step as the other panels.
        dropDownView.setExpandedView(contentView);
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 统计筛选弹窗
     * @param context          上下文，用于加载布局和资源
     * @param filterType       日期类型，DAY 时选择日期，否则选择月份
     * @param tmpParams        请求参数
     * @param typeList         统计类型列表
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param listener         选择结果的回调
     */
    public static void showProfitStatisPopup(final Context context, final String filterType,  final Map<String, Object> tmpParams,
                                             List<AutoSelectItem> typeList, final DropDownView dropDownView, final ResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The profit statistics panel has one date and a single-select type grid. It works
        // directly on the caller's tmpParams, reading query_time and trans_number_postion and
        // writing both back.
        View contentView = inflater.inflate(R.layout.popup_profit_statis_detils, null, false);
        LinearLayout ll_dropdown = (LinearLayout) contentView.findViewById(R.id.ll_dropdown);
        ll_dropdown.setOnClickListener(new View.OnClickListener() {  //点击的内容区域不处理收缩下拉菜单
            @Override
            public void onClick(View view) {
            }
        });
        final RelativeLayout rl_begin_time = (RelativeLayout) contentView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) contentView.findViewById(R.id.tv_begin_time);
        MyGridView mGvType = (MyGridView) contentView.findViewById(R.id.gv_type);
        Button reset_btn = (Button) contentView.findViewById(R.id.btn_reset);
        Button confirm_btn = (Button) contentView.findViewById(R.id.btn_confirm);

        // query_time must be present in the caller's map; a missing key throws
        // NullPointerException at toString.
        tv_begin_time.setText(tmpParams.get("query_time").toString());

        final ProfitTypeAdapter mGridViewAdapter = new ProfitTypeAdapter(context, typeList);
        // trans_number_postion must hold something whose toString parses as an int, so a String or
        // a number both work; any other text throws NumberFormatException.
        mGridViewAdapter.setSelectedPosition(Integer.valueOf(tmpParams.get("trans_number_postion").toString()));
        mGvType.setAdapter(mGridViewAdapter);
        //这里设置选择器为透明
        mGvType.setSelector(new ColorDrawable(0));
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen position is stored as a String, the same form that reset writes.
                mGridViewAdapter.setSelectedPosition(position);
                tmpParams.put("trans_number_postion", position+"");
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any filterType other than "DAY" (case-sensitive) gives month mode, and a null
                // filterType throws at equals.
                if (filterType.equals("DAY")) {
                    // The pickers only update the text view. The chosen date reaches tmpParams
                    // when confirm copies the trimmed text into query_time.
                    PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View view) {
                            String  beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(beginTime);
                        }
                    });
                } else {
                    PickerUtils.showLaterDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View view) {
                            // Month mode formats only the year and month, joined by a hyphen.
                            String  beginTime = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(beginTime);
                        }
                    });
                }

            }
        });

        // Reset shows no grid selection (-1) but stores "0", so the next opening of this panel
        // highlights position 0. The cleared date text becomes an empty query_time only if confirm
        // is tapped.
        reset_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_begin_time.setText("");
                mGridViewAdapter.setSelectedPosition(-1);
                tmpParams.put("trans_number_postion", "0");
            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The shown text, trimmed, is the only source of query_time.
                tmpParams.put("query_time", tv_begin_time.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));
                // Unlike the profit detail panel, the listener is called before collapsing and the
                // map is not cleared. The map belongs to the caller and carries its state into the
                // next opening.
                if (listener != null) {
                    listener.onResult(tmpParams);
                }
                dropDownView.collapseDropDown();
            }
        });
        // Installs and toggles the panel as every other method does.
        dropDownView.setExpandedView(contentView);
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 激活统计筛选弹窗
     * @param context          上下文，用于加载布局和资源
     * @param filterType       日期类型，DAY 时选择日期，否则选择月份
     * @param tmpParams        请求参数
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param typeInfoList     统计类型列表
     * @param listener         选择结果的回调
     */
    public static void showActivationStatisPopup(final Context context,final String filterType, final Map<String, Object> tmpParams,
                                                 final DropDownView dropDownView, List<AutoSelectItem> typeInfoList, final ResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The activation statistics panel has the same date, type grid, reset and confirm flow as
        // the profit statistics panel. It uses ProfitTypeAllAdapter for the grid and needs the
        // same keys in tmpParams.
        View contentView = inflater.inflate(R.layout.popup_activation_statis_detils, null, false);

        LinearLayout ll_dropdown = (LinearLayout) contentView.findViewById(R.id.ll_dropdown);
        ll_dropdown.setOnClickListener(new View.OnClickListener() {  //点击的内容区域不处理收缩下拉菜单
            @Override
            public void onClick(View view) {
            }
        });

        LinearLayout ll_begin_time = (LinearLayout) contentView.findViewById(R.id.ll_begin_time);
        final RelativeLayout rl_begin_time = (RelativeLayout) contentView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) contentView.findViewById(R.id.tv_begin_time);
        MyGridView mGvType = (MyGridView) contentView.findViewById(R.id.gv_type);
        Button reset_btn = (Button) contentView.findViewById(R.id.btn_reset);
        Button confirm_btn = (Button) contentView.findViewById(R.id.btn_confirm);

        // Requires query_time in the caller's map, as the profit statistics panel does.
        tv_begin_time.setText(tmpParams.get("query_time").toString());

        final ProfitTypeAllAdapter mGridViewAdapter = new ProfitTypeAllAdapter(context, typeInfoList);
        // The stored position is parsed after toString, so either a String or a number works.
        mGridViewAdapter.setSelectedPosition(Integer.valueOf(tmpParams.get("trans_number_postion").toString()));
        mGvType.setAdapter(mGridViewAdapter);
        //这里设置选择器为透明
        mGvType.setSelector(new ColorDrawable(0));
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap stores the position as a String under trans_number_postion.
                mGridViewAdapter.setSelectedPosition(position);
                tmpParams.put("trans_number_postion", position+"");
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DAY picks a full date, and every other value picks only a year and month.
                if (filterType.equals("DAY")) {
                    PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View view) {
                            String  beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(beginTime);
                        }
                    });
                } else {
                    PickerUtils.showLaterDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View view) {
                            String  beginTime = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(beginTime);
                        }
                    });
                }

            }
        });

        reset_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_begin_time.setText("");
                mGridViewAdapter.setSelectedPosition(-1);
                // Reset again leaves the adapter at -1 while storing "0" for the next opening.
                tmpParams.put("trans_number_postion", "0");

            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Copies the trimmed text into query_time, which is how a picked date or a reset
                // reaches the map.
                tmpParams.put("query_time", tv_begin_time.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));
                if (listener != null) {
                    // The caller's map is passed back uncleared, and the panel collapses
                    // afterwards.
                    listener.onResult(tmpParams);
                }
                dropDownView.collapseDropDown();
            }
        });


        // Same install-and-toggle step as the other panels.
        dropDownView.setExpandedView(contentView);
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 标准统计弹窗
     * @param context          上下文，用于加载布局和资源
     * @param tmpParams        请求参数
     * @param queryType        日期类型，DAY 时选择日期，否则选择月份
     * @param dropDownView     下拉控件，选择完成后需要收缩
     * @param typeInfoList     机具类型列表
     * @param comHardwareTypeList 机具种类及其活动配置列表
     * @param teamMemberList   过户时间列表
     * @param listener         选择结果的回调
     */
    public static void showStandardStatisPopup(final Context context,final Map<String, Object> tmpParams, final String queryType,
                                               final DropDownView dropDownView, List<AutoSelectItem> typeInfoList,
                                               final List<ComHardwareTypeListRsBean.DataBean> comHardwareTypeList,
                                               List<AutoSelectItem> teamMemberList, final ResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The standard statistics panel offers a date, a machine type grid, an activity chosen for
        // that type and a transfer time grid, all read from and written to the caller's map. The
        // keys needed on entry are searchDate, trans_number_postion, activityName and
        // team_member_postion.
        View contentView = inflater.inflate(R.layout.popup_sandard_statis_detils, null, false);

        final RelativeLayout rl_begin_time = (RelativeLayout) contentView.findViewById(R.id.rl_begin_time);

        final TextView tv_begin_time = (TextView) contentView.findViewById(R.id.tv_begin_time);
        ImageView iv_begin_time = (ImageView) contentView.findViewById(R.id.iv_begin_time);
        MyGridView mGvType = (MyGridView) contentView.findViewById(R.id.gv_type);

        final RelativeLayout rl_activitaion_name = (RelativeLayout) contentView.findViewById(R.id.rl_activitaion_name);
        final TextView tv_activitaion_name = (TextView) contentView.findViewById(R.id.tv_activitaion_name);
        ImageView iv_activitaion_name = (ImageView) contentView.findViewById(R.id.iv_activitaion_name);
        MyGridView move_time_gv = (MyGridView) contentView.findViewById(R.id.gv_move_time);

        Button reset_btn = (Button) contentView.findViewById(R.id.btn_reset);
        Button confirm_btn = (Button) contentView.findViewById(R.id.btn_confirm);

        // The date shown on entry comes from searchDate, not query_time.
        tv_begin_time.setText(tmpParams.get("searchDate").toString());

        final ProfitTypeAdapter mGridViewAdapter = new ProfitTypeAdapter(context, typeInfoList);
        // Grid taps store the position as an Integer while reset stores "0"; parsing through
        // toString handles both.
        mGridViewAdapter.setSelectedPosition(Integer.valueOf(tmpParams.get("trans_number_postion").toString()));
        mGvType.setAdapter(mGridViewAdapter);
        //这里设置选择器为透明
        mGvType.setSelector(new ColorDrawable(0));

        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mGridViewAdapter.setSelectedPosition(position);
                // The position is stored as an Integer, and the activity handler uses it to find
                // the hardware type. Picking another type does not clear an activity chosen
                // earlier.
                tmpParams.put("trans_number_postion", position);

            }
        });
        tv_activitaion_name.setText(tmpParams.get("activityName").toString());
        rl_activitaion_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Position 0 means no machine type is chosen, so the user is asked to pick one
                // first.
                int typePosition = Integer.valueOf(tmpParams.get("trans_number_postion").toString());
                if (typePosition == 0){
                    ToastUtils.showToast("请先选择机具名称");
                }else {
                    // comHardwareTypeList is offset by one from the grid: grid position 3 reads
                    // comHardwareTypeList index 2. A grid position past the end of that list
                    // throws IndexOutOfBoundsException.
                    ComHardwareTypeListRsBean.DataBean hardwareTypeRsBean = comHardwareTypeList.get(typePosition - 1);
                    List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigListBeans = hardwareTypeRsBean.getActiveConfigList();
                    // A type without activities only shows a message and opens no selector.
                    if (activeConfigListBeans==null || activeConfigListBeans.isEmpty() || activeConfigListBeans.size()==0){
                        ToastUtils.showToast("此机具种类无对应机具活动");
                        return;
                    }
                    // Each activity becomes a RequestParams built from its name and number for the
                    // selector.
                    List<RequestParams> requestParamses = new ArrayList<> ();
                    for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activeConfigListBean: activeConfigListBeans){
                        requestParamses.add(new RequestParams(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo()));
                    }
                    //自定义选择器
                    CommonSelector.newBuilder(context)
                            .setDatas(requestParamses)
                            .build()
                            .showSelector(tv_activitaion_name, new CommonSelector.OnResultListener() {
                                @Override
                                public void onResult(RequestParams keyVal) {
                                    // The chosen entry's name is shown and stored as activityName,
                                    // and its getAccount value is stored as activityNo.
                                    String activityName = keyVal.getName();
                                    String activityNo = keyVal.getAccount();
                                    tv_activitaion_name.setText(activityName);
                                    tmpParams.put("activityName", activityName);
                                    tmpParams.put("activityNo", activityNo);
                                }
                            });
                }
            }
        });

        // The transfer time grid keeps its position under team_member_postion, parsed the same way
        // as the type position.
        final ProfitTypeAdapter move_timeAdapter = new ProfitTypeAdapter(context, teamMemberList);
        move_timeAdapter.setSelectedPosition(Integer.valueOf(tmpParams.get("team_member_postion").toString()));
        move_time_gv.setAdapter(move_timeAdapter);
        //这里设置选择器为透明
        move_time_gv.setSelector(new ColorDrawable(0));
        move_time_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                move_timeAdapter.setSelectedPosition(position);
                // Stored as an Integer here, while reset writes "0".
                tmpParams.put("team_member_postion", position);
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the pickers write searchDate immediately as well as the text. A null
                // queryType throws at equals, and any value other than DAY gives month mode.
                if (queryType.equals("DAY")) {
                    PickerUtils.showAutoDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View view) {
                            String  beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(beginTime);
                            tmpParams.put("searchDate", beginTime);
                        }
                    });
                } else {
                    PickerUtils.showLaterDatePicker(context, new com.a.a.d.g() {
                        @Override
                        public void a(Date date, View view) {
                            String  beginTime = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(beginTime);
                            tmpParams.put("searchDate", beginTime);
                        }
                    });
                }
            }
        });

        // Reset blanks the date, the activity and both grids in the view and the map. The grids
        // show -1 but store "0", so position 0 is highlighted on the next opening and the activity
        // row again asks for a machine type.
        reset_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_begin_time.setText("");
                tmpParams.put("searchDate", "");
                tv_activitaion_name.setText("");
                mGridViewAdapter.setSelectedPosition(-1);
                move_timeAdapter.setSelectedPosition(-1);
                tmpParams.put("trans_number_postion", "0");
                tmpParams.put("activityName", "");
                tmpParams.put("activityNo", "");
                tmpParams.put("team_member_postion", "0");

            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // query_time is written from the shown text, while the date picker writes
                // searchDate. After a reset both are empty, so the next opening shows no date.
                tmpParams.put("query_time", tv_begin_time.getText().toString().trim());
                // Logs the caller's map, hands it back uncleared, then collapses the panel.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(tmpParams));
                if (listener != null) {
                    listener.onResult(tmpParams);
                }
                dropDownView.collapseDropDown();
            }
        });


        // Installs the panel and toggles it, as in the other methods.
        dropDownView.setExpandedView(contentView);
        if(dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }
}
