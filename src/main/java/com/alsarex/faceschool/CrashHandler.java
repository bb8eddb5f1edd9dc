/*
 * A singleton uncaught-exception handler. init records the current default handler, installs this
 * instance in its place and keeps the application context. Each uncaught exception is then
 * forwarded unchanged to the recorded handler.
 */
package com.alsarex.faceschool;

import android.content.Context;
import android.support.annotation.NonNull;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler instance = new CrashHandler();

    private Context appContext;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /** 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(@NonNull Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();//获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);//设置该CrashHandler为程序的默认处理器

        appContext=context.getApplicationContext();
    }


    @Override
    public void uncaughtException(Thread thread, Throwable e) {

        // If no default handler existed when init ran, the exception stops here and nothing else
        // reports it.
        if (defaultHandler != null)
        {
            defaultHandler.uncaughtException(thread, e);//系统处理
        }
    }




}
