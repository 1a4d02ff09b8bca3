package com.torvelio.goworld.api;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the app context for code that has none at hand, and the one
 * LocationManager the screens share. Nothing here needs a network or a device.
 */
public class App extends Application {

    private static Context context;

    public LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        locationManager = new LocationManager(context);
    }

    public static Context getContext() {
        return context;
    }
}
