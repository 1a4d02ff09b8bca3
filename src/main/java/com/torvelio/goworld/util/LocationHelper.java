/*
 * Wraps a Baidu LocationClient: init() creates the client on the application context, registers
 * the inner receiver and applies high-accuracy options with a 5000 ms request interval, after
 * which start() and stop() switch it on and off. The SDK hands each result to LocationReceiver,
 * which turns the server-error, network-exception and criteria-exception types into onError
 * messages and passes any other location to the callback given to setCallback.
 */
package com.torvelio.goworld.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    private Context context;
    /**
     * Stays null until init() runs, so start() and stop() called earlier do nothing.
     */
    private LocationClient client = null;
    private BDLocationListener listener = new LocationReceiver();
    /**
     * Makes the isStarted check and the start or stop call one step, so concurrent callers cannot
     * both act on the same state.
     */
    private Object lock = new Object();
    /**
     * Read by the receiver on each delivery; while it is null, results are dropped.
     */
    private LocationCallback callback;

    public LocationHelper(Context context) {
        this.context = context;
    }


    public void init() {
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(listener);//注册监听函数

        // Options are set after the listener is registered and before any start(), so the first
        // request already uses them.
        configureOptions();
    }

    private void configureOptions() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(5000);//设置发起定位请求的间隔（毫秒）
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//设置是否在stop的时候不杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否忽略CRASH信息收集
        option.setEnableSimulateGps(false);//设置是否需要gps仿真结果
        client.setLocOption(option);

    }

    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public interface LocationCallback {
        void onLocation(BDLocation bdLocation);
        void onError(String errmsg);
    }

    /**
     * Non-static so it can read the outer callback field at delivery time.
     */
    public class LocationReceiver implements BDLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only these three types count as errors; any other type, including cached or offline
            // results, is forwarded as a location.
            if (location.getLocType() == BDLocation.TypeServerError) {
                if (callback != null)
                    callback.onError("当前网络定位失败");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                if (callback != null)
                    callback.onError("当前网络不通");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                if (callback != null)
                    callback.onError("未授予定位权限");
            } else {
                if (callback != null)
                    callback.onLocation(location);
            }
        }

        /**
         * Hotspot messages are ignored.
         */
        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
