/*
 * Runs an in-app update, with settings collected by AppUpdaterBuilder. showUpdateDialog only
 * reports the user's choice through the confirm and cancel listeners; the download starts when
 * downloadApk is called. downloadApk shows a progress dialog and streams the APK into apkFile on a
 * background thread. That thread posts codes 0 to 3 to a Handler, which shows progress, launches
 * the system installer, or deletes a partial file. The downloading flag is shared between the
 * dialog's cancel button and the worker loop, and the loop stops writing once the flag is false.
 */
package com.albeza.albeza_v2.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albeza.common.lib.utils.AssetReader;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_gangshua.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/**
 * app更新辅助工具
 */

public final class AppUpdater {

    private boolean forceExit;//强制更新后安装后是否关闭app
    private Context context;
    private String updateType;//更新类型，1代表普通更新，用户可以取消更新提示，2代表强制更新，必须安装后使用
    private String downloadUrl;//下载地址
    private String message;//更新信息
    private View.OnClickListener onClickListener;

    private DownloadCancelListener downloadCancelListener;
    private UpdateConfirmListener updateConfirmListener;
    private UpdateCancelListener updateCancelListener;


    /**
     * The file name is the app package name plus ".apk".
     */
    private static final String apkFileName = App.getInstance().getPackageName() + ".apk";
    public static final String downloadDir = AssetReader.ROOT_PATH + File.separator + "gangshua" + File.separator + "gangshua" + File.separator;

    /**
     * Chosen once in the constructor. The download writes to this file and the installer intent
     * reads it.
     */
    private File apkFile;
    /**
     * Set true by downloadApk and false by the cancel button. The worker checks it on each chunk
     * and again at the end, to choose between install (code 1) and discard (code 2).
     */
    private boolean downloading = false;

