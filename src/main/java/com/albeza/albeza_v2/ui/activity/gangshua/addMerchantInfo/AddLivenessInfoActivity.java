/*
 * Runs the live-photo step of merchant registration and then submits the whole registration.
 * initView takes the requirement list from the bundle, and initData picks the entry with item id
 * 16 to set the title, remark and example images. A single button drives the flow, and its label
 * serves as the state. Before a photo exists, a press opens the camera in liveness mode.
 * onImageReady shows the photo, relabels the button and uploads the photo; showUploadImg stores
 * the returned file name. A later press either retries the upload or, once a name is known, sends
 * every bundled field plus that name. showMerchantInfoAdd saves the result into user data and
 * moves on.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchantcheck.MerchantInfoAddPresenter;
import com.albeza.albeza_v2.merchantcheck.MerchantInfoAddView;
import com.albeza.albeza_v2.merchantcheck.UploadImgPresenter;
import com.albeza.albeza_v2.merchantcheck.UploadImgView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.IncomeIconMapper;
import com.albeza.albeza_v2.utils.StringChecks;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.utils.FileUtils;
import com.albeza.shop_library.util.NavigationUtils;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 真人照
 **/
@PresenterBinding(presenters = {UploadImgPresenter.class, MerchantInfoAddPresenter.class})
@Route(path = "/gangshua/addMerchantInfo/AddLivenessInfoActivity")
public class AddLivenessInfoActivity extends ABPhotoActivity implements MerchantInfoAddView, UploadImgView {
    // The activity implements both view interfaces, so it receives upload results in showUploadImg
    // and submission results in showMerchantInfoAdd.
    @PresenterField
    UploadImgPresenter uploadPresenter;
    @PresenterField
    MerchantInfoAddPresenter merchantInfoPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;
    @BindView(R.id.tv_income_chooseimage_photo)
    TextView tvIncomeChooseimagePhoto;
    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;
    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;
    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;
    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;
    // Despite the field name, this is the camera button; any label other than 提交认证 means no photo
    // has been taken yet.
    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoAlbum;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    // Requirement list passed in under "ariList"; only the entry whose item id is 16 is used.
    List<RequireItemInfo.BodyBean.AriListBean> requireItems;

    private List<PhotoInfo.Body> photoBodies;
    private PhotoInfo.Body photoBody;

    private String itemName;
    private String photo;
    private String remark;
    private String photoAddress;
    private int itemId;
    private String filePath;
    private File photoDir;
    // Stays empty until showUploadImg stores the server's file name; onClick uses this emptiness
    // to choose between uploading again and submitting.
    private String uploadedFileName = "";
    // Absolute path of the last captured photo, kept so a later press can upload it again.
    private String imagePath = "";
    private int exampleBigImgId;
    private int exampleSmallImgId;
    private int retryCount;
    // Reused for every upload and cleared first, so each upload carries exactly one path.
    private List<String> imagePaths = new ArrayList<>(1);


