/*
 * Collects a feedback report. initData asks for the problem types, and showProblemTypes appends
 * them to problemTypes; the type dialog reads that same list. Each image captured or picked is
 * uploaded straight away, and only a successful upload reply records both its local path, which
 * the grid shows, and its server file name. On submit, the code checks that a type and some text
 * are present, then sends the user id, type, content and joined file names; showFeedbackResult
 * closes the screen only on success.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.albeza_v2.adapter.gangshua.ImageGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.merchantcheck.UploadImgPresenter;
import com.albeza.albeza_v2.merchantcheck.UploadImgView;
import com.albeza.albeza_v2.profile.AddFeedbackPresenter;
import com.albeza.albeza_v2.profile.AddFeedbackView;
import com.albeza.albeza_v2.profile.FeedbackProblemTypePresenter;
import com.albeza.albeza_v2.profile.FeedbackProblemTypeView;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.ui.view.AutoGridView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  意见反馈
 */
@PresenterBinding(presenters = {AddFeedbackPresenter.class, UploadImgPresenter.class, FeedbackProblemTypePresenter.class})
@Route(path ="/mp/FeedbackActivity")
public class FeedbackActivity extends ABPhotoActivity implements UploadImgView,AddFeedbackView,FeedbackProblemTypeView, ActionSheetDialog.OnSheetItemClickListener{
    // The three presenters reply through showUploadImg, showFeedbackResult and showProblemTypes
    // respectively.
    @PresenterField
    private UploadImgPresenter imageUploadPresenter;
    @PresenterField
    private AddFeedbackPresenter feedbackSubmitPresenter;
    @PresenterField
    private FeedbackProblemTypePresenter feedbackTypePresenter;

    @BindView(R.id.tv_feedback_type)
    TextView tvFeedbackType;

    @BindView(R.id.et_content_input)
    EditText etContentInput;

    @BindView(R.id.gridView)
    AutoGridView gridView;

    // Created in eventOnClick over localImagePaths itself, so appending to that list and notifying
    // the adapter is enough to show a new image.
    private ImageGridAdapter imageAdapter;
    // Created in initData before the query is sent. Later replies append to this same instance, so
    // the type dialog lists whatever has arrived by the time it opens.
    private List<RequestParams> problemTypes;

    // Both stay empty until a dialog selection; submitFeedback rejects an empty
    // selectedProblemType.
    private String selectedTypeName="";
    private String selectedProblemType = "";
    // Parallel lists: entry i here is the local file of server name i in uploadedFileNames. Both
    // grow together, only in showUploadImg.
    private ArrayList<String> localImagePaths = new ArrayList<>();
    private ArrayList<String> uploadedFileNames =new ArrayList<>();
    // Holds just the path of the latest upload; showUploadImg reads element 0, so starting another
    // upload before a reply arrives replaces the path it will record.
    private List<String> filePathList = new ArrayList<>(1);

