/*
 * Tracks one run as a static singleton. A one-second RxJava timer counts the seconds while running
 * and posts an OnRequestLocation on the bus every INTERVAL ticks. Each location result passed to
 * onLocationChange is stored, and its straight-line distance from the previous point is added to
 * the total. A step-counter sensor adds up step deltas. The call order is newHelper or getHelper,
 * then start (which toggles running), then stop, which builds the RecordInfo and clears the
 * singleton so the next getHelper begins a fresh run. The listener gets a RunInfo snapshot each
 * second on the main thread, and every stored location.
 */
package com.ixlevex.runer.utils.runhelper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solrimex.base.rxbus.RxBus;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.utils.event.OnLocationChange;
import com.ixlevex.runer.utils.event.OnRequestLocation;
import com.ixlevex.runer.utils.event.OnTestLocation;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.bean.RecordInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RunHelper implements SensorEventListener {
    float lastAccuracy;//上次定位精度
    private long time;//计时秒
    private float total;//总距离
    Sensor sensor;
    SensorManager sensorManager;
    int lastStep = 0;
    private int step;
    private List<LinePoint> latLngs;//经纬度点集合
    private boolean running;
    Disposable timer;
    public static final long INTERVAL = 5;//间隔5秒取一个定位点
    private static RunHelper helper;
    private long beginTime;
    public static final int DIFF = 10;
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static long timeDiffer = 0;//上传数据 与 服务器 时间差

    int bigLength = 0;

    /**
     * Replaces the current singleton with a new one. Before that, it stops the old timer and
     * sensor listener so they no longer feed a run nobody reads.
     */
    public static RunHelper newHelper() {
        if (helper != null && helper.timer != null) {
            helper.timer.dispose();
        }
        // The old helper also leaves the step sensor, or it keeps counting steps for nothing.
        if (helper != null && helper.sensorManager != null) {
            helper.sensorManager.unregisterListener(helper);
        }
        helper = new RunHelper();
        // The timer starts ticking at once, but it counts time and requests locations only after
        // start sets running.
        helper.initTimer();
        helper.recordInfo = new RecordInfo();
        Date date = new Date();
        // timeDiffer here is whatever the last start call stored, because start for this run comes
        // later. It is 0 before any start.
        date.setTime(System.currentTimeMillis() + timeDiffer);
        helper.recordInfo.start_time = format.format(date);

        return helper;
    }

    /**
     * Creates a helper lazily. After stop sets helper to null, this is how the next run gets a
     * clean state.
     */
    public static RunHelper getHelper() {
        if (helper == null) {
            newHelper();
        }
        return helper;
    }

    RecordInfo recordInfo;

    public void onPause() {//程序进入后台时
        isFront = false;
    }

    public void onResume() {//程序进入前台时
        isFront = true;
    }


    /**
     * Ends the run and fills recordInfo from the collected time, distance, points and steps.
     * Afterwards this instance is detached from the singleton.
     */
    public RecordInfo stop() {
        running = false;
        if (timer != null) {
            timer.dispose();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        recordInfo.running_time = getTime();
        Date date = new Date();
        date.setTime(System.currentTimeMillis() + timeDiffer);
        recordInfo.end_time = format.format(date);
        recordInfo.mileage = total;
        recordInfo.path_point = latLngs;
        // Pace is seconds per kilometre, with total in metres. For example, 600 s over 2000 m
        // gives 1000*600/2000 = 300. It stays 0 when no distance was covered, which avoids
        // dividing by zero.
        recordInfo.pace = total > 0 ? getSpeed() : 0;
        // Forcing at least one step keeps the metres-per-step division below from dividing by
        // zero.
        if (step == 0) {
            step = 1;
        }
        double diss = total / step;
        // A stride outside 0.5 to 1.2 m treats the sensor count as implausible and estimates 0.89
        // m per step instead. For example, 2000 m with 100 steps is 20 m per step, so step_count
        // becomes (int)(2000/0.89) = 2247.
        if (diss < 0.5 || diss > 1.2) {
            recordInfo.step_count = (int) (total / 0.89f);
        } else {
            recordInfo.step_count = step;
        }
        // The returned record still refers to this run's point list. Only the static reference is
        // dropped.
        helper = null;
        return recordInfo;
    }

    private void initTimer() {
        // aLong counts ticks since the helper was created, not since start, so the timing of
        // location requests follows creation.
        timer = Observable.interval(1, TimeUnit.SECONDS).map(aLong -> {
            if (running) {
                time++;
            }
            // Requests a location on ticks 0, 5, 10 and so on. The first emission arrives one
            // second after creation with aLong = 0.
            if (running && aLong % INTERVAL == 0) {
                RxBus.getDefault().post(new OnRequestLocation());
            }
            return aLong;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (running && listener != null) {
                RunInfo info = new RunInfo();
                info.total = total;
                info.time = getTime();
                info.step = step;
                // Speed stays 0 until some distance exists, because getSpeed divides by total.
                if (total > 0) {
                    info.speed = getSpeed();
                }
                listener.onCallBack(info);
            }
        });
    }


    /**
     * Integer seconds per kilometre, truncated. It is only called when total is above zero.
     */
    private int getSpeed() {
        return (int) (1000 * getTime() / total);
    }

    /**
     * Because running is toggled, a second call pauses the run and a third resumes it. Each call
     * overwrites the shared time offset.
     */
    public void start(Context ctx, long timeDiffer) {
        running = !running;
        RunHelper.timeDiffer = timeDiffer;
        initSensor(ctx);
    }

    private long getTime() {
        return time;
    }

    private void initSensor(Context ctx) {
        // The null check means repeated start calls register the sensor listener only once per
        // helper.
        if (sensorManager == null) {
            sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Returns a new list of coordinates, which is empty before the first point arrives.
     */
    public List<LatLng> getPath() {
        List<LatLng> result = new ArrayList<>();
        if (latLngs == null)
            return result;
        for (LinePoint latLng : latLngs
                ) {
            result.add(latLng.getLatlng());
        }
        return result;
    }

    public float getTotal() {
        return total;
    }

    boolean isFront;
    OnRunListener listener;

    /**
     * Every valid fix arriving while running is accepted. The first one only sets the starting
     * point, and each later one adds its distance from the last stored point.
     */
    public void onLocationChange(OnLocationChange onLocationChange) {
        if (!onLocationChange.isValid())
            return;
        // The debug event is posted even when not running, so paused fixes still show up in logs.
        if (MyApplication.getInstance().LOG)
            RxBus.getDefault().post(new OnTestLocation(getTime()+":"+onLocationChange.toString()));
        if (!running)
            return;
        if (latLngs == null) {
            latLngs = new ArrayList<>();
        }

        // The first point has no predecessor, so no distance is added. lastAccuracy is not set on
        // this path.
        if (latLngs.size() == 0) {
            latLngs.add(onLocationChange.getPoint());
            if(listener!=null)listener.onLocation(onLocationChange);
            return;
        }
        float differ = Math.abs(lastAccuracy - onLocationChange.getAccuracy());
        float distance;
        lastAccuracy = onLocationChange.getAccuracy();

            if (latLngs.size() > 0) {
                LinePoint lastPoint = latLngs.get(latLngs.size() - 1);
                // The distance is in metres between consecutive stored points. There is no
                // filtering by accuracy or jump size.
                distance = AMapUtils.calculateLineDistance(lastPoint.getLatlng(), onLocationChange
                        .getLatlng());
                bigLength=0;
                total += distance;
            }


        latLngs.add(onLocationChange.getPoint());
        if(listener!=null)listener.onLocation(onLocationChange);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a running total. The first reading becomes the baseline, and
        // only differences are added. lastStep follows the counter while paused too, so steps
        // taken during a pause are not counted.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int step = (int) event.values[0];
            if (lastStep == 0) {
                lastStep = step;
            } else {
                // Steps are counted only while running. lastStep still advances, so any paused
                // interval contributes nothing.
                if (running) this.step += step - lastStep;
                lastStep = step;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Only one listener is kept, and a later call replaces it. Passing null stops the callbacks.
     */
    public void setListener(OnRunListener listener) {
        this.listener = listener;
    }

    /**
     * onCallBack fires once a second on the main thread while running. onLocation fires for each
     * stored point on the thread that called onLocationChange.
     */
    public interface OnRunListener {
        void onCallBack(RunInfo info);

        void onLocation(OnLocationChange onLocationChange);
    }
}
