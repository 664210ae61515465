/*
 * Shows a running route by id: a map with its path, the name, length, runner count, waypoint
 * names, and at most three run records, with a more button that reveals the rest. onCreate sets up
 * the map and listeners and then fetches the detail; initData fills the screen when it arrives, or
 * closes the screen if the data is null. The distance to the route start comes from OnLocation
 * events on RxBus, and initData asks for a location only when a start point exists. The map view
 * gets its lifecycle calls forwarded from this activity.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityLineDetailBinding;
import com.ixlevex.runer.utils.MyConvertUtils;
import com.ixlevex.runer.utils.amap.LocationUtils;
import com.ixlevex.runer.utils.amap.MyMapUtils;
import com.ixlevex.runer.utils.event.OnLocation;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.LineDetail;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class LineDetailActivity extends BaseActivity {

    public final static String KEY_LINEID = "lineId";

    ActivityLineDetailBinding binding;
    AMap aMap;
    String lineId;

    LineDetail detail;
    /**
     * The records on show, first up to three and then all of them after more is tapped; it stays
     * null when the route has no records.
     */
    List<LineDetail.LineRecord> recordList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        // Runs before request, which sends lineId; it only reads the intent, so it can come before
        // setContentView.
        getData();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_detail);
        Navigator.create(binding.mNavigator.getRoot())
                .title("线路详情")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish())
                .build();
        // The map view needs onCreate with the saved state before getMap returns a usable map.
        binding.mMap.onCreate(savedInstanceState);
        aMap = binding.mMap.getMap();
        binding.mMapLayout.setScrollView(binding.mScrollview);
        MyMapUtils.initMap(aMap, false, 17);
        addListener();
        request();
    }

    private void addListener() {
        click(binding.mRun)
                .subscribe(unit -> {
                    // The run button only closes this screen.
                    finish();
                });

        click(binding.mMore)
                .subscribe(unit -> {
                    // Reached only while more is visible, which initData allows only with over
                    // three records, so detail and recordList are set: with 5 records, 3 grow to 5
                    // and the button hides.
                    recordList.clear();
                    recordList.addAll(detail.record_list);
                    binding.mList.getAdapter().notifyDataSetChanged();
                    binding.mMore.setVisibility(View.GONE);
                });
        RxBus.getDefault().toObservable(OnLocation.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(onLocation -> onLocation(onLocation));
    }

    private void onLocation(OnLocation onLocation) {
        // Location events may arrive before the line is loaded or for lines without a start point
        if (detail == null || detail.start_point == null)
            return;
        // Straight-line distance in metres from AMapUtils, shown in km through m2km.
        float distance = AMapUtils.calculateLineDistance(onLocation.getLatlng(), detail.start_point.getLatlng());
        binding.mDistance.setText("距离" + MyConvertUtils.m2km(distance) + "km");
    }

    private void request() {
        ARequest.create(RequestService.class)
                .getLineDetail(lineId)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(resp -> {
                    detail = resp.data;
                    initData();
                });
    }

    private void initData() {
        // Null data from the server shows a toast and closes the screen instead of rendering.
        if (detail == null) {
            ToastUtils.showShort("获取线路失败");
            finish();
            return;
        }
        binding.mTitle.setText(detail.line_name);
        binding.mTotal.setText("全程" + detail.mileage + "km");
        if (detail.start_point != null) {
            // The result is discarded here; the position reaches onLocation through the RxBus
            // event.
            LocationUtils.requestLocation(this).subscribe();
        }
        binding.mView.setText(detail.runner + "人跑过");
        if (detail.record_list != null && detail.record_list.size() > 0) {
            recordList = new ArrayList<>();
            // With 5 records, the first 3 are shown and more appears; with 3 or fewer, all show
            // and more stays hidden.
            if (detail.record_list.size() > 3) {
                binding.mMore.setVisibility(View.VISIBLE);
                recordList.addAll(detail.record_list.subList(0, 3));
            } else {
                binding.mMore.setVisibility(View.GONE);
                recordList.addAll(detail.record_list);
            }
            // The adapter is set only when there are records, so a route without records leaves
            // the list without one.
            binding.mList.setAdapter(new CommonAdapter<LineDetail.LineRecord>(this, R.layout.item_line_detail, recordList) {
                @Override
                protected void convert(ViewHolder holder, LineDetail.LineRecord lineRecord, int position) {
                    Glide.with(holder.getConvertView()).load(lineRecord.runner_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.m_img));
                    holder.setText(R.id.m_nickname, lineRecord.runner);
                    holder.setText(R.id.m_time, lineRecord.run_time);
                }
            });
        }
        if (detail.path_point != null && detail.path_point.size() > 0) {
            StringBuffer buffer = new StringBuffer("途径");
            for (LinePoint point : detail.path_point) {
                // A name is skipped if its text already occurs in the buffer, even as part of an
                // earlier name; each added name gets a separator, so the text ends with one.
                if (buffer.indexOf(point.point_name) < 0) {
                    buffer.append(point.point_name);
                    buffer.append("、");
                }
            }
            binding.mDesc.setText(buffer.toString());
        } else {
            binding.mDesc.setVisibility(View.GONE);
        }
        // The path is drawn whether or not there are any waypoints.
        MyMapUtils.drawLine(aMap, detail.getPath(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mMap.onPause();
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

    private void getData() {
        lineId = getIntent().getStringExtra(KEY_LINEID);
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, LineDetailActivity.class);
        intent.putExtra(KEY_LINEID, id);
        context.startActivity(intent);
    }
}
