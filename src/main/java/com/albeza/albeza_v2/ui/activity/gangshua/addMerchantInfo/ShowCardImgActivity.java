/*
 * Shows an example picture for one kind of merchant photo and lets the user take or pick a real
 * one, then returns its file path to the caller. initView reads a PhotoInfo.Body, fills the title,
 * remark and example images, and hides the album button when the body's photo flag is "1". A click
 * on the camera or album button sets the output file name to the item id and hands off to the
 * parent photo activity. When an image is ready, onImageReady sends its path and the item id back
 * with RESULT_OK and finishes. If no body is supplied, the screen keeps its defaults.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.content.Intent;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.merchantcheck.ServicePresenter;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.StringChecks;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.utils.FileUtils;
import com.rmondjone.camera.CameraActivity;

import java.io.File;

/**
 * @desc 显示拍照示例图
 */
@PresenterBinding(presenters = {ServicePresenter.class})
@Route(path = "/gangshua/addMerchantInfo/ShowCardImgActivity")
public class ShowCardImgActivity extends ABPhotoActivity {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_income_chooseimage_photo)
    TextView tvIncomeChooseimagePhoto;
    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;
    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;
    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;
    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;
    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;
    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoCamera;
    @BindView(R.id.btn_income_chooseimage_into_album)
    CustomButton btnIncomeChooseimageIntoAlbum;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    // Describes the photo item being captured. It is null when the caller passed none, and then
    // every field below keeps its default.
    private PhotoInfo.Body photoBody;

    private int choosePosition;

    private String itemName;
    private String photo;
    private String remark;
    private String photoAddress;
    // Used both for the output file name and in the result. The values 9, 10 and 11 select special
    // camera modes in onClick.
    private int itemId;
    // Path of a photo already taken for this item, if any. When it is not empty, pickImage shows
    // it instead of the large example.
    private String filePath;
    private int exampleBigImgId;
    private int exampleSmallImgId;

    // Folder under FileUtils.baseDir named by getDirName; initView creates it when it is absent.
    private File photoDir;
    /**
     * 设置标题
     *
     * @return
     */
    @Override
    protected String setTitle() {
        return "照片示例";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_showimg;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line throws.
        choosePosition = getIntent().getExtras().getInt("key_choose_position");
        // The body comes from bundle, a field of the parent class, under
        // "income_choose_photoinfo", not from the extras read on the line above.
        photoBody = (PhotoInfo.Body) bundle.getSerializable("income_choose_photoinfo");
        if (null == photoBody) { //如果没有照片类型
            return;
        }
        itemName = photoBody.getItem_name();
        photo = photoBody.getPhoto();
        remark = photoBody.getRemark();
        LogUtils2.log(TAG, "========remarks::" + remark);
        photoAddress = photoBody.getPhoto_address();
        itemId = photoBody.getItem_id();
        filePath = photoBody.getFilaPath();
        exampleBigImgId = photoBody.getExampleBigImg_id();
        exampleSmallImgId = photoBody.getExampleSmallImg_id();

        // A photo flag of "1" hides and disables the album button, leaving only the camera.
        if ("1".equals(photo)) {
            btnIncomeChooseimageIntoAlbum.setVisibility(View.GONE);
            btnIncomeChooseimageIntoAlbum.setEnabled(false);
        }
        // An empty item name leaves the default title from setTitle in place.
        if (!TextUtils.isEmpty(itemName)) {
            this.setTitle(itemName);
            tvIncomeChooseimageType.setText(itemName);
        }
        pickImage();
        //创建目录
        photoDir = new File(FileUtils.baseDir, getDirName());
        // mkdirs also creates any missing parent folders.
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

        if (StringChecks.isNotEmpty(remark)) {
            tvItemRemark.setText(remark);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 事件监听
     */
    @Override
    protected void eventOnClick() {

    }

    /**
     * 拍照图片返回
     *
     * @param file
     * @param bitmap
     * @param itemId
     */
    @Override
    protected void onImageReady(File file, Bitmap bitmap, int itemId) {
        Glide.with(this)
                .load(((File) file).getAbsoluteFile())
                .apply(RequestOptions.placeholderOf(R.mipmap.personal))
                .into(iconIncomeChooseimageContent);
        // The caller reads the absolute path under "income_chooseimage_filepath_key" and the item
        // id under "income_choose_photo_itemid". The id sent is the itemId parameter, not the
        // field.
        Intent intent = new Intent();
        intent.putExtra("income_chooseimage_filepath_key", ((File) file).getAbsolutePath());
        intent.putExtra("income_choose_photo_itemid", itemId);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 子类设置目录名称
     *
     * @return
     */
    @Override
    protected String getDirName() {
        return "gangshua";
    }

    @OnClick({R.id.btn_income_chooseimage_into_camera, R.id.btn_income_chooseimage_into_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_income_chooseimage_into_camera:
                // The output file is named after the item id. For example, itemId 12 gives "12",
                // so each item gets its own file name.
                setFileName(String.valueOf(itemId));
                // Items 9, 10 and 11 open the camera in the IDCARD_POSITIVE, IDCARD_NEGATIVE and
                // BANK_CARD modes of CameraActivity.a_2. Any other id, such as 12, goes to
                // startCrop instead.
                if (itemId == 9)
                    startCameraWithCallback(true, itemId, CameraActivity.a_2.IDCARD_POSITIVE);
                else if (itemId== 10) {
                    startCameraWithCallback(true, itemId, CameraActivity.a_2.IDCARD_NEGATIVE);
                }else if (itemId== 11) {
                    startCameraWithCallback(true, itemId, CameraActivity.a_2.BANK_CARD);
                }else {
                    startCrop(true, itemId);
                }
                break;
            case R.id.btn_income_chooseimage_into_album:
                // The album button also names the file by item id, then calls startCapture.
                setFileName(String.valueOf(itemId));
                startCapture(true, itemId);
                break;
            default:
                break;
        }
    }

    /**
     * 显示照片的示例图
     */
    private void pickImage() {
        // A non-empty filePath means a photo exists for this item. It is drawn with 16-pixel
        // rounded corners and bypasses both Glide caches, so a new file at the same path is never
        // replaced by a stale copy. The large example shows while loading and on error.
        if (StringChecks.isNotEmpty(filePath)) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
            Glide.with(this)
                    .load(filePath)
                    .apply(options)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.placeholderOf(exampleBigImgId))
                    .apply(RequestOptions.errorOf(exampleBigImgId))
                    .into(iconIncomeChooseimageContent);
        } else {
            // Without a saved photo, the large example resource fills the main image.
            Glide.with(this)
                    .load(exampleBigImgId)
                    .into(iconIncomeChooseimageContent);
        }
        // The small example is loaded in both cases, so the second image always shows it.
        Glide.with(this)
                .load(exampleSmallImgId)
                .into(iconIncomeChooseimageExample2);

    }
}
