/*
 * Runs a tracked run on an AMap map view. Once location access is granted it counts down three
 * seconds, starts the shared RunHelper and shows its speed, distance and time, marking checkpoints
 * reached within 50 m. Location fixes go from the map's my-location listener into RunHelper, which
 * hands them back through onLocation. They are queued in a LocationList whose listener passes them
 * to speak and redraws the path. Stopping goes through onRunningStop, which uploads the record,
 * then a map screenshot, then the path points, and stores the record locally when a step fails.
 */
package com.ixlevex.runer.ui.run;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityRunningBinding;
import com.ixlevex.runer.ui.popup.TargetPopup;
import com.ixlevex.runer.utils.LocationList;
import com.ixlevex.runer.utils.MyConvertUtils;
import com.ixlevex.runer.utils.amap.LocationUtils;
import com.ixlevex.runer.utils.amap.MyMapUtils;
import com.ixlevex.runer.utils.config.RunSettingConfig;
import com.ixlevex.runer.utils.dao.entity.PathPoint;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;
import com.ixlevex.runer.utils.event.OnLocation;
import com.ixlevex.runer.utils.event.OnLocationChange;
import com.ixlevex.runer.utils.event.OnTestLocation;
import com.ixlevex.runer.utils.oss.OssUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.bean.RecordInfo;
import com.ixlevex.runer.utils.request.req.UpdateRecordRequestBody;
import com.ixlevex.runer.utils.request.req.UploadPathPointRequestBody;
import com.ixlevex.runer.utils.runhelper.RunHelper;
import com.ixlevex.runer.utils.runhelper.RunInfo;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shared state links the flows: points and passCount are changed by speak and read by the upload
 * and cache steps, recordInfo is set by onRunningStop before any upload or cache step reads it,
 * and timeDiffer is written by the background clock task and read when RunHelper is started or
 * toggled.
 */
public class RunningActivity extends BaseActivity {
    AMap aMap;
    ActivityRunningBinding binding;
    RunSettingConfig config;
    RunInfo info;
    /**
     * Checkpoints passed in through the intent; their passed and speaked flags are changed in
     * place by speak, and addMarker reads them to choose the marker icon.
     */
    ArrayList<LinePoint> points;
    private RecordInfo recordInfo;
    /**
     * Number of checkpoints reached during this run, sent as pass_point in both the update request
     * and the cached record.
     */
    int passCount;
    /**
     * How many distance units of SPEAK_LENGTH times the tip multiplier speak has already counted.
     */
    int speakDistanceTimes;
    /**
     * Counts weak-GPS events; each increment raises the run-time threshold for the next one by
     * 600.
     */
    int gpsTipTimes;
    public final static String KEY_LINE_POINTS = "line_points";
    LocationList locationList;
    /**
     * Set in onStop and cleared in onRestart; while set, queued locations are left in the list and
     * nothing is drawn.
     */
    private boolean isStoped;
    private String recode_id;
    /**
     * Network clock minus device clock in milliseconds, written on the AsyncTask thread and read
     * on the main thread, hence volatile; it stays 0 if the time fetch fails.
     */
    private volatile long timeDiffer = 0;

    public static final int SPEAK_LENGTH = 500;

