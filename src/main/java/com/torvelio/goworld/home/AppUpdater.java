/*
 * Decides whether an app update package should be installed, downloaded or reported as current,
 * then runs the download and the installation. checkUpdate installs a package already in
 * downloadDir, else downloads one, else shows a toast on a manual check. The download feeds
 * percent values into updateProgress, which throttles a progress notification. Completion cancels
 * that notification and calls installApk. When the bean's setting string is non-empty, each stage
 * also writes a status number to the notification_update_apk preference.
 */
package com.torvelio.goworld.home;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * app更新
 */

public class AppUpdater {
    /**
     * Root of external storage plus go_world/. findLocalApk, the download target and installApk
     * all resolve packages inside it.
     */
    public static final String downloadDir = Environment.getExternalStorageDirectory().getPath() + "/go_world/";
    /**
     * Static and overwritten by checkUpdate, so all instances share it. Version "2.1" makes it
     * goworld2.1.apk, and an empty version leaves the last value in place.
     */
    public static String apkName = "goworld.apk";
    private WeakReference<Context> contextRef = null;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notificationBuilder = null;
    //通知id
    private final int updateNotifyId = 2070;
    private final int doneNotifyId = 4387;
    /**
     * Counts progress posts. The next post needs progress of at least notifyCount * notifyStep,
     * and nothing resets the count.
     */
    private int notifyCount = 0;
    private final int notifyStep = 20;//通知更新频率,在0~100之间
    Toast toast;

    public AppUpdater(Context context) {
        contextRef = new WeakReference<>(context);
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    /**
     * Returns silently when getVersionCode gives -1. The local file name carries the bean's
     * version, so a package already downloaded for that version is installed without fetching it
     * again.
     */
    public void checkUpdate(boolean manualCheck, final AppUpdateBean bean) {
        int versionCode = getVersionCode(contextRef.get());
        if (versionCode != -1) {
            String localPath = findLocalApk("goworld" + bean.getVersion() + ".apk");
            if (!TextUtils.isEmpty(localPath)) {//本地存在安装包
                //弹出安装
                installApk(localPath, bean.getMySetting());
            } else if (!TextUtils.isEmpty(bean.getAddress())) {
                //需要更新
                if (!StringUtils.isEmpty(bean.getVersion())) {
                    apkName = "goworld" + bean.getVersion() + ".apk";
                }
                downloadApk(bean.getAddress(), bean.getMySetting());
            } else if (manualCheck) {
                showLatestToast();
            }
        }
    }

    /**
     * 查找已下载的安装包
     */
    public static String findLocalApk(String fileName) {
        // Returns the full path when the file exists and an empty string otherwise, including for
        // an empty name. Callers test the result with TextUtils.isEmpty.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        File file = new File(downloadDir + fileName);
        if (file.exists()) {
            return downloadDir + fileName;
        }
        return "";
    }

    void showLatestToast() {
        toast.setText("已是最新版本");
        toast.show();
    }

    /**
     * isBack is the bean's setting string. Status numbers are written to preferences only when it
     * is non-empty: 2 during progress, 3 on error and 4 on completion, and installApk later writes
     * 5. The file is saved to downloadDir plus the apkName current at the time of the call.
     */
    void downloadApk(String url, final String isBack) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(downloadDir, apkName) {
                    @Override
                    public void onResponse(File response) {
                        onDownloaded(response);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        updateProgress((int) (progress * 100));
                        if (!StringUtils.isEmpty(isBack)) {
                            //下载中
                            PreferenceHelper.getInstance(contextRef.get()).put("notification_update_apk", 2);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        //移除进度提醒
                        cancelNotification(updateNotifyId);
                        if (!StringUtils.isEmpty(isBack)) {
                            PreferenceHelper.getInstance(contextRef.get()).put("notification_update_apk", 3);
                        }
                    }

                    // Installs from a path rebuilt from the same static directory and name that
                    // were given to FileCallBack, not from the File it returns.
                    public void onDownloaded(File path) {
                        if (!StringUtils.isEmpty(isBack)) {
                            //下载完成
                            PreferenceHelper.getInstance(contextRef.get()).put("notification_update_apk", 4);
                        }
                        //移除进度提醒
                        cancelNotification(updateNotifyId);
                        //安装
                        installApk(downloadDir + apkName, isBack);
                    }
                });
    }

