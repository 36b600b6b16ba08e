/*
 * Lets the user retake and upload the certificate photos whose status is "2", then hands the
 * updated photo list back to the caller. initView reads the photos and extras from the bundle,
 * sortPhotos orders them by mriIdOrder, and splitPhotoGroups splits them into idcard, bank and
 * merinfo grids. A tap records currentSection and currentMriId, then either opens a camera or crop
 * flow or shows ActionPhotoDialog. The image arrives in onImageReady or onActivityResult and is
 * uploaded by the presenter, and showUploadImg writes the local path and server file name onto the
 * matching photo. The next button checks that every status "2" photo has a file path before
 * returning the result.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.gangshua.FailedPhotoAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo.BodyBean.ItemPhotoBean;
import com.albeza.albeza_v2.bean.FialMerComboInfo.BodyBean.MerInfoBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchantcheck.UploadImgPresenter;
import com.albeza.albeza_v2.merchantcheck.UploadImgView;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证件照片页面
 */
@PresenterBinding(presenters = UploadImgPresenter.class)
@Route(path = "/gangshua/collectionServer/ServerPhotoActivity")
public class ServerPhotoActivity extends ABPhotoActivity implements CompoundButton.OnCheckedChangeListener, UploadImgView, ActionPhotoDialog.OnSheetPhotoItemClickListener {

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
    @BindView(R.id.sgv_into_photos)
    ScrollGridView sgvIntoPhotos;
    @BindView(R.id.sgv_into_photos_bank)
    ScrollGridView sgvIntoPhotosBank;
    @BindView(R.id.tv_zzzp)
    TextView tvZzzp;
    @BindView(R.id.sgv_into_photos_mer)
    ScrollGridView sgvIntoPhotosMer;
    @BindView(R.id.cb_scan_failed)
    CheckBox cbScanFailed;
    @BindView(R.id.layout_scan_failed)
    LinearLayout layoutScanFailed;
    @BindView(R.id.btn_into_next)
    CustomButton btnIntoNext;

    @BindView(R.id.tv_idcard_title)
    TextView tvIdcardTitle;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;

    @PresenterField
    UploadImgPresenter presenter;

    /**单个上传唯一标识*/
    private int currentMriId;

    /**图片路径*/
    private String currentPicPath;

    /**批量上传List*/
    private List<String> picPaths;
    /**银行卡号*/
    private String bankNo;

    /**
     * There is one adapter per grid, and splitPhotoGroups fills each one with its sublist.
     */
    private FailedPhotoAdapter idcardAdapter;
    private FailedPhotoAdapter bankAdapter;
    private FailedPhotoAdapter merAdapter;

    private AlertDialog alertDialog;
    private AlertDialog.Builder dialogBuilder;
    private ActionPhotoDialog photoDialog;

    /**
     * The group lists hold the same bean objects as photoList, so setFilaPath in showUploadImg
     * also changes the beans returned from btn_into_next.
     */
    private List<ItemPhotoBean> photoList;
    private List<ItemPhotoBean> idcardPhotos;
    private List<ItemPhotoBean> bankPhotos;
    private List<ItemPhotoBean> merPhotos;
    private ItemPhotoBean selectedPhoto;
    private MerInfoBean merInfo;
    /**
     * Sets the display and grouping order by mri_id. sortPhotos keeps only photos whose mri_id is
     * in this array, so a photo with any other id is neither shown nor returned.
     */
    private String[] mriIdOrder = {"9", "10", "8", "11", "12", "13", "30", "14", "23", "16", "31"};

    /**上一个页面传递的tag信息*/
    private String entryTag = "";
    /**是否有活体照片*/
    private boolean hasLiveness = false;
    /**是否失败*/
    private boolean isFailed = false;

    private int pendingCount;
    private String pendingText = "";

    private boolean extraFlag = false;
    private int extraIndex = -1;
    private String extraValue = "";
    private String autoChannel = "";// 通道编号
    private String extraName = "";

    @Override
    protected String getDirName() {
        return "gangshua";
    }

    /**
     * Each grid's click listener sets this before the photo flow starts. showUploadImg reads it to
     * pick which group list to search, so it must still name the tapped grid when the upload
     * result arrives.
     */
    private String currentSection = "idcard";

    @Override
    protected int getContentView() {
        return R.layout.activity_server_photo;
    }

    @Override
    protected String setTitle() {
        return "证件资料";
    }

    private String merchantType = "1";
    private String ocrChannelCode = "";

