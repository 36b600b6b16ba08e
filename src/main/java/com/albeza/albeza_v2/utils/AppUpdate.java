/*
 * Downloads a new APK and hands it to the system installer, showing dialogs to the user along the
 * way. The static fields are shared state: updateType, downloadUrl and updateMessage must be
 * filled before showUpdateDialog is called, and the download thread checks downloading before each
 * chunk. showUpdateDialog leads to startDownload, which shows a progress dialog and runs the
 * OkHttp request on a worker thread. The worker reports back through a Handler with message codes
 * 0 (progress), 1 (finished, install) and 2 (stopped or failed, delete the file).
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albeza.common.lib.utils.AssetReader;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2_gangshua.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdate  {
    /**
     * The output file name is the package name plus ".apk".
     */
    public static String apkFileName = App.getInstance().getPackageName() + ".apk";
    public static File apkFile = null;
    public static String updateType ="";
    public static String downloadUrl ="";
    public static String updateMessage ="";
    static boolean downloading = false;

    static {
        // 判断sd卡是否存在
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // With mounted external storage the APK goes into a "gangshua" folder under
        // AssetReader.rootPath; otherwise it goes into a subfolder of the app cache directory. The
        // location is fixed once, when the class loads.
        if (sdCardExist)
        {
            apkFile = new File(AssetReader.rootPath+File.separator+"gangshua"+File.separator+apkFileName);
        }
        else {
            String filePath = App.getInstance().getCacheDir().getPath()+File.separator +"APP#CacheDir";// 应用缓存目录下的APP文件夹
            apkFile = new File(filePath, apkFileName);
        }

        updateType ="";
        downloadUrl ="";
        updateMessage ="";
        downloading = false;
    }

    public static void showUpdateDialog(final Context context){
        LogUtils.d("doNewVersionUpdate");
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitles("版本更新").setMessage(updateMessage).setPositiveButton("马上更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(context);
            }
        });
        // "2" makes the dialog impossible to back out of, with no second button. "1" adds a button
        // that only closes the dialog. Any other value shows only the update button.
        if("2".equals(updateType)){
            customDialog.setCancelable(false);
        }else if("1".equals(updateType)){
            customDialog.setNegativeButton("稍后再说", null);
        }
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    private static void startDownload(final Context context){
        // Set before the thread starts. The cancel button clears it, which makes the copy loop
        // stop at its next chunk.
        downloading = true;
        final View progressView = View.inflate(context, R.layout.app_update, null);
        final ProgressBar progressBar = progressView.findViewById(R.id.progress);
        final TextView progressText  = progressView.findViewById(R.id.tv_progress);

        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitles("发现新版本").setMessage(updateMessage).setView(progressView);
        if("2".equals(updateType)){
            customDialog.setCancelable(false);
        }else if("1".equals(updateType)){
            customDialog.setNegativeButton(context.getResources().getString(R.string.cancel),new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloading = false;
                }
            });
        }
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();


        // Created on the calling thread, which is the dialog's click handler, so handleMessage
        // runs on that thread's looper and can update the views that the worker thread must not
        // touch.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // A whole percent computed by the worker thread; see the progress
                        // calculation below.
                        int pro =(int) msg.obj;
                        Log.d("Test", "pro==" + pro);
                        progressBar.setProgress(pro);
                        progressText.setText(pro + "%");

                        break;
                    case 1:
                        customDialog.dismiss();

                        // 安装
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri fileUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fileUri = FileProvider.getUriForFile(context,context.getPackageName() + ".FileProvider",apkFile);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//声明需要读取Uri指向的文件
                        } else {
                            fileUri = Uri.fromFile(apkFile);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                        context.startActivity(intent);
                        // Only when the context is the login screen and the update type is "2" is
                        // that screen closed after the installer is launched.
                        if(context instanceof LoginAppAct && "2".equals(updateType)){
                            ((Activity)context).finish();
                        }
                        break;
                    case 2:
                        // Reached both after a cancel and after an IOException, so a partial APK
                        // is not left behind.
                        customDialog.dismiss();
                        AssetReader.deleteFiles(new File[]{apkFile});
                        break;

                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                try {
                    // execute() blocks, which is why the request runs on this background thread.
                    // The URL is also passed as the request tag.
                    Response response = requestDownload(downloadUrl,downloadUrl);
                    // contentLength() is -1 when the server sends no length; in that case no
                    // progress messages are sent.
                    long length = response.body().contentLength();
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = null;
                    if (is != null) {

                        // Any earlier APK is removed, and missing parent folders are created,
                        // before writing starts.
                        if(apkFile.exists()){
                            apkFile.delete();
                        }
                        if(!apkFile.getParentFile().exists()){
                            apkFile.getParentFile().mkdirs();
                        }
                        apkFile.createNewFile();

                        fos = new FileOutputStream(apkFile);

                        byte[] buffer = new byte[1024];
                        int len;
                        int total = 0;

                        // Reads 1 KB at a time and stops at the end of the stream or as soon as
                        // downloading turns false.
                        while ((len = is.read(buffer)) != -1&&downloading) {
                            fos.write(buffer, 0, len);
                            total += len;
                            // 获取当前下载量
                            if (length > 0) {
                                //1。拿到Handler
                                Message msg = handler.obtainMessage();
                                //设置ID，可以通过ID来标记
                                msg.what = 0;
                                // The float cast avoids integer division. For example, total
                                // 512000 of length 1024000 gives 0.5 * 100 = 50, while int
                                // division would give 0 until the very end.
                                int pro = (int) (((float) total / (float) length) * 100);
                                //要发送的内容
                                msg.obj = pro;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                    fos.flush();
                    if(fos!=null){
                        fos.close();
                    }
                    // The flag tells a full read (install) apart from a cancel (clean up).
                    if(downloading){
                        handler.sendEmptyMessage(1);
                    }else{
                        handler.sendEmptyMessage(2);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Any IO failure is handled like a cancel: the dialog closes and the file is
                    // deleted.
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();

    }
    /**
     * 使用okhttp请求这个Request的结果
     */
    private static Response requestDownload(String url, Object tag) throws IOException {

        // 30 second connect, read and write timeouts, with no automatic retry after a connection
        // failure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置超时
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);

        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder().tag(tag).url(url).build();

        return okHttpClient.newCall(request).execute();
    }
}