    void showInstallNotice(String apkPath) {
        showInstallNotification(apkPath);
    }

    /**
     * 获取本地应用的版本
     */
    public static int getVersionCode(Context context) {
        // -1 marks a failed lookup. Any exception from the package manager is swallowed and leaves
        // the -1 in place.
        int code = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            code = packageInfo.versionCode;
        } catch (Exception e) {

        }
        return code;
    }

    private Intent buildInstallIntent(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(contextRef.get(), "com.torvelio.goworld.fileprovider", new File(apkPath));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;

    }

    /**
     * 安装
     */
    public void installApk(String apkPath, String isBack) {
        Intent intent = buildInstallIntent(apkPath);
        contextRef.get().startActivity(intent);
        // Status 5 is written as soon as the installer is launched, not after installation
        // finishes.
        if (!StringUtils.isEmpty(isBack)) {
            PreferenceHelper.getInstance(contextRef.get()).put("notification_update_apk", 5);
        }
    }

    public void updateProgress(int progress) {
        // With notifyCount at 0, 1 and 2 the thresholds are 0, 20 and 40, so a steady run up to
        // 100 posts six times. Each post raises the threshold by only one step, so after a jump
        // from 10 to 75 the next threshold is 40.
        if (progress >= notifyCount * notifyStep) {
            notifyCount += 1;
            notificationManager = getNotificationManager();
            notificationBuilder = buildProgressNotification(progress);
            notificationManager.notify(updateNotifyId, notificationBuilder.build());
        }
    }

    /**
     * Posts under doneNotifyId, which differs from the progress id, so cancelling the progress
     * notification leaves this one in place.
     */
    public void showInstallNotification(String apkPath) {
        notificationManager = getNotificationManager();
        notificationBuilder = buildCompleteNotification(apkPath);
        notificationManager.notify(doneNotifyId, notificationBuilder.build());
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) contextRef.get().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void cancelNotification(int id) {
        notificationManager = getNotificationManager();
        notificationManager.cancel(id);
    }

    private NotificationCompat.Builder buildProgressNotification(int progress) {
        // A builder left from an earlier call only has its bar moved. On first use the builder is
        // created with the bar at 0, so that first post shows 0 whatever progress was passed.
        // Ongoing keeps the notification from being swiped away during the download.
        if (notificationBuilder != null) {
            notificationBuilder.setProgress(100, progress, false);
        } else {
            //获取当前时间
            long currentTime = System.currentTimeMillis();
            notificationBuilder = new NotificationCompat.Builder(contextRef.get());
            notificationBuilder.setContentTitle(contextRef.get().getString(R.string.app_name) + " 正在下载新版本")
                    .setWhen(currentTime)
                    .setSmallIcon(R.drawable.ic_logo)
                    .setOngoing(true)
                    .setProgress(100, 0, false);

        }
        return notificationBuilder;
    }

    private NotificationCompat.Builder buildCompleteNotification(String apkPath) {


        // Tapping the notification opens the same installer intent that buildInstallIntent makes,
        // wrapped with FLAG_UPDATE_CURRENT.
        PendingIntent contentIntent = PendingIntent.getActivity(contextRef.get(), 0, buildInstallIntent(apkPath), PendingIntent.FLAG_UPDATE_CURRENT);

        //获取当前时间
        long currentTime = System.currentTimeMillis();
        notificationBuilder = new NotificationCompat.Builder(contextRef.get());
        notificationBuilder.setContentTitle(contextRef.get().getString(R.string.app_name) + "新版本已下载完成")
                .setContentText("点击进行安装")
                .setWhen(currentTime)
                .setSmallIcon(R.drawable.ic_logo)
                .setAutoCancel(true)
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .setTicker(contextRef.get().getString(R.string.app_name) + "新版本已下载完成").setDefaults(NotificationCompat.DEFAULT_VIBRATE);

        return notificationBuilder;
    }
}
