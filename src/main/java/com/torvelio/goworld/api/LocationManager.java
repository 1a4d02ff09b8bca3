package com.torvelio.goworld.api;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app-wide Baidu LocationClient. Screens register their listener, set the option (usually
 * getDefaultOption()), start, and unregister and stop when they leave.
 */
public class LocationManager {

    private final LocationClient client;
    private LocationClientOption defaultOption;

    public LocationManager(Context context) {
        client = new LocationClient(context.getApplicationContext());
        client.setLocOption(getDefaultOption());
    }

    /** High accuracy, gcj02 coordinates, one fix per start, with the address and its description. */
    public LocationClientOption getDefaultOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("gcj02");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setOpenGps(true);
            defaultOption.setIgnoreKillProcess(true);
        }
        return defaultOption;
    }

    /** The fix's city, district, street and description run together; a missing part is left out. */
    public static String detailedAddress(BDLocation location) {
        String address = "";
        for (String part : new String[]{location.getCity(), location.getDistrict(), location.getStreet(), location.getLocationDescribe()}) {
            if (part != null) {
                address += part;
            }
        }
        return address;
    }

    /** Used from the next start on. */
    public void setOption(LocationClientOption option) {
        if (option != null) {
            client.setLocOption(option);
        }
    }

    public void registerListener(BDLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
