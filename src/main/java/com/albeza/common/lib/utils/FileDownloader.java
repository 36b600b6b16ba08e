/*
 * Downloads a URL into a file inside AssetReader.DEFAULT_DIRECTORY and opens it, skipping the
 * network when a file of that name is already there. A Builder collects the context, URL, file
 * name, tag and optional listener; the constructor creates the directory. start validates the
 * inputs, then either opens the existing file through FileOpener or launches a DownloadTask. The
 * task runs downloadFile off the main thread and, back on it, treats the file's presence as the
 * only sign of success, handing its name to the listener or opening it by default.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File Downloader
 */

@SuppressWarnings("ALL")
public final class FileDownloader {
    private Object tag;
    private String downloadUrl;
    private String fileName;
    /**
     * Fixed at the default directory; the Builder has no setter for it.
     */
    private String directory = AssetReader.DEFAULT_DIRECTORY;
    public Context context;
    private DownloadListener2 listener;

    private FileDownloader(Builder builder) {
        this.tag = builder.tag;
        this.downloadUrl = builder.downloadUrl;
        this.fileName = builder.fileName;
        this.context = builder.context;
        this.listener = builder.listener;
        // Runs at build time so the directory that fileExists lists is present before start.
        createDirectory();
    }

    private void createDirectory() {
        File folder = new File(directory);
        if (!folder.exists()) folder.mkdirs();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Throws IllegalStateException for an empty file name or URL, or for a URL that
     * URLUtil.isNetworkUrl rejects as neither http nor https; all checks run on the calling thread
     * before any task starts.
     */
    public void start() {
        if (TextUtils.isEmpty(fileName))
            throw new IllegalStateException("===mFileName is null===");
        if (TextUtils.isEmpty(downloadUrl))
            throw new IllegalStateException("===mDownloadUrl is null===");

        if (!URLUtil.isNetworkUrl(downloadUrl))
            throw new IllegalStateException(downloadUrl + "===The url is Illegal address.===");
        // An existing file of that name is opened again rather than downloaded afresh.
        if (fileExists(fileName)) {
            FileOpener.openFile(context, new File(directory, fileName));
        } else {
            new DownloadTask().execute(new String[]{downloadUrl, fileName});
        }
    }

    /**
     * The name parameter carries the URL; the target file comes from the fileName field. The
     * method reports nothing back except the file it leaves behind.
     */
    private void downloadFile(@NonNull String name) {
        try {
            URL url = new URL(name);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // Asking for the identity encoding keeps the body uncompressed, so the bytes copied
            // below are the file as served.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestProperty("User-Agent", " Mozilla/5.0 (Windows NT 6.1; WOW64) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2062.120 Safari/537.36");
            // Connect and read each wait at most 15 s; a timeout throws into the catch block
            // below.
            conn.setConnectTimeout(15000);//设置连接超时时间，单位ms
            conn.setReadTimeout(15000);//设置读取数据超时时间，单位ms
            conn.connect();

            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);

            conn.getContentLength();

            // Any old copy is deleted and an empty file created before the response code is
            // checked; a non-200 reply or a failed copy deletes that file again.
            File file = new File(directory, fileName);
            //如果文件已经存在则删除
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();//创建一个新文件

            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                //写到本地文件
                byte[] byt = new byte[1024 << 2];
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                int len = -1;
                while ((len = bis.read(byt)) != -1) {//读取文件流
                    bos.write(byt, 0, len);//写入文件
                }
                bos.flush();
                bos.close();
                bis.close();
                System.out.println(responseCode + "：下载完成！！！");
            } else {
                file.delete();
                System.out.println(responseCode + "：下载失败！！！");
            }
            conn.disconnect();
        } catch (Exception e) {
            // Any failure, including an error status for which getInputStream throws, removes the
            // partial file so onDownloadComplete finds no file and reports failure.
            new File(directory, fileName).delete();
            System.out.println("下载失败！！！");
            e.printStackTrace();
        }
    }

    /**
     * Compares exact names among the directory's entries; this relies on the directory existing,
     * since File.list returns null otherwise.
     */
    private boolean fileExists(String fileName) {
        String[] files = new File(directory).list();
        boolean exsits = false;
        for (int i = 0; i < files.length; i++) {
            if (files[i].equals(fileName)) {
                exsits = true;
                break;
            }
        }
        return exsits;
    }

    public static class Builder {
        private Object tag;
        private String downloadUrl;
        private String fileName;
        public Context context;
        private DownloadListener2 listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder listener(DownloadListener2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder downloadUrl(@NonNull String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder fileName(@NonNull String fileName) {
            this.fileName = fileName;
            return this;
        }

        public FileDownloader build() {
            return new FileDownloader(this);
        }
    }

    /**
     * Its parameters are the URL and the file name; the file name is the result handed to the UI
     * thread.
     */
    class DownloadTask extends AsyncTask<Object, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            // The cast works because start passes a real String[] as the varargs array.
            return downloadInBackground((String[]) params);
        }

        @Override
        protected void onPostExecute(String fileName) {
            onDownloadComplete(fileName);
        }


        /**
         * 子线程下载
         */
        protected String downloadInBackground(String... params) {
            String url = params[0];
            String fileName = params[1];
            downloadFile(url);
            return fileName;
        }

        /**
         * 子线程下载完成后Update for UI
         */
        protected void onDownloadComplete(String fileName) {
            super.onPostExecute(fileName);
            // Success is judged only by the file being present, since downloadFile deletes it on
            // every failure path.
            if (fileExists(fileName)) {
                if (null != listener) { // 进行文件打开处理类监听
                    // The listener receives the bare file name, relative to the download
                    // directory, not a full path.
                    listener.onDownloaded(fileName);
                } else {// 直接以默认的方式处理文件
                    FileOpener.openFile(context, new File(directory, fileName));
                }
            } else {
                System.out.println("载失败，请稍后重试！！！");
            }
        }
    }


    public interface DownloadListener2 {
        void onDownloaded(String path);
    }
}
