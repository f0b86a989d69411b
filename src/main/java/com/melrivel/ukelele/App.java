/*
 * Creates the LitePal local database and the OSS client once, when the process starts and before
 * any activity is created.
 */
package com.melrivel.ukelele;

import android.app.Application;

import com.melrivel.ukelele.util.oss.OssManager;

import org.litepal.LitePal;

/**
 * Sets up the local store and the OSS client before any screen opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        OssManager.getInstance().init(this);
    }
}
