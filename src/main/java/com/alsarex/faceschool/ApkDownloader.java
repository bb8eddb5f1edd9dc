/*
 * Downloads an APK from url into the external storage directory with FileDownloader, and shows a
 * non-cancelable dialog whose progress bar follows the transfer in percent. When the task
 * finishes, blockComplete closes the dialog, passes the file path to handleDownloaded and then
 * posts "finish_all_activity" on RxBus. handleDownloaded compares HashUtils.hash of the file with
 * expectedMd5. On a mismatch it deletes the file and shows a toast on the main thread; on a match
 * it starts an install intent. Create an instance, then call startDownload, which builds the
 * dialog and progress bar that the listener uses.
 */
package com.alsarex.faceschool;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import org.galdara.util.HashUtils;
import com.alsarex.faceschool.ui.DownloadDialog;
import org.galdara.bus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;

public class ApkDownloader {

    String url ="";
    BaseDownloadTask downloadTask;
    /**
     * Holds the id returned by downloadTask.start() in startDownload and stays 0 until then.
     */
    private int downloadId = 0;
    private Context context;
    private DownloadDialog loadingDialog;
    private ProgressBar progressBar;

    private String expectedMd5;
    private String extraInfo;


    /**
     * Read once when the class loads. startDownload passes it as a directory, so the downloader
     * picks the file name inside it.
     */
    private static final String externalDir = Environment.getExternalStorageDirectory().toString();


    public ApkDownloader(Context context, String url, String expectedMd5, String extraInfo) {
        this.context = context;
        this.url = url;
        this.expectedMd5 = expectedMd5;
        this.extraInfo = extraInfo;
    }


    /**
     * 进行double类型数据的精度转换
     *
     * @param dividend 被除数
     * @param divisor 除数
     */
    private int toPercent(long dividend, long divisor) {
        // Scales the ratio to 0..100. The format and parse round trip keeps at most three fraction
        // digits (the NumberFormat default), and the int cast then truncates: 2 of 3 bytes gives
        // 66.666..., formatted as "66.667", returned as 66.
        double result = dividend / (double) divisor * 100;
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        // Without grouping, so that a value of 1000 or more ("1,200") still parses back.
        numberFormat.setGroupingUsed(false);
        String result1 = numberFormat.format(result);
        return (int) Double.parseDouble(result1);
    }

    /**
     * Builds a fresh dialog on every call and points progressBar at its bar. The listener
     * callbacks use these fields, so this must run before the task starts. A max of 100 matches
     * the 0..100 range of toPercent.
     */
    private void showProgressDialog() {

        loadingDialog = new DownloadDialog(context);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);// 点击屏幕不消失
        loadingDialog.setContent("\n正在下载...\n");
        progressBar = loadingDialog.getProgressBar();
        progressBar.setMax(100);

        loadingDialog.show();

    }


    public void startDownload() {

        showProgressDialog();

        String downloadUrl=url;
        // Asks for progress callbacks up to 300 times over the transfer; the listener below drives
        // the dialog and the handling after the download.
        downloadTask =
                /**
                 * Set the target url
                 */
                FileDownloader.getImpl().create(downloadUrl)
                        .setPath(
                                /**
                                 * Some directory like: "/mnt/sdcard".
                                 */
                                externalDir,

                                /**
                                 * true: means this target-path is directory.
                                 * <p/>
                                 * false: means this target-path is filepath.
                                 */
                                true

                        )
                        .setCallbackProgressTimes(300)
                        .setMinIntervalUpdateSpeed(400)
                        .setListener(new FileDownloadSampleListener() {

                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes,
                                                   int totalBytes) {
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                // Converts byte counts into the percent the bar expects; for
                                // example, 512 of 2048 bytes sets 25.
                                progressBar.setProgress(toPercent(soFarBytes, totalBytes));
                            }

                            // Only closes the dialog; hash checking and install are started from
                            // blockComplete, not here.
                            @Override
                            protected void completed(BaseDownloadTask task) {
                                if(loadingDialog!=null){
                                    progressBar.setProgress(100);
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();


                                }
                            }

                            @Override
                            protected void blockComplete(BaseDownloadTask task) {
                                if(loadingDialog!=null){
                                    progressBar.setProgress(100);
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();

                                }
                                // Runs before the bus post. The post is sent whether the hash
                                // matched or the file was deleted, but not if handleDownloaded
                                // throws.
                                handleDownloaded(context,task.getTargetFilePath(),expectedMd5);

                                RxBus.getInstance().post("finish_all_activity");

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes,
                                                  int totalBytes) {
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                // Closes the dialog and asks the user to check the network; no
                                // retry is scheduled.
                                if(loadingDialog!=null){
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();


                                }
                                Toast.makeText(context,"下载失败，请检查网络后重试！",Toast.LENGTH_LONG)
                                        .show();
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {
                                // Closes the dialog without showing the user any message.
                                if(loadingDialog!=null){
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();


                                }
                            }

                        });
        downloadId = downloadTask.start();

    }



    /**
     * The context parameter shadows the field, so callers can pass any context. A hash mismatch
     * ends here after the file is deleted; a match hands the file to the package installer.
     */
    public void handleDownloaded(final Context context, String filepath, String expectedMd5){


        File apkFile = new File(filepath);


        if (!HashUtils.hash(apkFile).equals(expectedMd5)) {

            //检测失败
            LifecycleProvider<Lifecycle.Event> eventLifecycleProvider=null;
            // Only a LifecycleOwner context gets lifecycle binding; for any other context the
            // toast stream runs unbound.
            if(context instanceof LifecycleOwner){
                eventLifecycleProvider =AndroidLifecycle.createLifecycleProvider((LifecycleOwner) context);
            }

            Observable observable = Observable.just("");
            if(eventLifecycleProvider!=null){
                // bindUntilEvent completes the stream at ON_DESTROY, so the toast is not shown
                // once the owner is destroyed.
                observable = observable.compose(eventLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY));
            }
            // Observed on the main thread so the toast can be shown even when this method is
            // called from a non-UI thread.
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Toast.makeText(context,"下载文件出错，请重新打开APP下载！",Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
            // Deleted so a file that failed the check is not left on storage; the return skips the
            // install intent.
            apkFile.delete();
            return;
        }




        Intent i = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // setFlags replaces every flag, so it must come before the addFlags calls below.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            // 表示允许目标应用临时拥有源应用用户想要传递的uri的权限，这个是一个临时权限，一般来说随着目录应用被关闭而销毁。
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is registered and its paths cover the file's directory.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filepath));

            i.setDataAndType(apkUri, "application/vnd.android.package-archive");



        } else {
            // Below M a plain file URI is passed, with no URI permission grants.
            i.setDataAndType(Uri.fromFile(new File(filepath)),
                    "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        }



        // FLAG_ACTIVITY_NEW_TASK is set in both branches because the context need not be an
        // Activity.
        context.startActivity(i);
    }



}
