/*
 * Gets an image from the system camera, the gallery or CameraActivity and hands it to subclasses
 * through onImageReady. Each start method stores needCrop, cropRatio and, for CameraActivity, the
 * callback and camera type. It then either launches the source or asks EasyPermissions for
 * PERMISSIONS under that source's request code, so onPermissionsGranted can replay the launch from
 * the stored fields. onActivityResult picks a branch by request code, names a destination in
 * saveDir, which onStart creates, and goes through AssetReader.saveImage with crop or through
 * com.d.a.c_2 without it.
 */
package com.albeza.common.lib.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.utils.AssetReader;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 提供拍照相关方法
 */
public abstract class ABPhotoActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * No source launches until all three are granted; onPermissionsGranted checks this by
     * counting.
     */
    private static final String[] PERMISSIONS =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private File photoFile;
    /**
     * Created under AssetReader.ROOT_PATH in onStart; the destination file for each source is
     * named inside it.
     */
    private File saveDir;
    private static String defaultTag = "self";
    public static int MODE_PHOTO=1;
    public static int MODE_CROP=0;
    /**
     * Sets the base name for later images: "avatar" gives avatar.jpg in saveDir. An empty name
     * falls back to the current time in milliseconds, and the value stays in effect until it is
     * set again.
     */
    protected void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Each code is used both for the permission request and for startActivityForResult, so it
     * identifies the source in both callbacks.
     */
    private final int requestCodeCapture = 10;
    private final int requestCodeGallery = 20;
    private final int requestCodeCamera = 30;

    private String fileName = "";
    /**
     * Only passed on to onImageReady; it stays -99 when requestCapture or requestCameraPermission
     * is called without a start method that sets a ratio.
     */
    private int cropRatio = -99;
    private boolean needCrop = false;
    public int cameraType = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt on every onStart, and mkdirs also creates any missing parent folders.
        saveDir = new File(AssetReader.ROOT_PATH, getDirName());
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled or failed result skips both the handling and the
        // super call.
        if (resultCode == -1) {
            switch (requestCode) {
                case requestCodeCapture:
                    // 拍照ActivityResult
                    if (photoFile != null) {
                        try {
                            File destFile = null;
                            // Uses the same naming rule as captureImage; destFile only receives
                            // output on the crop path.
                            if (TextUtils.isEmpty(fileName)) {
                                destFile = new File(saveDir, new Date().getTime() + ".jpg");
                            } else {
                                destFile = new File(saveDir, fileName + ".jpg");
                            }

                            if (needCrop) {
                                // saveImage is given photoFile's path and destFile, and the path
                                // it returns is decoded into the Bitmap.
                                String bitmapPath = AssetReader.saveImage(photoFile.getAbsolutePath(), destFile);
                                onImageReady(destFile, BitmapFactory.decodeFile(bitmapPath), cropRatio);
                            } else {
                                // Without crop, destFile is not used, and the file returned by
                                // this chain is the one reported.
                                File compressedFile = com.d.a.c_2.a(this).a(photoFile);

                                onImageReady(compressedFile, BitmapFactory.decodeFile(compressedFile.getAbsolutePath()), cropRatio);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case requestCodeGallery:
                    // 相册Uri返回
                    if (data != null) {
                        // The picked Uri is resolved to a file path through the MediaStore DATA
                        // column, that file is copied to savePath, and copyFile's return becomes
                        // the new savePath.
                        Uri uri = data.getData();
                        File savePath = null;
                        if (TextUtils.isEmpty(fileName)) {
                            savePath = new File(saveDir, new Date().getTime() + ".jpg");
                        } else {
                            savePath = new File(saveDir, fileName + ".jpg");
                        }
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
                        try {
                            if (cursor != null) { // 防止没有找到
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                String filePath = cursor.getString(columnIndex);
                                cursor.close();
                                savePath = AssetReader.copyFile(filePath, savePath.getPath());
                            }
                            // If the query returned no cursor, savePath still names the
                            // destination that was never copied to, and the steps below run on it.
                            if (needCrop) {
                                // With crop, saveImage reads and writes the same savePath, while
                                // the file that is reported comes from the chain.
                                String bitmapPath = AssetReader.saveImage(savePath.getAbsolutePath(), savePath);
                                onImageReady(com.d.a.c_2.a(this).a(savePath), BitmapFactory.decodeFile(bitmapPath), cropRatio);
                            } else {
                                File destFile = com.d.a.c_2.a(this).a(savePath);
                                onImageReady(destFile, BitmapFactory.decodeFile(destFile.getAbsolutePath()), cropRatio);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // This second close keeps the cursor from leaking when an exception is
                            // thrown before the close inside the try.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    break;
                // The custom camera returns its image path in the "imagePath" extra, which is read
                // on both paths.
                case requestCodeCamera:
                    File file = null;
                    // launchCamera sets photoFile, but here it is only checked for null; the image
                    // path itself comes from data.
                    if (photoFile != null) {
                        try {
                            if (TextUtils.isEmpty(fileName)) {
                                file = new File(saveDir, new Date().getTime() + ".jpg");
                            } else {
                                file = new File(saveDir, fileName + ".jpg");
                            }
                            // Without crop, the file compressed is the one named by the returned
                            // extra.
                            if (needCrop) {
                                // With crop, saveImage gets the returned image path and file, and
                                // file is reported with the bitmap decoded from saveImage's
                                // result.
                                String bitmapPath = AssetReader.saveImage(data.getStringExtra("imagePath"), file);
                                onImageReady(file, BitmapFactory.decodeFile(bitmapPath), cropRatio);
                            } else {
                                File destFile = com.d.a.c_2.a(this).a(new File(data.getStringExtra("imagePath")));
                                onImageReady(destFile, BitmapFactory.decodeFile(destFile.getAbsolutePath()), cropRatio);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    // 接口方法区
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Three or more entries mean every permission in PERMISSIONS was granted; otherwise
        // nothing launches until a start method is called again.
        if (list.size() >= 3) {
            // Each code replays the launch that asked for permission, using needCrop,
            // cameraCallback and cameraType as they were stored before the request.
            if (requestCode == requestCodeCapture) {
                captureImage(needCrop);
            }
            if (requestCode == requestCodeCamera) {
                launchCamera(cameraCallback, cameraType);
            } else if (requestCode == requestCodeGallery) {
                pickImage();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // A plain denial does nothing; only a permanent denial opens a dialog that leads to the
        // app's settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).setTitle(getString(LibResources.string.permission_title))
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定").setNegativeButton("取消").build().
                    show();
        }
    }

    /**
     * Stores ratio, then goes down the gallery path through requestCameraPermission.
     */
    protected void startCapture(boolean needCrop, int ratio) {
        this.cropRatio = ratio;
        requestCameraPermission(needCrop);
    }

    /**
     * Requests permission under requestCodeGallery, so a later grant opens the picker rather than
     * a camera.
     */
    protected void requestCameraPermission(boolean crop) {
        this.needCrop = crop;
        if (!EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCodeGallery, PERMISSIONS);
        } else {
            pickImage();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, requestCodeGallery);
    }

    /**
     * Stores ratio, then takes the system camera path through requestCapture.
     */
    protected void startCrop(boolean needCrop, int ratio) {
        this.cropRatio = ratio;
        requestCapture(needCrop);
    }

    /**
     * Kept so that onPermissionsGranted can launch CameraActivity with the callback given before
     * the permission request.
     */
    CameraActivity.a_2 cameraCallback;


    /**
     * Unlike startCameraWithType, this leaves cameraType unchanged, so the last stored type is
     * used.
     */
    protected void startCameraWithCallback(boolean crop, int ratio, CameraActivity.a_2 callback) {
        this.cropRatio = ratio;
        this.needCrop = crop;
        this.cameraCallback = callback;
        if (!EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCodeCamera, PERMISSIONS);
        } else {
            launchCamera(callback, cameraType);
        }
    }

    /**
     * The callback and type are stored here, so a resume after a permission request uses these
     * arguments.
     */
    protected void startCameraWithType(boolean crop, int ratio, CameraActivity.a_2 callback, int cameraType) {
        this.cropRatio = ratio;
        this.needCrop = crop;
        this.cameraCallback = callback;
        this.cameraType = cameraType;
        // 先检查权限
        if (!EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCodeCamera, PERMISSIONS);
        } else {
            launchCamera(callback, cameraType);
        }
    }

    /**
     * needCrop is stored here because a permission grant reaches captureImage through
     * onPermissionsGranted, which reads the field.
     */
    protected void requestCapture(boolean crop) {
        this.needCrop = crop;
        // 先检查权限
        if (!EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCodeCapture, PERMISSIONS);
        } else {
            captureImage(this.needCrop);
        }
    }

    //执行拍照操作
    private void captureImage(boolean crop) {
        this.needCrop = crop;
        // The target file is chosen before launch because the camera app writes straight into it
        // through EXTRA_OUTPUT.
        if (!TextUtils.isEmpty(fileName)) {
            photoFile = new File(saveDir, fileName + ".jpg");
        } else {
            photoFile = new File(saveDir, new Date().getTime() + ".jpg");
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", photoFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCodeCapture);
    }


    private void launchCamera(CameraActivity.a_2 callback, int cameraType) {
        this.cameraType=cameraType;
        this.cameraCallback = callback;
        // photoFile is set only so the null check in the result handler passes; CameraActivity is
        // not given it.
        if (!TextUtils.isEmpty(fileName)) {
            photoFile = new File(saveDir, fileName + ".jpg");
        } else {
            photoFile = new File(saveDir, new Date().getTime() + ".jpg");
        }

        CameraActivity.a(this, requestCodeCamera, callback, cameraType);
    }


    //文件保存dir名
    protected abstract String getDirName();

    /**
     * 图片处理完成回调
     *
     * @param file   图片文件
     * @param bitmap 图片对象
     * @param ratio  裁剪比例
     */
    protected abstract void onImageReady(File file, Bitmap bitmap, int ratio);
}
