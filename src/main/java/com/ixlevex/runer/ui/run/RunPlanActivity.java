/*
 * Prepares a run. Once location permission is granted, it shows the user's position on an AMap
 * view, asks the server for checkpoints near that position and marks them on the map. The run
 * button registers a route through those points and opens RunningActivity. Positions arrive as
 * OnLocation events on the RxBus. Only the first event received while the screen is visible sets
 * up the map, and curr guards this. The points list filled from the server is both the body for
 * createLine and what RunningActivity receives.
 */
package com.ixlevex.runer.ui.run;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.google.gson.Gson;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityRunPlanBinding;
import com.ixlevex.runer.ui.popup.TargetPopup;
import com.ixlevex.runer.utils.PermissionUtil;
import com.ixlevex.runer.utils.amap.LocationUtils;
import com.ixlevex.runer.utils.amap.MyMapUtils;
import com.ixlevex.runer.utils.event.OnLocation;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.CreateLineInfo;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.req.CreateLineRequestBody;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class RunPlanActivity extends BaseActivity {


    ActivityRunPlanBinding binding;
    AMap aMap;
    /**
     * The first accepted position; once it is set, later location events are ignored.
     */
    LatLng curr;
    /**
     * Checkpoints from the server; the list stays empty when none are nearby.
     */
    ArrayList<LinePoint> points = new ArrayList<>();
    /**
     * Keeps the no-checkpoint toast to a single showing.
     */
    boolean invalidTip;
    TargetPopup targetPopup;
    /**
     * True between onResume and onPause. Location events outside that window are dropped.
     */
    boolean isVisable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_run_plan);
        Navigator.create(binding.mNavigator.getRoot())
                .title("考核点")
                .left1Img(R.drawable.icon_back)
                .right1Img(R.drawable.icon_setting_black)
                .right1Click(view -> RunSettingActivity.start(this))
                .left1Click(view -> RunPlanActivity.this.finish())
                .build();
        // Refusing permission closes the screen. Granting it starts listening for positions until
        // destroy, and savedInstanceState is kept for the map's deferred onCreate.
        LocationUtils.requestLocation(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        RxBus.getDefault().toObservable(OnLocation.class)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(onLocation -> {
                                    onLocation(onLocation, savedInstanceState);
                                });

                    } else {
                        //拒绝请求位置信息
                        this.finish();
                    }
                });
        // Step permission must be held before a run starts; without it, the click only requests
        // it.
        click(binding.mRun)
                .subscribe(unit -> {
                    if (!PermissionUtil.hasStep(this)){
                        PermissionUtil.requestStep(this);
                        return;
                    }
                    createLine();
                });

        // Requested on entry as well, so it can be granted before the first tap on run.
        if (!PermissionUtil.hasStep(this)){
            PermissionUtil.requestStep(this);
        }
    }

    /**
     * Sends the student id and the checkpoint list, which is empty when no checkpoints were found.
     * On success, the loading view is hidden and RunningActivity gets the same points and the new
     * record_id.
     */
    private void createLine() {

        CreateLineRequestBody body=new CreateLineRequestBody();
        body .student_id= MyApplication.getInstance().userInfo.id;
        body.pass_point=getPoints();
        showLoading();
        Log.d("TAG", "createLine: "+new Gson().toJson(body));
        ARequest.create(RequestService.class)
                .createLine(body)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(),1,this::onRxError))
                .subscribe(response -> {
                    hideLoading();
                    ToastUtils.showShort("开始跑步");
                    RunningActivity.start(this,points,response.data.record_id);
                });

    }

    /**
     * Handles failures of both createLine and the checkpoint request: it hides the loading view
     * and shows the message in a long toast.
     */
    @Override
    public void onRxError(int code, ErrorType type) {
        super.onRxError(code, type);
        hideLoading();
        ToastUtils.showLong("开始跑步失败："+type.getMsg());
    }

    /**
     * Copies each LinePoint's lat, lng and name into a PassPoint in the same order. No points give
     * an empty list.
     */
    private List<CreateLineRequestBody.PassPoint> getPoints() {
        List<CreateLineRequestBody.PassPoint> points1=new ArrayList<>();
        for (LinePoint point : points) {
            CreateLineRequestBody.PassPoint point1=new CreateLineRequestBody.PassPoint();
            point1.lat=point.lat;
            point1.lng=point.lng;
            point1.name=point.point_name;
            points1.add(point1);
        }
        return points1;
    }

    private void onLocation(OnLocation onLocation, Bundle savedInstanceState) {
        // The visibility check comes first. A hidden screen skips the event without setting curr,
        // so a later event while visible still sets things up.
        if (!isVisable) return;
        if (curr != null) return;
        // The map is created here, on the first accepted position, using the state captured in
        // onCreate.
        binding.mMap.onCreate(savedInstanceState);
        aMap = binding.mMap.getMap();
        curr = onLocation.getLatlng();
        MyMapUtils.initMap(aMap, true, 16, onLocation.getLatlng());
        ARequest.create(RequestService.class)
                .getRandomRunInfo(
                        MyApplication.getInstance().userInfo.id,
                        onLocation.getPoint().lat, onLocation.getPoint().lng)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    //保证只显示1次数据
                    if (points.size() == 0) {
                        // A null or empty answer leaves points empty and draws no markers. The run
                        // can still be started.
                        if (response.data == null || response.data.size() == 0) {
                            //附近没有考核点时，不计入有效考核
                            if (!invalidTip) {
                                ToastUtils.showLong("附近没有考核必经点，考试成绩不计入有效考核");
                                invalidTip=true;
                            }

                            return;
                        }
                        points.addAll(response.data);
                        //创建图标
                        for (LinePoint point : response.data) {
                            // Each checkpoint gets a marker whose icon has the point's name drawn
                            // onto it.
                            aMap.addMarker(new MarkerOptions().position(point.getLatlng())
                                    .title("必经点").snippet(point.point_name)
                                    .icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(point.point_name))));
                        }

                    }
                });
    }

    /**
     * Resource bitmaps are immutable, so a mutable ARGB_8888 copy is made for the Canvas to draw
     * on.
     */
    protected Bitmap getMyBitmap(String pixName) {

        // 根据id获得BItmap图片资源
        Bitmap bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_map_location)
                .getBitmap()
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);// 创作画布

        TextPaint textPaint = new TextPaint();// 创建画笔
        textPaint.setAntiAlias(true);// 设置抗锯齿
        textPaint.setTextSize(27);// 设置字体大小
        textPaint.setColor(Color.BLUE);// 设置文本颜色
        textPaint.setTextAlign(Paint.Align.CENTER);
        // With center alignment, x at half the width centers the name. y = 33 is the text baseline
        // in pixels, at text size 27.
        canvas.drawText(pixName, bitmap.getWidth() / 2, 33, textPaint);// 绘制文字

        return bitmap;
    }

    private void showTarget() {
        if (targetPopup == null) {
            targetPopup = new TargetPopup(this);
        }
        targetPopup.showAtBottom(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle call to the map; isVisable follows resume and pause.
        binding.mMap.onResume();
        isVisable=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mMap.onPause();
        isVisable=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mMap.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mMap.onSaveInstanceState(outState);
    }

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RunPlanActivity.class));
    }

}