    @Override
    protected int getContentView() {
        return R.layout.activity_showliveness_img;
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_income_chooseimage_into_camera})
    public void onClick(View view){
        // Example: before any photo, a press sets the file name to the item id, such as "16", and
        // starts the camera. After onImageReady relabels the button, a press uploads imagePath
        // again if no file name has come back yet, or otherwise submits.
        switch (view.getId()){
            case R.id.btn_income_chooseimage_into_camera:
                if (TextUtils.equals(btnIncomeChooseimageIntoAlbum.getText().toString(),"提交认证")){
                    if (TextUtils.isEmpty(uploadedFileName)){
                        uploadImage(imagePath,itemId);
                    } else {
                        submitInfo();
                    }
                } else {
                    setFileName(String.valueOf(itemId));
                    startCameraWithType(true, itemId, CameraActivity.CameraType.LIVENESS, MODE_PHOTO);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Unchecked cast; initData reads requireItems, so the bundle must hold "ariList" by then.
        requireItems = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");

    }

    @Override
    protected void initData() {
        photoBodies = new ArrayList<>();
        // Scans every entry. For example, with item ids 3, 16 and 5, photoBody is built from the
        // second entry, and if 16 appeared twice the later entry would win. With no 16, photoBody
        // stays null and the whole setup below is skipped.
        int size = requireItems.size();
        for (int i = 0; i < size; i++) {
            if (16 == requireItems.get(i).getItem_id()) {
                photoBody = new PhotoInfo.Body();
                photoBody.setPhoto_address(requireItems.get(i).getPhoto_address());
                photoBody.setItem_id(requireItems.get(i).getItem_id());
                photoBody.setItem_name(requireItems.get(i).getItem_name());
                photoBody.setRemark(requireItems.get(i).getRemark());
                // The three example image resources are chosen from the item id through
                // IncomeIconMapper.
                photoBody.setExampleGridImg_id(IncomeIconMapper.getIdCardIcon(requireItems.get(i).getItem_id()));
                photoBody.setExampleBigImg_id(IncomeIconMapper.getExampleBigIcon(requireItems.get(i).getItem_id()));
                photoBody.setExampleSmallImg_id(IncomeIconMapper.getExampleSmallIcon(requireItems.get(i).getItem_id()));
            }
        }
        if (null != photoBody) {
            itemName = photoBody.getItem_name();
            photo = photoBody.getPhoto();
            remark = photoBody.getRemark();
            LogUtils2.log(TAG, "========remarks::" + remark);
            photoAddress = photoBody.getPhoto_address();
            itemId = photoBody.getItem_id();
            filePath = photoBody.getFilaPath();

            exampleBigImgId = photoBody.getExampleBigImg_id();
            exampleSmallImgId = photoBody.getExampleSmallImg_id();
            pickImage();

            if (!TextUtils.isEmpty(itemName)) {
                tvIncomeChooseimageType.setText(itemName);
            }
            pickImage();
            // Photos go under BASE_DIR/gangshua; mkdirs also creates any missing parent
            // directories.
            photoDir = new File(FileUtils.BASE_DIR, getDirName());
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            if (StringChecks.isNotEmpty(remark)) {
                tvItemRemark.setText(remark);
            }
        }
    }


    @Override
    protected void onImageReady(File imageFile, Bitmap previewBitmap, int cameraType) {
        // Stored before the upload so that a later button press can retry with the same file.
        imagePath = imageFile.getAbsolutePath();
        // Memory and disk caching are skipped so the preview shows the file as it is now, not a
        // cached copy.
        Glide.with(this)
                .load(imageFile.getAbsoluteFile())
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .apply(RequestOptions.placeholderOf(R.mipmap.personal))
                .into(iconIncomeChooseimageContent);

       if (imageFile != null){
           // The new label switches onClick into submit mode.
           btnIncomeChooseimageIntoAlbum.setText("提交认证");
       }
        // Uploads at once; the second argument is stored in itemId through uploadImage.
        uploadImage(imageFile.getAbsolutePath(),cameraType);

    }

    @Override
    protected String getDirName() {
        return "gangshua";
    }

    //显示选中项图片及示例图
    private void pickImage() {
        // A non-empty filePath shows that file, with the large example image used while loading
        // and on error; otherwise the large example itself is shown. The small example always goes
        // to the second image view.
        if (StringChecks.isNotEmpty(filePath)) {
            Glide.with(this).
                    load(filePath).
                    apply(RequestOptions.skipMemoryCacheOf(true)).
                    apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(RequestOptions.placeholderOf(exampleBigImgId)).apply(RequestOptions.errorOf(exampleBigImgId)).
                    into(iconIncomeChooseimageContent);
        } else {
            Glide.with(this).load(Integer.valueOf(exampleBigImgId)).into(iconIncomeChooseimageContent);
        }

        Glide.with(this).load(Integer.valueOf(exampleSmallImgId)).
                into(iconIncomeChooseimageExample2);
    }


    @Override
    protected String setTitle() {
        return "真人认证";
    }

    // Sends one path with empty extra params; the result arrives in showUploadImg. It also
    // overwrites itemId with the id passed in.
    private void uploadImage(String filePath,int itemId){
        imagePaths.clear();
        imagePaths.add(filePath);
        HashMap<String, Object> params = new HashMap<>();
        uploadPresenter.uploadImages(imagePaths, params);
        this.itemId = itemId;
    }

    private void submitInfo() {
        // Nearly every value comes from the bundle filled by earlier steps; only the phone and
        // user id come from stored user data, and only picAttachment includes this step's result.
        Map<String,Object> map = new HashMap<>();
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("userId", UserData.getUserDataInSP().getUser_id());
        map.put("merchantType",bundle.getString("merchantType"));
        map.put("business_type",bundle.getString("business_type")); //实体类型
        map.put("industryType",bundle.getString("industryType")); //所属行业
        map.put("merchantName",bundle.getString("merchantName")); //企业名称
        map.put("address",bundle.getString("address")); //店铺地址
        map.put("account_name",bundle.getString("account_name")); //法人姓名
        map.put("id_card_no",bundle.getString("id_card_no")); //身份证号
        map.put("bpId",bundle.getString("bpId")); //业务平台ID
        map.put("agentNo",bundle.getString("agentNo")); //服务商编号
        map.put("parentNode",bundle.getString("parentNode")); //代理商编号
        // The uploaded name is appended with no separator, so "a" plus "b" gives "ab".
        map.put("picAttachment",bundle.getString("picAttachment")+uploadedFileName); //图片
        map.put("sn",bundle.getString("sn"));
        // pasmNo reuses the sn value.
        map.put("pasmNo",bundle.getString("sn"));
        map.put("autoOcr",bundle.getString("autoOcr"));
        map.put("cardAccountNo",bundle.getString("cardAccountNo"));
        map.put("account_no",bundle.getString("account_no")); //银行卡帐户
        map.put("bank_name",bundle.getString("bank_name")); //上一步选择的银行名称
        map.put("zh_name",bundle.getString("zh_name")); //上一步选择的支行名称
        map.put("zh_address",bundle.getString("zh_address")); //所在地区
        map.put("bankMobilePhone",bundle.getString("bankMobilePhone")); //卡预留手机号
        map.put("cnaps_no",bundle.getString("cnaps_no")); //联行号
        map.put("account_type","对私"); //对公还是对私
        merchantInfoPresenter.loadMerchantInfoAdd(map);
    }

    @Override
    public void showUploadImg(UploadImgInfo info) {
        // Only records the name; the user must press the button again to submit.
        uploadedFileName = info.getBody().getFileName();
    }


    //商户信息添加结果
    @Override
    public void showMerchantInfoAdd(MerchantMerInfoAddInfo info) {
        // On success, the returned merchant number is saved both as the merchant number and as the
        // entity id, and the same bundle is passed on to MainAutoActivity. On failure, the
        // header's message is shown and the screen stays open.
        if (info.getHeader().getSucceed()){
            UserData.getUserDataInSP().setAuthCode(info.getBody().getAuthCode()); //商户完成认证码
            UserData.getUserDataInSP().setMerchantNo(info.getBody().getMerchantNo()); //商户号
            UserData.getUserDataInSP().setEntity_id(info.getBody().getMerchantNo()); //商户号
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName")); //商户名称

            NavigationUtils.startActivity(mContext,MainAutoActivity.class,bundle );
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }
}
