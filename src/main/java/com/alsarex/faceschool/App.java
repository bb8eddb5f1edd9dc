package com.alsarex.faceschool;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Sets up, before first use, what the app's classes rely on: FileDownloader for ApkDownloader and
 * the CrashHandler.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
        CrashHandler.getInstance().init(this);
    }
}
