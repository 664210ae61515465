/*
 * Asks for fine and coarse location permissions, starts LocationService when they are granted, and
 * can then post a location request on RxBus. Both methods return cold Observables, so nothing
 * happens until subscribed, and the permission result flows down the chain.
 */
package com.ixlevex.runer.utils.amap;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.rxbus.RxBus;
import com.ixlevex.runer.service.LocationService;
import com.ixlevex.runer.utils.event.OnRequestLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class LocationUtils {
    /**
     * Emits true only when both permissions are granted; the application context keeps the started
     * service independent of this activity.
     */
    public static Observable<Boolean> startLocationService(FragmentActivity act){
        //定位权限请求
        return new RxPermissions(act).request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .map(aBoolean -> {
                    if (aBoolean){
                        //打开定位服务
                        act.getApplicationContext().startService(new Intent(act.getApplicationContext(), LocationService.class));
                    }else{
                        ToastUtils.showShort("获取定位权限失败");
                    }
                    return aBoolean;
                });
    }

    public static Observable<Boolean> requestLocation(FragmentActivity act) {
        // On denial the user sees this method's toast after the one from startLocationService.
        return startLocationService(act)
                .map(aBoolean -> {
                    if (aBoolean){
                        RxBus.getDefault().post(new OnRequestLocation());
                    }else{
                        ToastUtils.showShort("获取定位权限失败,无法定位");
                    }
                    return aBoolean;
                });
    }
}