    // Built on first use and reused; each item's tap is delivered to onClick(int) by its position
    // (1 or 2).
    private ActionSheetDialog sheetDialog;
    @Override
    protected void initView() {

    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    protected String getDirName() {
        return "gangshua";
    }

    @Override
    protected void eventOnClick() {
        imageAdapter = new ImageGridAdapter(mContext,localImagePaths);
        gridView.setAdapter(imageAdapter);
        // The cell whose position equals the visible child count minus one opens the picker unless
        // exactly three paths are stored; every other cell opens it as well.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == parent.getChildCount() -1){
                    if(localImagePaths.size() !=3){
                        pickImage();
                    }

                }else {
                    pickImage();
                }
            }
        });
    }
    private void pickImage(){

        if (sheetDialog == null){
            sheetDialog = new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照",this)
                    .addSheetItem("我的相册",this);
        }

        sheetDialog.show();

    }
    @Override
    protected int getContentView() {
        return R.layout.activity_problem_help;
    }

    @Override
    protected void initData() {
        problemTypes = new ArrayList<>();
        queryProblemTypes();
    }

    // Wired by FeedbackActivity_ViewBinding through debounced listeners for both ids.
    @OnClick({R.id.btn_toupdate,R.id.rl_feedback_type})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_feedback_type:
                showProblemTypeDialog(tvFeedbackType,problemTypes);
                break;
            case R.id.btn_toupdate://提交数据
                // This message appears on every submit tap, before validation runs.
                showError("提交数据");
                submitFeedback();
                break;
        }
    }

    /**
     * 查询问题分类
     */
    private void queryProblemTypes() {
        HashMap<String, Object> params = new HashMap<>();
        feedbackTypePresenter.loadProblemTypes(params);
    }

    /**
     * 提交问题反馈
     */
    private void submitFeedback() {
        Map<String, Object> params = new HashMap<>();
        String userId = UserData.getInstance().getUser_id();

        String problemType = selectedProblemType; //意见反馈类型
        String content = etContentInput.getText().toString().trim();

        // The type is checked before the content; the first failure shows its message and returns
        // without sending anything.
        if(TextUtils.isEmpty(problemType)){
            showError("请选择问题反馈类型");
            return;
        }

        if(TextUtils.isEmpty(content)){
            showError("请描述您具体遇到的问题及意见");
            return;
        }

        // Stays empty when no upload has succeeded; otherwise the stored server file names are
        // combined by StringUtils.joinWithComma.
        String printScreens = "";
        if (uploadedFileNames != null && !uploadedFileNames.isEmpty()) {
            printScreens = StringUtils.joinWithComma(uploadedFileNames);
        }

        params.put("userId", userId);//当前用户
        params.put("problemType", problemType);//问题类型
        params.put("content", content);//用户输入的内容
        params.put("printscreen", printScreens);//截图文件名

        Logger.d("====toUpLoadData:" + new Gson().toJson(params));

        feedbackSubmitPresenter.addFeedback(params);
    }

    /**
     * 显示问题下拉选项
     */
    private void showProblemTypeDialog(final TextView typeView,List<RequestParams> datas) {
        // The chosen item's name is shown in typeView, and its account value becomes the
        // problemType sent on submit.
        CommomTeamButtomDialog.with(mContext).setView(R.layout.commom_feedback_select_dialog_view)
              .setSelectDatas(datas)
            .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                @Override
                public void onSelected(RequestParams item) {
                    selectedTypeName = item.getName();
                    selectedProblemType = item.getAccount();
                    typeView.setText(selectedTypeName);
                }
            }).show();
    }

    // A new file name from the current milliseconds is set before either branch. Item 1 calls
    // requestCapture, and item 2 calls requestCameraPermission.
    @Override
    public void onClick(int which) {
        String img_name = String.valueOf(System.currentTimeMillis());
        setFileName(img_name);
        switch (which) {
            case 1:// 照相

                requestCapture(true);
                break;
            case 2://图库

                requestCameraPermission(true);

                break;
        }
    }

    // Every image that becomes ready is uploaded at once, so nothing is kept locally until its
    // upload reply succeeds.
    @Override
    protected void onImageReady(File imageFile, Bitmap bitmap, int order) {
        uploadImage(imageFile.getAbsolutePath());
    }

    // Clears the shared list and adds the new path first, because showUploadImg reads that path
    // back when the reply arrives.
    private void uploadImage(String newImgFilePath) {
        filePathList.clear();
        filePathList.add(newImgFilePath);

        Map<String, Object> params = new HashMap<>();
        params.put("filePath", newImgFilePath);
        imageUploadPresenter.uploadImages(filePathList,  params);
    }

    // Ignores a null reply, a failed header or an empty body. The list is never cleared, so a
    // second successful reply would append the same types again.
    @Override
    public void showProblemTypes(QueryFeedbackProblemTypeRsBean t) {
        if(t ==null){
            return;
        }
        Logger.d("=============showQueryFeedbackProblemTypeData::" + new Gson().toJson(t));

        if (t.getHeader().getSucceed()) {
            List<QueryFeedbackProblemTypeRsBean.BodyBean> datas = t.getBody();
            if(datas.isEmpty()){
                return;
            }
            for (QueryFeedbackProblemTypeRsBean.BodyBean bean: datas) {
                problemTypes.add(new RequestParams(bean.getType_name(),bean.getProblem_type(),bean.getId(),""));
            }
        }
    }

    @Override
    public void showUploadImg(UploadImgInfo t) {
        // A failed upload adds to neither list, so the image is neither shown nor submitted.
        if (t.getHeader().getSucceed()) {
            UploadImgInfo.BodyBean body = t.getBody();
            String newImgFilePath = body.getFileName();


            localImagePaths.add(filePathList.get(0));
            uploadedFileNames.add(newImgFilePath);
            imageAdapter.notifyDataSetChanged();
            imageAdapter.notifyDataSetInvalidated();

        }
    }

    // On success the header's error text is shown and the screen finishes; otherwise errMsg is
    // shown and the input stays for another try.
    @Override
    public void showFeedbackResult(AddUserFeedbackRsBean t) {
        if(t == null){
            return;
        }
        if (t.getHeader().getSucceed()) {
            showError(t.getHeader().getError());
            finish();
        } else {
            showError(t.getHeader().getErrMsg());
        }
    }
}
