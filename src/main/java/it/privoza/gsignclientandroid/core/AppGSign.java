/*
 * Application subclass whose startup runs only the default onCreate; it also exposes a channel id
 * constant.
 */
package it.privoza.gsignclientandroid.core;

import android.app.Application;

public class AppGSign extends Application {
    public static final String CHANNEL_1_ID = "channel1";


    @Override
    public void onCreate() {
        super.onCreate();
    }


}
