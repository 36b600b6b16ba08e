/*
 * Provides static helpers for an Android app. It keeps a shared stack of tracked activities that
 * can all be finished at once, and one shared dialog that three prompt methods reuse to route the
 * user to merchant setup screens. It maps status and type codes to display labels, and it builds
 * paths and files under external storage, with ensureFile depending on getDirectoryPath,
 * getFileName and getExternalStoragePath. It also formats relative times, compares versions and
 * queries device and task state. buildMd5Sign hashes key-sorted parameters, and
 * buildEncryptedParams appends its own MD5 sign and encrypts the result in 117-character pieces.
 */
package com.albeza.albeza_v2.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.albeza.common.lib.crypto.Base64Encoder;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.utils.ActivityLauncher;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.App;

import cn.jpush.android.api.JPushInterface;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.QueryProductActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Single dialog shared by showUnverifiedDialog, showCertificationStatusDialog and
     * showReviewDialog. A new one is built only when none exists or the current one is hidden, so
     * a visible prompt from one method is never replaced by a call to another.
     */
    private static CommonCustomDialog dialog;
    /**
     * Activities registered by pushActivity; created lazily by getActivityStack, which every
     * accessor below calls first.
     */
    private static Stack<Activity> activityStack;

    /**
     * Double-checked creation under the class lock, so two threads making the first call
     * concurrently still end up sharing one stack.
     */
    public static Stack<Activity> getActivityStack() {
        if (activityStack == null) {
            synchronized (AppUtils.class) {
                if (activityStack == null) {
                    activityStack = new Stack<Activity>();
                }
            }
        }
        return activityStack;
    }

    public static void pushActivity(Activity activity) {
        activityStack = getActivityStack();
        activityStack.push(activity);
    }

    /**
     * Removes only the given instance; an activity that was never pushed leaves the stack
     * unchanged.
     */
    public static void removeActivity(Activity activity) {
        activityStack = getActivityStack();
        activityStack.remove(activity);
    }

    /**
     * Pops until empty and finishes each activity, so the most recently pushed screen finishes
     * first and the stack is empty afterwards.
     */
    public static void finishAllActivities() {
        activityStack = getActivityStack();
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
    }

    /**
     * 显示商户未认证弹出框
     */
    public static void showUnverifiedDialog(final Context context) {
        // Reuses a dialog that is already showing, so repeated calls do not stack prompts; the
        // guard at the end then skips a second show.
        if (null == dialog || !dialog.isShowing()) {
            dialog = new CommonCustomDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("商户当前状态未认证，立即补充资料认证");
            dialog.setTitles("温馨提示");
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positive button opens QueryProductActivity through the shared launcher
                    // with no extras and request code -1.
                    ActivityLauncher.startActivityForResult2(context, QueryProductActivity.class,null,-1);
                }
            });
        }
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    public interface ReviewListener{
        public void onResult(String msg);
    }

    /**
     * 检查审核状态
     */
    public static void showCertificationStatusDialog(final Context context, final String status, ReviewListener listener) {
        // Builds a new dialog only when none is visible; otherwise the showing dialog, whatever
        // its message, is shown again unchanged by the final call.
        if (null == dialog || !dialog.isShowing()) {
            dialog = new CommonCustomDialog(context);
            dialog.setTitles("温馨提示");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Status "3" offers re-editing in CollectionServeActivity, "-1" offers one button that
            // opens the same screen, and any other value, null included, shows the under-review
            // message.
            if ("3".equals(status)) {
                dialog.setMessage("进件失败，请重新修改资料!");
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("3".equals(status)) {
                            ActivityLauncher.startActivityForResult2(context, CollectionServeActivity.class,null,-1);
                            return;
                        }
                    }
                });
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            } else if ("-1".equals(status)) {
                dialog.setMessage("商户没有收款服务，请申请");
                dialog.setOneButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 点击确定，跳转到申请收款服务页面
                                ActivityLauncher.startActivityForResult2(context,CollectionServeActivity.class,null,-1);
                                // The one-button layout dismisses the dialog explicitly after
                                // launching the activity.
                                dialog.dismiss();
                            }
                        }
                );

            } else {
                dialog.setMessage("您的资料正在审核中…");
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.d("您的资料正在审核中-->确定");
                    }
                });
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        dialog.show();
    }

    /**
     * 检查审核状态
     */
    public static void showReviewDialog(final Context context, final String msg, final ReviewListener listener) {
        // Same reuse rule as the other prompts; the caller's message is shown and cancelling
        // reports back through the listener.
        if (null == dialog || !dialog.isShowing()) {
            dialog = new CommonCustomDialog(context);
            dialog.setTitles("温馨提示");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setMessage(msg);
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.startActivityForResult2(context, CollectionServeActivity.class,null,-1);
                }
            });
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the fixed cancellation text to the caller; listener must be non-null
                    // or this tap throws.
                    listener.onResult("复审取消");
                }
            });
        }
        dialog.show();
    }

    /**
     * 获取结算类型描述
     */
    public static String getSettleTypeText(String type, String way) {
        // Switching on a String throws NullPointerException when type is null, so callers must
        // pass a value. Type "1" splits by way ("0" real-time, "1" normal, anything else other),
        // "3" and "4" share one label, and unknown types return null.
        switch (type) {
            case "1":
                if("0".equals(way)){
                    return "实时出款";
                }else if("1".equals(way)){
                    return "普通出款";
                }else {
                    return "其他出款";
                }
            case "2":
                return "手工提现";
            case "3":
                return "T1结算";
            case "4":
                return "T1结算";
        }
        return null;
    }

    /**
     * 获取结算状态描述
     */
    public static String getSettleStatusText(String status) {
        // Null or empty status counts as unsettled, and any unrecognised code falls through to the
        // generic "other" label.
        if ("1".equals(status)) {
            return "已结算";
        } else if ("0".equals(status)||TextUtils.isEmpty(status)) {
            return "未结算";
        }else if ("2".equals(status)) {
            return "结算中";
        }else if ("3".equals(status)) {
            return "结算失败";
        }
        return "其他";
    }

    /**
     * 获取收款类型描述
     */
    public static String getReceiveTypeText(String type, String payChannel, String mode) {
        // Type "1" prefixes the channel name to a mode suffix; for example channel "3" with mode
        // "0" gives the WeChat instant-receipt label. An unknown channel yields an empty prefix.
        switch (type) {
            case "1":
                if ("0".equals(mode)) {
                    return getPayChannelName(payChannel) + "即时收款";
                } else if ("1".equals(mode)) {
                    return getPayChannelName(payChannel) + "普通收款";
                }
                return getPayChannelName(payChannel) + "收款";
            case "2":
                return "手工提现";
            case "3":
                return "T1结算";
            case "4":
                return "T1结算";
        }
        return null;
    }

    /**
     * Same text as the type "1" branch of getReceiveTypeText, without needing a type code.
     */
    public static String getReceiveTypeDesc(String payChannel, String mode) {
        if ("0".equals(mode)) {
            return getPayChannelName(payChannel) + "即时收款";
        } else if ("1".equals(mode)) {
            return getPayChannelName(payChannel) + "普通收款";
        }
        return getPayChannelName(payChannel) + "收款";
    }

    /**
     * Channels "1" to "4" map to card, Alipay, WeChat and quick pay; any other value, null
     * included, gives an empty string.
     */
    private static String getPayChannelName(String payChannel) {
        if ("1".equals(payChannel)) {
            return "刷卡";
        } else if ("2".equals(payChannel)) {
            return "支付宝";
        } else if ("3".equals(payChannel)) {
            return "微信";
        } else if ("4".equals(payChannel)) {
            return "快捷";
        }
        return "";
    }

    /**
     * Matches are exact and case-sensitive; lowercase or unknown codes return the generic "other"
     * label.
     */
    public static String getOrderStatusText(String status) {
        if ("SUCCESS".equals(status)) {
            return "交易成功";
        } else if ("FAILED".equals(status)) {
            return "交易失败";
        } else if ("INIT".equals(status)) {
            return "初始化";
        } else if ("REVERSED".equals(status)) {
            return "已冲正";
        } else if ("REVOKED".equals(status)) {
            return "已撤销";
        } else if ("SETTLE".equals(status)) {
            return "已结算";
        } else if ("OVERLIMIT".equals(status)) {
            return "超额";
        } else if ("REFUND".equals(status)) {
            return "已退款";
        } else if ("COMPLETE".equals(status)) {
            return "已完成";
        } else if ("CLOSED".equals(status)) {
            return "关闭";
        }
        return "其他";
    }

    /**
     * 检测 SD Card 是否存在
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 获取SD Card 后面带"/"的父路径，不存在则返回 null
     */
    public static String getExternalStoragePath() {
        if (isExternalStorageMounted()) {
            // Ends with "/" so callers can concatenate a relative path directly; returns null when
            // storage is not mounted.
            return Environment.getExternalStorageDirectory().toString() + "/";
        }
        return null;
    }

    /**
     * 确保文件夹路径存在
     *
     * @param path 文件夹绝对路径字符串
     * @return 文件夹绝对路径字符串
     */
    public static String ensureDirectory(String path) {
        // mkdirs creates missing parent folders as well, and its result is not checked, so the
        // path is returned even when creation fails.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static boolean isBlank(String str) {
        int strLen;
        // Null, empty and whitespace-only strings all count as blank; the first non-whitespace
        // character ends the scan with false.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(str.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 确保文件路径存在
     *
     * @param path 文件路径，可带或不带SD card的路径
     * @return 文件的绝对路径字符串
     * @throws IOException 创建一个新的空文件异常
     */
    public static String ensureFile(String path) throws IOException {
        // Splits the path into a folder, prefixed with the storage root when missing, and a file
        // name, creates the folder, then creates the file only if absent. createNewFile may throw
        // the declared IOException.
        String dirPath = ensureDirectory(getDirectoryPath(path));
        String fileName = getFileName(path);
        String filePath = dirPath + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            file.createNewFile();
        }
        return filePath;
    }

    /**
     * 返回带sd card路径、不带文件名的文件夹路径；path不以sd card路径开头时补上sd card路径
     */
    private static String getDirectoryPath(String path) {
        // Requires mounted external storage, because a null root passed to startsWith throws. The
        // file name is removed by string replacement, leaving the folder part with its trailing
        // slash.
        if (path.startsWith(getExternalStoragePath())) {
            return path.replace(getFileName(path), "");
        }
        return getExternalStoragePath() + path.replace(getFileName(path), "");
    }

    /**
     * 获取文件名（含后缀名），path = "/mnt/sdcard/test/test.txt", 返回 test.txt；不含"."时返回空串
     */
    private static String getFileName(String path) {
        String fileName = "";
        // Takes the text after the last "/"; a path without "/" or with a last segment lacking "."
        // gives an empty name.
        int separator = path.lastIndexOf("/");
        if (separator != -1) {
            fileName = path.substring(separator + 1);
        }
        if (!fileName.contains(".")) {
            fileName = "";
        }
        return fileName;
    }

    /**
     * 今天、昨天、前天显示对应字样加时分；今年内显示年月日；其余显示到分钟
     */
    public static String formatRelativeTime(String dateStr) {
        String result = "";

        // Yesterday's and the day before yesterday's dates are derived from one Calendar moved
        // back two days and then forward one, so the order of these two formats matters.
        String windowsDateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf2 = new SimpleDateFormat(windowsDateFormat);
        Calendar beforeYesterday = Calendar.getInstance();
        beforeYesterday.add(Calendar.DAY_OF_YEAR, -2);
        String theBeforeYesterdayOfToday = sdf2.format(beforeYesterday.getTime());

        beforeYesterday.add(Calendar.DAY_OF_YEAR, 1);
        String yesterDayAfterTomorrowOfToday = sdf2.format(beforeYesterday.getTime());

        String todayDay = sdf2.format(Calendar.getInstance().getTime());
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        // Expects input longer than 16 characters in the form yyyy-MM-dd HH:mm:ss. Null or shorter
        // input returns an empty string.
        if (dateStr != null && dateStr.length() > 16) {
            String date = dateStr.substring(0, 16);
            String dateDay = dateStr.substring(0, 10);
            String dateYear = dateStr.substring(0, 4);
            if (todayDay.equals(dateDay)) {
                // Characters 11 to 16 hold HH:mm, so a timestamp from today shows the "today"
                // label followed by hours and minutes.
                result = "今天  " + dateStr.substring(11, 16);
            } else if (yesterDayAfterTomorrowOfToday.equals(dateDay)) {
                result = "昨天  " + dateStr.substring(11, 16);
            } else if (theBeforeYesterdayOfToday.equals(dateDay)) {
                result = "前天  " + dateStr.substring(11, 16);
            } else if (currentYear.equals(dateYear)) {
                // Same-year dates keep the first 11 characters, the date plus the separating
                // space; other years keep the date and HH:mm.
                result = dateStr.substring(0, 11);
            } else {
                result = date;
            }
        }
        return result;
    }

    public static boolean isTopActivityInApp(Context context) {
        String className = getTopActivityClassName(context);
        // Prefix match on the top activity's class name; null, when no task is reported, counts as
        // not in the app.
        if (className != null && className.startsWith("com.albeza.albeza_v2")) {
            return true;
        } else {
            return false;
        }
    }

    public static String getTopActivityClassName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ComponentName componentName = null;
        // Asks for only the single most recent task, whose top activity is the foreground screen.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            componentName = runningTaskInfos.get(0).topActivity;
            return componentName.getClassName();
        } else {
            return null;
        }
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        // An empty task list is treated as foreground; background is reported only when the top
        // activity belongs to another package.
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                Logger.d("isBackground: true");
                return true;
            }
        }
        Logger.d("isBackground: false");
        return false;
    }

    /**
     * JPush registration id of this device; empty until the push SDK has been started after the
     * user's consent (SplashActivity sets "app_registerid_value" then).
     */
    public static String getPushRegistrationId() {
        if (!PreferenceHelper.getBoolean("app_registerid_value", false)) {
            return "";
        }
        String id = JPushInterface.getRegistrationID(App.getAppContext());
        // A null id is turned into an empty string, so this method never returns null.
        return id == null ? "" : id;
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getDeviceImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        try {
            // getDeviceId may throw SecurityException without the phone permission; that case and
            // a null result both fall back to ANDROID_ID.
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            imei = null;
        }
        if (imei == null) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        Logger.d("当前设备IMEI码: " + imei);
        // Returns "Unknown" only when neither identifier is available.
        return imei == null ? "Unknown" : imei;
    }

    /**
     * 对比前后版本号
     *
     * @return 前者大于后者返回正数，小于后者返回负数，相等为零
     * @throws Exception 参数为 null 时抛出
     */
    public static int compareVersion(String version1, String version2) throws Exception {
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArray1 = version1.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArray2 = version2.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArray1.length, versionArray2.length);//取最小长度值
        int diff = 0;
        // Segments of different length compare by length first, so "1.10" beats "1.9" because "10"
        // is longer than "9". Equal-length segments compare character by character.
        while (idx < minLength
                && (diff = versionArray1[idx].length() - versionArray2[idx].length()) == 0//先比较长度
                && (diff = versionArray1[idx].compareTo(versionArray2[idx])) == 0) {//再比较字符
            ++idx;
        }
        //如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
        diff = (diff != 0) ? diff : versionArray1.length - versionArray2.length;
        return diff;
    }

    public static boolean isChineseOnly(String str) {
        // Range U+4E00 to U+9FA5 covers the common CJK unified ideographs. An empty string returns
        // true, and null throws at toCharArray.
        String regex = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        char[] chs = str.toCharArray();
        for (int i = 0; i < chs.length; i++) {
            if (!pattern.matcher(String.valueOf((chs[i]))).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 统计混合中英文字符的真实长度
     * */
    public static int countCharWidth(String input) {
        int rbtGreetingLength = 0;
        String enc = null;
        // Each character in the CJK range counts 2 and every other character counts 1, so "ab中"
        // measures 4.
        for (int i = 0; i < input.length(); i++) {
            enc = input.substring(i, i + 1);
            if (enc.matches("[\u4e00-\u9fa5]")) {
                // 长度+2
                rbtGreetingLength += 2;
            } else {
                // 长度+1
                rbtGreetingLength = rbtGreetingLength + 1;
            }
        }
        return rbtGreetingLength;
    }

    /**
     * 脱敏处理
     * 手机号 前3位+****+后4位
     * */
    public static String maskMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        // Masks the first run of eleven digits, so "12345678901" becomes "123****8901". Input
        // without such a run is returned unchanged.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 计算PopupWindow显示位置
     */
    private static int[] calculatePopupPosition(View anchor, View contentView) {
        int[] location = new int[2];
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchor.getHeight();
        final int anchorY = anchorLoc[1];
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchor.getContext());
        final int screenWidth = getScreenWidth(anchor.getContext());

        // Measuring with UNSPECIFIED gives the content's natural size before it has been laid out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();

        // 判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorY - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            location[0] = screenWidth - windowWidth;
            location[1] = anchorY - windowHeight;
        } else {
            location[0] = screenWidth - windowWidth;
            location[1] = anchorY + anchorHeight;
        }
        return location;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; the text replaces whatever is on the primary clip.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text));
    }

    /**
     * 判断集合是否为空
     * */
    public static boolean isListEmpty(List list){
        return list == null || list.isEmpty();
    }

    /**
     * 停止刷新和加载更多
     * */
    public static void stopRefreshAndLoad(RefreshLayout r_refresh) {
        if (r_refresh == null) {
            return;
        }
        // Only the matching state is finished; an idle layout is left untouched, and null is
        // ignored.
        if (r_refresh.getState() == RefreshState.Refreshing) {
            r_refresh.finishRefresh();
        }
        if (r_refresh.getState() == RefreshState.Loading) {
            r_refresh.finishLoadMore();
        }
    }

    /**
     * 禁止EditText弹出软件盘，光标依然正常显示。
     */
    public static void disableSoftInput(@NonNull EditText editText) {
        if(editText == null){
            return;
        }
        // On API 10 and below, clearing the input type suppresses the keyboard. Newer versions
        // call setShowSoftInputOnFocus(false) by reflection, and any failure is swallowed, leaving
        // default keyboard behaviour.
        if (Build.VERSION.SDK_INT <= 10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Class<?> clazz = EditText.class;
                Method setShowSoftInputOnFocus = clazz.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 参数加密
     *  @param encryptParams 待加密的参数
     * */
    public static String buildEncryptedParams(String encryptParams, Map<String, Object> allParams){

        List<String> stringList = new ArrayList<>();

        // Hashes the parameters without their last character and appends the result as "sign=".
        // encryptParams must not be empty, because substring(0, -1) throws.
        encryptParams = encryptParams + "sign=" + Md5Util.md5(encryptParams.substring(0, encryptParams.length() - 1));

        int forSize;
        int allDataSize = encryptParams.length();
        // Counts 117-character chunks, rounding up. For example, 250 characters give 2 full chunks
        // plus 16 left over, so 3 chunks: 0-117, 117-234 and 234-250.
        forSize = allDataSize / 117;

        Logger.d("forSize="+forSize);
        Logger.d("allDataSize % 117="+allDataSize % 117);
        if (allDataSize % 117 > 0) {
            forSize++;//长度不够
        }
        Logger.d("forSize2="+forSize);
        //用forSize个字符数组分别保存每次加密过的数据
        String str[] = new String[forSize];
        String beforePost[] = new String[forSize];
        String tempResult = "";
        for (int i = 0; i < forSize; i++) {
            if (i == forSize - 1) {
                str[i] = encryptParams.substring(i * 117, allDataSize);
            } else {
                str[i] = encryptParams.substring(i * 117, (i + 1) * 117);
            }

            try {
                // Each chunk is encrypted with StringCipher and Base64-encoded; an exception is
                // printed and leaves that slot null.
                beforePost[i] = Base64Encoder.encode(StringCipher.encrypt(str[i]));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (i == 0) {
                tempResult = beforePost[0];
            } else {
                // The first chunk stands alone and later chunks are joined with "&data=", keeping
                // their original order.
                tempResult = tempResult + "&data=" + beforePost[i];
            }
            stringList.add(beforePost[i]);

        }
        Logger.d("tempResult="+tempResult);
        return tempResult;
    }

    /**
     * 生成加密验签
     * @param allSignParams 所有参数，用来生成sign
     * @param decryptKey 签名使用的 key
     * */
    public static String buildMd5Sign(Map<String, Object> allSignParams, String decryptKey){

        StringBuffer sb = new StringBuffer();
        TreeMap<String, String> treeMap = new TreeMap<>();
        Set<String> set = allSignParams.keySet();
        // Values whose text is empty are dropped and the rest are trimmed; a null value throws at
        // toString. The TreeMap sorts keys in ascending order.
        for (String key : set) {
            if(!TextUtils.isEmpty(allSignParams.get(key).toString())){
                treeMap.put(key, allSignParams.get(key).toString().trim());
            }
        }

        Set<String> treeMapSet = treeMap.keySet();
        for (String key : treeMapSet) {
            // Produces "k=v&" pairs in key order and then ends with "key=" plus the key, so {b:"
            // 2", a:"1", c:""} with key K becomes "a=1&b=2&key=K" before hashing.
            sb.append(key).append("=").append(treeMap.get(key)).append("&");
        }
        sb.append("key=").append(decryptKey);
        Logger.d("验签前的数据：" + sb.toString());
        // The MD5 hex digest is upper-cased before returning.
        String md5Str = Md5Util.md5(sb.toString()).toUpperCase();
        Logger.d("MD5后的数据：" + md5Str);
        return md5Str;
    }

}