    private String extraCode = "";

    /**
     * sortPhotos fills this map from mri_id to bean; if two photos share an mri_id, the later one
     * wins.
     */
    Map<String, ItemPhotoBean> photoByMriId = new HashMap<>();

    @Override
    protected void initView() {
        // Sized for one path, because uploadPhoto sends a single image per call.
        picPaths = new ArrayList<>(1);
        photoList = (ArrayList<ItemPhotoBean>) bundle.getSerializable("photo");
        merInfo = (MerInfoBean) bundle.getSerializable("merinfo");
        autoChannel = bundle.getString("autoChannel", "");
        isFailed = bundle.getBoolean("isFailed", false);
        merchantType = bundle.getString("merchantType", "1");
        // entryTag is passed to each adapter and compared with "fail" in updateNextButton.
        entryTag = bundle.getString("TAG");
        ocrChannelCode = bundle.getString("ocr");
        idcardAdapter = new FailedPhotoAdapter(mContext, entryTag);
        bankAdapter = new FailedPhotoAdapter(mContext, entryTag);
        merAdapter = new FailedPhotoAdapter(mContext, entryTag);
        sgvIntoPhotos.setAdapter(idcardAdapter);
        sgvIntoPhotosBank.setAdapter(bankAdapter);
        sgvIntoPhotosMer.setAdapter(merAdapter);
        // The order matters: splitPhotoGroups reads photoList by index and expects the sorted
        // list, and updateNextButton scans the sorted list.
        sortPhotos();
        splitPhotoGroups();
        updateNextButton();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        sgvIntoPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentSection = "idcard";
                onSectionPhotoClick(currentSection, position);
            }
        });
        sgvIntoPhotosBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentSection = "bank";
                onSectionPhotoClick(currentSection, position);
            }
        });
        sgvIntoPhotosMer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentSection = "merinfo";
                onSectionPhotoClick(currentSection, position);
            }
        });
        // hasLiveness becomes true if any photo has mri_id "16", the liveness entry.
        for (ItemPhotoBean photo : photoList) {
            if ("16".equals(photo.getMri_id())) {
                hasLiveness = true;
                break;
            }
        }
        cbScanFailed.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.btn_into_next, R.id.cb_scan_failed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_scan_failed:
                break;
            case R.id.btn_into_next:
                // Stops here, leaving the activity open after validatePhotos has shown its error.
                if (!validatePhotos()) {
                    return;
                }
                Intent intent = new Intent();
                // Returns the sorted photoList with the beans updated by showUploadImg, plus
                // bankNo, which stays null unless a bank card upload succeeded.
                intent.putExtra("photo", (Serializable) photoList);
                intent.putExtra("bankNo", bankNo);
                intent.putExtra("isFailed", isFailed);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Maps the section name to its group list; an unknown name does nothing.
     */
    public void onSectionPhotoClick(String section, int position) {
        switch (section) {
            case "idcard":
                handlePhotoItem(position, idcardPhotos);
                break;
            case "bank":
                handlePhotoItem(position, bankPhotos);
                break;
            case "merinfo":
                handlePhotoItem(position, merPhotos);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK (-1) carries the captured image path in signPicPath.
        // That path is uploaded under the mri_id saved when the item was tapped.
        if (100 == requestCode && -1 == resultCode) {
            currentPicPath = data.getStringExtra("signPicPath");
            uploadPhoto(currentPicPath, currentMriId);
        }
    }

    /**
     * Only status "2" items respond to a tap. currentMriId is stored first because both the direct
     * camera path and the dialog path read it later. When getPhoto() is "1", the flow is chosen at
     * once by mri_id: 9 and 10 open the ID card front and back cameras, 11 the bank card camera,
     * 16 the liveness camera, and any other id opens crop. Otherwise the action dialog asks the
     * user.
     */
    private void handlePhotoItem(int position, List<ItemPhotoBean> list) {
        if (!"2".equals(list.get(position).getStatus())) {
            return;
        }
        // parseInt throws NumberFormatException if mri_id is not numeric.
        currentMriId = Integer.parseInt(list.get(position).getMri_id());
        if (TextUtils.equals(list.get(position).getPhoto(), "1")) {
            String mriId = list.get(position).getMri_id();
            setFileName(list.get(position).getMri_id());
            if (TextUtils.equals("9", mriId)) { // 身份证正面
                startCameraWithCallback(true, Integer.parseInt(mriId), CameraActivity.a_2.IDCARD_POSITIVE);
            } else if (TextUtils.equals("10", mriId)) { // 身份证反面
                startCameraWithCallback(true, Integer.parseInt(mriId), CameraActivity.a_2.IDCARD_NEGATIVE);
            } else if (TextUtils.equals("11", mriId)) { // 银行卡
                startCameraWithCallback(true, Integer.parseInt(mriId), CameraActivity.a_2.BANK_CARD);
            } else if (TextUtils.equals("16", mriId)) { // 活体
                startCameraWithType(true, Integer.parseInt(mriId), CameraActivity.a_2.LIVENESS, MODE_PHOTO);
            } else {
                startCrop(true, Integer.parseInt(mriId));
            }
        } else {
            // The dialog is created once and reused on later taps; the user's choice comes back in
            // onSheetPhotoItemClick.
            if (photoDialog == null) {
                photoDialog = new ActionPhotoDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true);
                photoDialog.setOnSheetPhotoItemClickListener(this);
            }
            photoDialog.show();
        }
    }

    private void uploadPhoto(String picPath, int mriId) {
        // Clearing first keeps each upload to exactly one file, even if an earlier call left a
        // path in the list.
        picPaths.clear();
        picPaths.add(picPath);
        Map<String, Object> map = new HashMap<>();
        // Only mri_id 9 (ID card front) and 11 (bank card) send ocrChannelCode. For example, mriId
        // 10 sends only filePath and brId.
        if (mriId == Integer.parseInt("9") || mriId == Integer.parseInt("11")) {
            map.put("ocrChannelCode", ocrChannelCode);
        }
        map.put("filePath", picPath);
        map.put("brId", mriId + "");
        presenter.uploadImages(picPaths, map);
    }


    /**
     * 按 mriIdOrder 的顺序排列照片
     */
    private void sortPhotos() {
        for (ItemPhotoBean p : photoList) {
            photoByMriId.put(p.getMri_id(), p);
        }
        List<ItemPhotoBean> orderList = new ArrayList<>();
        int len = mriIdOrder.length;
        int photoSize = photoList.size();
        // The outer loop walks the order and the inner loop walks the photos, so the output
        // follows mriIdOrder. For example, photos with ids 11, 9, 16 come out as 9, 11, 16. Each
        // matched photo gets the loading placeholder as its example image.
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < photoSize; j++) {
                if (photoList.get(j).getMri_id().equals(mriIdOrder[i])) {
                    photoList.get(j).setExample_photo(R.mipmap.photo_loading);
                    orderList.add(photoList.get(j));
                }
            }
        }
        // clear empties the list object that came from the bundle, and photoList then points to
        // the new ordered list.
        photoList.clear();
        photoList = orderList;
    }

    /**
     * 分组照片并显示
     */
    private void splitPhotoGroups() {
        idcardPhotos = new ArrayList<>();
        bankPhotos = new ArrayList<>();
        merPhotos = new ArrayList<>();
        PhotoInfo photoInfo = new PhotoInfo();
        int len = mriIdOrder.length;
        int photoSize = photoList.size();
        // The loop bound is the smaller of the order length (11) and the photo count.
        len = photoSize > len ? len : photoSize;
        for (int i = 0; i < len; i++) {
            int code = Integer.parseInt(photoList.get(i).getMri_id());
            // Ids 9, 10 and 8 go to the idcard grid, 11 to the bank grid, and 12, 13, 30, 14, 23,
            // 16 and 31 to the merinfo grid. Each id in mriIdOrder therefore falls into exactly
            // one group.
            if (code == 9 || code == 10 || code == 8) {// 个人相关
                idcardPhotos.add(photoList.get(i));
            }
            if (code == 11) {// 银行卡号
                bankPhotos.add(photoList.get(i));
            }
            if (code == 12 || code == 13 || code == 30 || code == 14 || code == 23 || code == 16 || code == 31) {
                merPhotos.add(photoList.get(i));
            }
        }
        // 显示
        idcardAdapter.replaceItems(idcardPhotos);
        bankAdapter.replaceItems(bankPhotos);
        merAdapter.replaceItems(merPhotos);
        // An empty group hides its section title, so no heading sits over an empty grid.
        if (idcardPhotos.size() == 0) {
            tvIdcardTitle.setVisibility(View.GONE);
        }
        if (bankPhotos.size() == 0) {
            tvBankTitle.setVisibility(View.GONE);
        }
        if (merPhotos.size() == 0) {
            tvZzzp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * The button starts disabled and is enabled and shown only if at least one photo has status
     * "2". The loop hides it for each earlier photo without status "2" and stops at the first one
     * with it. With a null or empty list, the button stays disabled and keeps its layout
     * visibility.
     */
    private void updateNextButton() {
        btnIntoNext.setEnabled(false);
        if ("fail".equals(entryTag)) {
            btnIntoNext.setText("提交修改");
        } else {
            btnIntoNext.setText("提交修改");
        }
        if (photoList != null) {
            for (ItemPhotoBean bean : photoList) {
                if ("2".equals(bean.getStatus())) {
                    btnIntoNext.setEnabled(true);
                    btnIntoNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    btnIntoNext.setVisibility(View.VISIBLE);
                    break;
                } else {
                    btnIntoNext.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * On the first status "2" photo with an empty file path, this shows its item name followed by
     * "还未修改" and returns false. A null list also returns false.
     */
    private boolean validatePhotos() {
        if (photoList != null) {
            for (ItemPhotoBean bean : photoList) {
                if ("2".equals(bean.getStatus()) && TextUtils.isEmpty(bean.getFilaPath())) {
                    showError(bean.getItem_name() + "还未修改");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onImageReady(File file, Bitmap bitmap, int brId) {
        currentMriId = brId;
        currentPicPath = file.getAbsolutePath();
        uploadPhoto(file.getAbsolutePath(),brId);
    }

    @Override
    public void showUploadImg(UploadImgInfo result) {
        // On success, an upload for mri_id 11 also stores the account number the server returned.
        // The bean with currentMriId in currentSection's list then gets the local path and the
        // server file name. A failed header shows its error message instead.
        if (result.getHeader().getSucceed()) {
            if (currentMriId == 11) {
                bankNo = result.getBody().getAccountNo();
            }
            // Only the list named by currentSection is searched; if that section does not contain
            // currentMriId, no bean is updated.
            if (TextUtils.equals(currentSection, "idcard")) {
                for (int i = 0; i < idcardPhotos.size(); i++) {
                    if (TextUtils.equals(String.valueOf(currentMriId), idcardPhotos.get(i).getMri_id())) {
                        idcardPhotos.get(i).setFilaPath(currentPicPath);
                        idcardPhotos.get(i).setService_picName(result.getBody().getFileName());
                        idcardAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (TextUtils.equals(currentSection, "bank")) {
                for (int i = 0; i < bankPhotos.size(); i++) {
                    if (TextUtils.equals(String.valueOf(currentMriId), bankPhotos.get(i).getMri_id())) {
                        bankPhotos.get(i).setFilaPath(currentPicPath);
                        bankPhotos.get(i).setService_picName(result.getBody().getFileName());
                        bankAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (TextUtils.equals(currentSection, "merinfo")) {
                for (int i = 0; i < merPhotos.size(); i++) {
                    if (TextUtils.equals(String.valueOf(currentMriId), merPhotos.get(i).getMri_id())) {
                        merPhotos.get(i).setFilaPath(currentPicPath);
                        merPhotos.get(i).setService_picName(result.getBody().getFileName());
                        merAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            showError(result.getHeader().getErrMsg());
        }
    }

    @Override
    public void onSheetPhotoItemClick(int position) {
        switch (position) {
            case 0:
                setFileName(String.valueOf(currentMriId));
                startCapture(true, currentMriId);
                break;
            case 1:
                setFileName(String.valueOf(currentMriId));
                if (TextUtils.equals("9", String.valueOf(currentMriId))) { // 身份证正面
                    startCameraWithCallback(true, currentMriId, CameraActivity.a_2.IDCARD_POSITIVE);
                } else if (TextUtils.equals("10", String.valueOf(currentMriId))) { // 身份证反面
                    startCameraWithCallback(true, currentMriId, CameraActivity.a_2.IDCARD_NEGATIVE);
                } else if (TextUtils.equals("11", String.valueOf(currentMriId))) { // 银行卡
                    startCameraWithCallback(true, currentMriId, CameraActivity.a_2.BANK_CARD);
                } else if (TextUtils.equals("16", String.valueOf(currentMriId))) { // 活体
                    startCameraWithType(true, currentMriId, CameraActivity.a_2.LIVENESS, MODE_PHOTO);
                } else {
                    startCrop(true, currentMriId);
                }
                break;
            default:
                break;
        }
    }

}