    TargetPopup targetPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running);
        getData();
        // The map view needs each lifecycle call forwarded to it, starting here, so that it
        // renders and frees its resources.
        binding.mMapLayout.mMap.onCreate(savedInstanceState);
        config = RunSettingConfig.get();
        initMap();
        addListener();

        // Debug builds show a log panel that prints every OnTestLocation event until the activity
        // is destroyed.
        if (MyApplication.getInstance().LOG) {
            binding.mLogLayout.setVisibility(View.VISIBLE);
            RxBus.getDefault().toObservable(OnTestLocation.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(onLocation -> binding.mLog.append(onLocation.toString()));
            binding.mClear.setOnClickListener(v -> binding.mLog.setText(""));
            binding.mDivider.setOnClickListener(v -> binding.mLog.append("---------\n-----------\n--------"));
            binding.mHide.setOnClickListener(v -> binding.mLogView.setVisibility(binding.mLogView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        }

        // The run starts only if the location service starts; otherwise the screen closes.
        LocationUtils.startLocationService(this).subscribe(aBoolean -> {
            if (aBoolean) {
                // Four ticks one second apart, values 0 to 3. The last tick, about four seconds
                // in, hides the countdown and starts tracking.
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(4)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (aLong == 3) {
                                binding.mCountdown.setVisibility(View.GONE);
                                // The listener is attached right after start, so RunHelper
                                // callbacks only arrive once the countdown has ended.
                                RunHelper.newHelper().start(this, timeDiffer);
                                RunHelper.getHelper().setListener(new RunHelper.OnRunListener() {

                                    @Override
                                    public void onCallBack(RunInfo info) {
                                        RunningActivity.this.info = info;
                                        String speed = MyConvertUtils.getSpeed(info.speed);
                                        String total = MyConvertUtils.m2km(info.total);
                                        String time = MyConvertUtils.getHHmmss(info.time);

                                        binding.mSpeed.setText(speed);
                                        binding.mTime.setText(time);
                                        binding.mTotal.setText(total);

                                        binding.mMapLayout.mSpeed.setText(speed);
                                        binding.mMapLayout.mDistance.setText(total);
                                        binding.mMapLayout.mTime.setText(time);

                                        // The popup is created once and reused; showDone is given
                                        // the current totals on every callback, and its completion
                                        // action stops the run.
                                        if (targetPopup == null) {
                                            targetPopup = new TargetPopup(RunningActivity.this);
                                        }
                                        targetPopup.showDone(RunningActivity.this, (int) info.total,
                                                points, info.speed, info.step, (int) info.time,
                                                () -> onRunningStop());

                                    }

                                    @Override
                                    public void onLocation(OnLocationChange info) {
                                        // The queue is created lazily on the first fix and wired
                                        // to locationAddLisener, which handles each addition.
                                        if (locationList == null) {
                                            locationList = new LocationList();
                                            locationList.setLisener(locationAddLisener);
                                        }
                                        locationList.addLocation(info);
                                    }
                                });
                            }
                            // Shows 3, 2, 1 for the first three ticks; the last tick writes 0 into
                            // the countdown view it has just hidden.
                            binding.mCountdown.setText("" + (3 - aLong));
                        });

            } else {
                finish();
            }
        });

        //是否常亮至锁屏
        if (config.keepLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Used only to call getNetTime off the main thread, because it opens a network connection; its
     * result string is ignored.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        private int progress;
        private Context context = null;

        //构造函数
        public MyAsyncTask(Context context) {
            this.context = context;
        }

        //运行在UI线程中，在调用doInBackground()之前执行
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        //后台运行的方法，可以运行非UI线程，可以执行耗时的方法
        @Override
        protected String doInBackground(String... params) {
            RunningActivity.this.getNetTime();
            return "ok";
        }

        //运行在ui线程中，在doInBackground()执行完毕后执行
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        //在publishProgress()被调用以后执行，publishProgress()用于更新进度
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Handles new entries by taking the newest fix, checking it in speak, redrawing the whole path
     * from RunHelper and removing that fix. The loop repeats this until the queue is empty, so a
     * backlog is handled newest first.
     */
    LocationList.LocationAddLisener locationAddLisener = new LocationList.LocationAddLisener() {
        @Override
        public void OnLocationListAdd() {
            if (isStoped) {
                return;
            }
            if (locationList.getLocation().size() == 1) {
                RunningActivity.this.speak(locationList.getLocation().getLast());
                //绘制已经走过的轨迹
                MyMapUtils.drawLine(aMap, RunHelper.getHelper().getPath(), false);
                locationList.getLocation().removeLast();
            } else {
                LinkedList<OnLocationChange> listTemp = locationList.getLocation();
                while (listTemp.size() > 0) {
                    RunningActivity.this.speak(locationList.getLocation().getLast());
                    //绘制已经走过的轨迹
                    MyMapUtils.drawLine(aMap, RunHelper.getHelper().getPath(), false);
                    locationList.getLocation().removeLast();
                }
            }
        }
    };

    private void speak(OnLocationChange onLocationChange) {
        if (onLocationChange == null) {
            return;
        }
        // The announcement unit is SPEAK_LENGTH times a multiplier: a tipLength of 0 gives 500 m,
        // a tipLength of 1 gives 1000 m, and a tipLength of 2 gives 2000 m.
        int length = config.tipLength == 0 ? 1 : config.tipLength * 2;
        //当前距离超过下一个播报单位距离时，记录播报次数
        if ((int) RunHelper.getHelper().getTotal() / (SPEAK_LENGTH * length) > speakDistanceTimes) {
            speakDistanceTimes++;
            return;
        }
        // A run with no checkpoints skips the checkpoint check but still reaches the GPS check
        // below.
        if (points == null || points.size() == 0) {
            return;
        }
        // Only the first unpassed checkpoint within 50 m of the fix is handled per call, because
        // the method returns as soon as it handles one.
        for (LinePoint point : points) {
            if (point.passed) {
                continue;
            }
            //获取当前所在点
            LatLng location = onLocationChange.getLatlng();
            //获取必经点
            LatLng pointPosition = point.getLatlng();
            //获取必经点和当前所在位置之间的偏差
            float disLat = AMapUtils.calculateLineDistance(location, pointPosition);
            if (disLat < 50) {
                //偏差在50米以内，记录已经过的必经点数
                int pass = 1;
                for (LinePoint tiem : points) {
                    if (tiem.speaked) {
                        pass++;
                    }
                }
                point.speaked = true;
                point.passed = true;
                //更新必经点状态
                addMarker();
                // Both branches count the checkpoint and vibrate for 80 ms; the branch for the
                // final checkpoint differs only in where it returns.
                if (pass == points.size()) {
                    passCount++;
                    //全部必经点已通过，震动提示
                    VibrateUtils.vibrate(80);
                    return;
                }

                passCount++;
                VibrateUtils.vibrate(80);

                return;
            }
        }



        //GPS信号弱提示
        if (!config.voice) {
            return;
        }

        if (!config.gpsTip) {
            return;
        }

        // When accuracy is worse than 200, the counter rises only once run time passes gpsTipTimes
        // times 600. With count 0 the first weak fix counts, and the next must come after run time
        // 600.
        if (onLocationChange.getAccuracy() > 200) {
            if (info.time > gpsTipTimes * 10 * 60) {
                gpsTipTimes++;
            }
        }
    }

    //地图初始化
    private void initMap() {
        aMap = binding.mMapLayout.mMap.getMap();

        // Every my-location update from the map is wrapped and handed to RunHelper, which drives
        // both the stats callback and the onLocation queue.
        aMap.setOnMyLocationChangeListener(location -> {
            OnLocationChange info = new OnLocationChange(location);
            RunHelper.getHelper().onLocationChange(info);
        });

        // Without location permission the screen closes. With it, each OnLocation event recenters
        // the map at zoom 15 and redraws the markers, but only while the info layout is showing.
        LocationUtils.requestLocation(this).subscribe(aBoolean -> {
            if (!aBoolean) {
                finish();
            } else {
                RxBus.getDefault().toObservable(OnLocation.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(loc -> {

                    if (binding.mInfoLayout.getVisibility() == View.VISIBLE) {
                        MyMapUtils.initMap(aMap, true, 15, loc.getLatlng());
                        addMarker();
                    }

                });
            }
        });

    }

    private void addMarker() {
//       必经点转标点
        aMap.clear();
        for (LinePoint point : points) {
            aMap.addMarker(new MarkerOptions().position(point.getLatlng()).title("必经点").snippet(point.point_name).icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(point))));
        }
    }

    //    为了标点设定名字
    protected Bitmap getMyBitmap(LinePoint point) {
        // The resource bitmap is copied as a mutable ARGB_8888 bitmap because a Canvas can only
        // draw on a mutable one; the passed flag chooses which of the two icons is used.
        Bitmap bitmap = point.passed ?
                BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_passed).getBitmap().copy(Bitmap.Config.ARGB_8888, true) :
                BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(27f);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The name is centered horizontally, with its baseline 33 px from the top of the icon, at
        // 27 px in blue.
        canvas.drawText(point.point_name, bitmap.getWidth() / 2, 33, textPaint);
        return bitmap;
    }

    private void addListener() {
        click(binding.mPause).subscribe(o -> onRunningPause());

        // Tapping the map control hides the info layout; the navigator's back button below shows
        // it again and resets the status bar.
        click(binding.mMap).subscribe(o -> {
            binding.mInfoLayout.setVisibility(View.GONE);
        });

        Navigator.create(binding.mMapLayout.mNavigator.getRoot())
                .left1Img(R.drawable.icon_back)
                .left1Click(view -> {
                    binding.mInfoLayout.setVisibility(View.VISIBLE);
                    StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, true);
                }).build();

        // Pressing the stop control shrinks it and fills the progress bar. Releasing or cancelling
        // reverses the shrink animation, only on API 26 and above, and ends the timer, so only a
        // full hold stops the run.
        binding.mStopLayout.setOnTouchListener(new View.OnTouchListener() {
            AnimatorSet scaleDown = new AnimatorSet();
            Disposable disposable;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            scaleDown.reverse();
                        }
                        disposable.dispose();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(binding.mStop,
                                "scaleX", 1.0f, 0.65f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(binding.mStop,
                                "scaleY", 1.0f, 0.65f);
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.setDuration(300);
                        scaleDown.start();

                        // 100 ticks 30 ms apart give progress values 0 to 99; the run stops on
                        // value 99, about 3 seconds into the hold.
                        disposable = Observable.interval(30, TimeUnit.MILLISECONDS)
                                .take(100)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    binding.mProgress.setProgress(Integer.parseInt("" + aLong));
                                    if (aLong > 98) {
                                        onRunningStop();
                                    }
                                });
                        break;
                }
                return true;
            }
        });
    }

    private void onRunningPause() {
        // RunHelper.start is called again with the clock offset. The pause icon and the visibility
        // of the stop control are then set from isRunning, and the stop control shows only while
        // the run is not running.
        RunHelper.getHelper().start(this, timeDiffer);
        binding.mPause.setImageResource(RunHelper.getHelper().isRunning() ? R.drawable.icon_running_pause : R.drawable.icon_running_resume);
        binding.mStopLayout.setVisibility(RunHelper.getHelper().isRunning() ? View.INVISIBLE : View.VISIBLE);
    }

    final void onRunningStop() {
        // Reached from the popup's done action, the held stop control, or the back dialog.
        // RunHelper.stop returns the finished record, which gets this screen's record id.
        recordInfo = RunHelper.getHelper().stop();
        recordInfo.record_id = recode_id;
        // A run with zero mileage or no path points is not uploaded or cached; the screen closes
        // after a toast.
        if (recordInfo.mileage == 0 || recordInfo.path_point == null || recordInfo.path_point.size() == 0) {
            ToastUtils.showShort("跑步时间太短或无里程数，无法产生数据");
            finish();
            return;
        }

        updateRecode(recordInfo);
    }

    //时间校准，当手机的时间跟后台时间差距大的时候进行校准 5分钟
    public void getNetTime() {
        URL url;
        URLConnection uc;
        try {
            url = new URL("http://www.baidu.com");
            uc = url.openConnection();
            uc.connect();
            // getDate reads the HTTP response's Date header in epoch milliseconds. Malformed URL
            // and I/O errors are only printed, so timeDiffer keeps its previous value.
            long ld = uc.getDate();
            Date date = new Date(ld);
            timeDiffer = date.getTime() - System.currentTimeMillis();
            // Offsets within 300000 ms (5 minutes) either way are treated as no correction. A server
            // 6 minutes ahead keeps 360000, one 6 minutes behind keeps -360000.
            if (Math.abs(timeDiffer) < 1000 * 60 * 5) {
                timeDiffer = 0;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first upload step: it sends the summary fields with passCount. On success it takes the
     * map screenshot and continues to uploadPathPoint; on failure onUploadInfoRxError decides
     * whether to cache the record.
     */
    private void updateRecode(RecordInfo recordInfo) {
        UpdateRecordRequestBody requestBody = new UpdateRecordRequestBody();
        requestBody.student_id = MyApplication.getInstance().userInfo.id;
        requestBody.record_id = recode_id;
        requestBody.pass_point = passCount;
        requestBody.running_time = recordInfo.running_time;
        requestBody.start_time = recordInfo.start_time;
        requestBody.end_time = recordInfo.end_time;
        requestBody.pace = recordInfo.pace;
        requestBody.step_count = recordInfo.step_count;
        requestBody.mileage = (int) recordInfo.mileage;

        showLoading();
        ARequest.create(RequestService.class)
                .updateRecord(requestBody)
                .compose(ARequestUtil.asyncWithErrorInActivity(this.lifecycle(), 1, this::onUploadInfoRxError))
                .subscribe(o -> {
                    hideLoading();
                    ToastUtils.showLong("上传记录成功");
                    //调用高德提供的截图方法
                    postMapCut(true);
                });
    }

    /**
     * Also handles uploadPathPoint failures. Error code 2 caches the record with no image and
     * closes the screen. Any other code still uploads a screenshot, then caches the record with
     * the image URL instead of uploading points.
     */
    public void onUploadInfoRxError(final int requestCode, final ErrorType errorType) {
        ToastUtils.showLong("轨迹上传失败 :" + errorType.getMsg());
        hideLoading();
        if (errorType.getCode() == 2) {
            cacheRecordInfo("");
            finish();
        } else {
            postMapCut(false);
        }
    }

    /**
     * Copies only name, latitude and longitude from each LinePoint into a new list; an empty input
     * gives an empty list.
     */
    private List<PathPoint> getPoint(List<LinePoint> allPoints) {
        List<PathPoint> result = new ArrayList<>();
        for (LinePoint point : allPoints) {
            PathPoint add = new PathPoint();
            add.setName(point.point_name);
            add.setLat(point.lat);
            add.setLng(point.lng);
            result.add(add);
        }
        return result;
    }

    private void postMapCut(boolean success) {
        // The screenshot is taken 1.5 s after the call. The bitmap is compressed to JPEG at
        // quality 70 and uploaded, and the string the upload returns is used as path_image.
        new Handler().postDelayed(() -> {
            //高德截图方法，高德提供地图服务
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                    OssUtils.uploadByte(RunningActivity.this, baos.toByteArray())
                            .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, (requestCode, e) -> onUploadImgRxError(requestCode, e))).subscribe(baseResponse -> {
                        ToastUtils.showLong("上传轨迹截图成功");
                        // success carries the result of the record update: a successful update
                        // goes on to send path points, and a failed one caches the record with the
                        // image.
                        if (!success) {
                            cacheRecordInfo(baseResponse);
                        } else {
                            uploadPathPoint(baseResponse);
                        }
                    });
                }

                // A failed image upload caches the record without an image; unlike the
                // record-error path with code 2, the screen stays open.
                private void onUploadImgRxError(int requestCode, ErrorType e) {
                    ToastUtils.showLong("轨迹截图上传失败" + e.getMsg());
                    cacheRecordInfo("");
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }
            });
        }, 1500);
    }

    /**
     * Last step after a successful screenshot upload. It sends the record id, image reference and
     * recorded path; on success it closes this screen and opens the run summary with recordInfo.
     */
    final void uploadPathPoint(String pathImage) {
        UploadPathPointRequestBody requestBody = new UploadPathPointRequestBody();
        requestBody.record_id = recode_id;
        requestBody.path_image = pathImage;
        requestBody.path_point = getPoint(recordInfo.path_point);
        ARequest.create(RequestService.class)
                .uploadPathPoint(requestBody)
                .compose(ARequestUtil.asyncWithErrorInActivity(this.lifecycle(), 1, this::onUploadInfoRxError))
                .subscribe(o -> {
                    hideLoading();
                    ToastUtils.showLong("上传记录成功");
                    finish();
                    RunInfoActivity.startAfterRun(this, recordInfo);
                });
    }

    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        ToastUtils.showLong("上传失败：" + errorType.getMsg());
    }

    /**
     * Requires recordInfo set by onRunningStop. path_point holds the recorded path, as
     * uploadPathPoint sends it.
     */
    final void cacheRecordInfo(String pathImage) {
        RecordCacheInfo cacheInfo = new RecordCacheInfo();
        cacheInfo.student_id = MyApplication.getInstance().userInfo.id;
        cacheInfo.running_time = recordInfo.running_time;
        cacheInfo.pass_point = passCount;
        cacheInfo.record_id = recode_id;
        cacheInfo.pace = recordInfo.pace;
        cacheInfo.step_count = recordInfo.step_count;
        cacheInfo.path_point = getPoint(recordInfo.path_point);
        cacheInfo.mileage = (int) recordInfo.mileage;
        cacheInfo.path_image = pathImage;
        cacheInfo.start_time = recordInfo.start_time;
        cacheInfo.end_time = recordInfo.end_time;

        // The cached row is written through the application's DAO session.
        MyApplication.getInstance().getmDaoSession().insert(cacheInfo);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isStoped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStoped = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mMapLayout.mMap.onResume();
        RunHelper.getHelper().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mMapLayout.mMap.onPause();
        RunHelper.getHelper().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mMapLayout.mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A run still in progress is stopped so RunHelper does not keep recording after the screen
        // is gone; that record is discarded.
        if (RunHelper.getHelper().isRunning()) {
            RunHelper.getHelper().stop();
        }
        binding.mMapLayout.mMap.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // Confirming the dialog ends the run through the same upload flow as the stop control.
        new ModalDialog.Builder()
                .title("提示")
                .content("确定要立即结束跑步？")
                .left("确定")
                .right("点错了")
                .leftClick(v -> onRunningStop())
                .light(ModalDialog.LightType.RIGHT)
                .build(this)
                .show();
    }

    private void getData() {
        // The intent carries the checkpoint list and record id; the network time check starts
        // here, before the map and location setup.
        points = (ArrayList<LinePoint>) getIntent().getSerializableExtra(KEY_LINE_POINTS);
        recode_id = getIntent().getStringExtra("recode_id");

        MyAsyncTask myAsyncTask = new MyAsyncTask(this);
        myAsyncTask.execute();
    }

    /**
     * Location permissions are requested first. The activity opens only when they are granted;
     * otherwise a toast asks the user to enable them.
     */
    public static void start(FragmentActivity activity, ArrayList<LinePoint> points, String id) {
        new RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(result -> {
                    if (result) {
                        Intent intent = new Intent(activity, RunningActivity.class);
                        intent.putExtra(KEY_LINE_POINTS, points);
                        intent.putExtra("recode_id", id);
                        activity.startActivity(intent);
                    } else {
                        ToastUtils.showLong("获取定位权限失败,请打开权限后重试");
                    }
                });
    }

    private File logFile;

    /**
     * Appends the content with a leading space and two newlines to logFile. It returns "success"
     * once the write call has been made and "fail" on any exception; closing the BufferedWriter
     * also closes the underlying stream.
     */
    public String writeToFile(String content) {
        BufferedWriter out = null;
        FileOutputStream fos = null;
        String ex = " " + content + "\n\n";

        try {
            fos = new FileOutputStream(logFile, true);
            out = new BufferedWriter(new OutputStreamWriter(fos));
            out.write(ex);
            return "success";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "fail";
    }
}
