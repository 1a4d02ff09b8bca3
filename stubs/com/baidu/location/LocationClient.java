// Stand-in for the Baidu location SDK (a device): a second after start, as a device's first fix takes a moment, it reports the location the settings goworld.lat/goworld.lng give, with the city goworld.city gives, or none.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
    }

    /** Posts one fix to the listeners a second from now when the settings give a location (its city, when given, too); without them there is no fix. */
    private void report() {
        String lat = System.getProperty("goworld.lat");
        String lng = System.getProperty("goworld.lng");
        if (lat == null || lng == null) {
            return;
        }
        final BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation,
                Double.parseDouble(lat), Double.parseDouble(lng), System.getProperty("goworld.city", ""));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        }, 1000);
    }
}