    /**
     * Chooses the APK location from the storage state at build time, then copies every builder
     * field.
     */
    private AppUpdater(AppUpdaterBuilder builder) {
        //有sd卡时
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            apkFile = new File(downloadDir + apkFileName);
        } else {
            // Without mounted external storage, the APK goes into a subfolder of the app cache
            // directory.
            String absolutePath = App.getInstance().getCacheDir().getPath() + File.separator + "APP#CacheDir";
            apkFile = new File(absolutePath, apkFileName);
        }
        this.context = builder.context;
        this.updateType = builder.updateType;
        this.downloadUrl = builder.downloadUrl;
        this.message = builder.message;
        this.onClickListener = builder.onClickListener;
        this.forceExit = builder.forceExit;
        this.downloading = builder.downloading;
        this.downloadCancelListener = builder.downloadCancelListener;
        this.updateConfirmListener = builder.updateConfirmListener;
        this.updateCancelListener = builder.updateCancelListener;
    }

    public static AppUpdaterBuilder with(Context context) {
        return new AppUpdaterBuilder(context);
    }

    public String getUpdateType() {
        return updateType;
    }

    /**
     * When the URL is empty or is not an http or https address, this shows a toast and returns
     * without a dialog.
     */
    public void showUpdateDialog() {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show("更新下载地址为空");
            return;
        }
        if (!URLUtil.isNetworkUrl(downloadUrl)) {
            ToastUtils.show("不合法下载的地址");
            return;
        }
        final CommonCustomDialog dialog = new CommonCustomDialog(context);
        // Back-press and outside-touch dismissal are both disabled, so only the buttons can close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("温馨提示").setMessage(message);
        dialog.setPositiveButton("更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (updateConfirmListener != null) {
                    updateConfirmListener.onConfirm();
                }
            }
        });
        // Type "2" gets no cancel button, so confirming is the only way out. Type "1" adds a
        // cancel button. Any other value also shows only the update button.
        if ("2".equals(updateType)) {
            dialog.setCancelable(false);
        } else if ("1".equals(updateType)) {
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (updateCancelListener != null) {
                        updateCancelListener.onCancel();
                    }
                }
            });
        }
        dialog.getMessageTextView().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Must be called on a thread with a Looper, normally the UI thread. The no-argument Handler
     * binds to the calling thread's looper, and the dialog is shown from here.
     */
    @SuppressLint("HandlerLeak")
    public void downloadApk(final Context context) {
        downloading = true;
        View updateView = View.inflate(context, R.layout.app_update, null);
        final ProgressBar progressBar = (ProgressBar) updateView.findViewById(R.id.progress);
        final TextView tvProgress = (TextView) updateView.findViewById(R.id.tv_progress);
        final CommonCustomDialog dialog = new CommonCustomDialog(context);
        dialog.setTitles("发现新版本").setMessage(message).setView(updateView);
        // Only clears the flag and notifies the listener. The dialog is dismissed later, when the
        // worker reports code 2 or 3.
        dialog.setOneButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloading = false;
                if (downloadCancelListener != null) {
                    downloadCancelListener.onCancel();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Message codes: 0 is progress, with the percentage as obj; 1 means finished, so install;
        // 2 means cancelled, so delete the file; 3 means failed.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        int progress = (int) msg.obj;
                        progressBar.setProgress(progress);
                        tvProgress.setText(progress + "%");
                        break;
                    case 1:
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        //版本在7.0以上是不能直接通过uri访问的
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= 24) {
                            //第二个参数是在manifest.xml定义 provider的authorities属性
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile);
                            // setFlags replaces any existing flags, so it must run before the
                            // addFlags call below.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(apkFile);
                        }
                        // FLAG_ACTIVITY_NEW_TASK lets the installer start even when context is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(intent);
                        // The cast needs context to be an Activity whenever forceExit is set.
                        if (forceExit) {
                            ((Activity) context).finish();
                        }
                        break;
                    // No toast and no listener call here, because the cancel button has already
                    // notified the listener.
                    case 2:
                        dialog.dismiss();
                        //删除不完整的文件
                        AssetReader.deleteFiles(new File[]{apkFile});
                        break;
                    case 3:
                        dialog.dismiss();
                        //删除不完整的文件
                        AssetReader.deleteFiles(new File[]{apkFile});
                        ToastUtils.show("下载失败");
                        //下载失败按取消下载处理，调用方继续或退出
                        if (downloading && downloadCancelListener != null) {
                            downloadCancelListener.onCancel();
                        }
                        break;
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                try {
                    // The URL also serves as the request tag.
                    Response response = requestResponse(downloadUrl, downloadUrl);
                    // A non-2xx status closes the response and reaches code 3 through the
                    // IOException below.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // contentLength is -1 when the server gives no length. In that case no
                    // progress messages are sent, and the bar stays where it was.
                    long contentLength = response.body().contentLength();
                    InputStream input = response.body().byteStream();
                    FileOutputStream fos = null;

                    if (input != null) {
                        // Clears any earlier download before writing the new one.
                        if (apkFile.exists()) {
                            apkFile.delete();
                        }
                        //确保父目录存在
                        if (!apkFile.getParentFile().exists()) {
                            apkFile.getParentFile().mkdirs();
                        }
                        apkFile.createNewFile();

                        fos = new FileOutputStream(apkFile);
                        byte[] buffer = new byte[1024];
                        int len;
                        long total = 0;
                        // read runs before the flag is checked. A chunk read just after a cancel
                        // is discarded without being written.
                        while ((len = input.read(buffer)) != -1 && downloading) {
                            fos.write(buffer, 0, len);
                            total += len;
                            if (contentLength > 0) {
                                Message msg = handler.obtainMessage();
                                msg.what = 0;
                                // Float division keeps the fraction. Example: 512000 of 1024000
                                // bytes gives 0.5 × 100 = 50.
                                msg.obj = (int) (total / (float) contentLength * 100);
                                handler.sendMessage(msg);
                            }
                        }
                    }
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                    // After the loop, true sends code 1 (install) and false sends code 2
                    // (discard).
                    if (downloading) {
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);
                }
            }
        }.start();

    }

    /**
     * Builds a new client for each call, with 30-second timeouts and no retry. execute blocks, so
     * this must run off the main thread.
     */
    private Response requestResponse(String url, Object tag) throws IOException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        OkHttpClient okHttpClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.tag(tag).url(url).build();
        return okHttpClient.newCall(request).execute();

    }

    /**
     * Called when the user cancels during the download, and also after a failed download.
     */
    public interface DownloadCancelListener {
        void onCancel();
    }

    /**
     * Called after the update dialog closes through its update button.
     */
    public interface UpdateConfirmListener {
        void onConfirm();
    }

    /**
     * Called after the update dialog closes through its cancel button, which exists only for type
     * "1".
     */
    public interface UpdateCancelListener {
        void onCancel();
    }

    /**
     * Fields left unset stay null or false. build does no checks; showUpdateDialog checks the URL
     * later.
     */
    public static class AppUpdaterBuilder {
        private Context context;
        private String updateType;
        private String downloadUrl;
        private String message;
        private View.OnClickListener onClickListener;
        private DownloadCancelListener downloadCancelListener;
        private UpdateConfirmListener updateConfirmListener;
        private UpdateCancelListener updateCancelListener;
        private boolean forceExit;
        private boolean downloading;

        public AppUpdaterBuilder(Context context) {
            this.context = context;
        }

        public AppUpdaterBuilder setUpdateType(String updateType) {
            this.updateType = updateType;
            return this;
        }

        public AppUpdaterBuilder setForceExit(boolean forceExit) {
            this.forceExit = forceExit;
            return this;
        }

        /**
         * Sets only the starting value; downloadApk sets the flag to true again.
         */
        public AppUpdaterBuilder setDownloading(boolean downloading) {
            this.downloading = downloading;
            return this;
        }

        public AppUpdaterBuilder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        /**
         * The message appears in both the update dialog and the download dialog.
         */
        public AppUpdaterBuilder setMessage2(String message) {
            this.message = message;
            return this;
        }

        public AppUpdaterBuilder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public AppUpdaterBuilder setDownloadCancelListener(DownloadCancelListener downloadCancelListener) {
            this.downloadCancelListener = downloadCancelListener;
            return this;
        }

        public AppUpdaterBuilder setUpdateConfirmListener(UpdateConfirmListener updateConfirmListener) {
            this.updateConfirmListener = updateConfirmListener;
            return this;
        }

        public AppUpdaterBuilder setUpdateCancelListener(UpdateCancelListener updateCancelListener) {
            this.updateCancelListener = updateCancelListener;
            return this;
        }

        public AppUpdater build() {
            return new AppUpdater(this);
        }


    }
}
