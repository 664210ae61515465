/*
 * Lists the current user's run records twenty at a time, with summary totals at the top. request
 * fetches the page held in page. Page 1 replaces the list and later pages append to it. Load-more
 * raises page before requesting, and onRxError lowers it again on failure. Tapping a record opens
 * RunInfoActivity for that record's id.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.utils.StatusBarUtil;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityMyStatisticsBinding;
import com.ixlevex.runer.ui.run.RunInfoActivity;
import com.ixlevex.runer.utils.MyConvertUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.RecordInfo;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStatisticsActivity extends BaseActivity {
    ActivityMyStatisticsBinding binding;
    CommonLoadMoreAdapter<RecordInfo> adapter;
    List<RecordInfo> recordInfos = new ArrayList<>();
    /**
     * One-based page number, and only page 1 clears recordInfos.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT,true);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_statistics);
        // The adapter is built over recordInfos itself, so the items request adds show after
        // notifyDataWithFooterSetChanged.
        adapter = new CommonLoadMoreAdapter<RecordInfo>(this,R.layout.item_statistics_record,recordInfos) {
            @Override
            protected void convert(ViewHolder holder, RecordInfo recordInfo, int position) {
                Glide.with(holder.getConvertView()).load(recordInfo.path_image).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into((ImageView) holder.getView(R.id.m_img));
                holder.setText(R.id.m_time,recordInfo.start_time);
                // Mileage goes through MyConvertUtils.m2km with a "km" suffix, and running_time is
                // formatted by getHHmmss.
                holder.setText(R.id.m_distance, MyConvertUtils.m2km(recordInfo.mileage)+"km");
                holder.setText(R.id.m_length,MyConvertUtils.getHHmmss(recordInfo.running_time));
                holder.setText(R.id.m_speed,recordInfo.step_frequency+"");
                // A status of 1 shows the valid label on green. Any other value shows the invalid
                // label on orange.
                holder.setText(R.id.m_status,recordInfo.status==1?"有效":"无效");
                holder.setBackgroundRes(R.id.m_status,recordInfo.status==1?R.drawable.bg_green_radius_30:R.drawable.bg_orange_radius_30);
                click(holder.getConvertView()).subscribe(unit -> {
                    RunInfoActivity.startRecord(MyStatisticsActivity.this,recordInfo.id);
                });
            }
        };
        binding.mList.setAdapter(adapter);
        addListener();
        request();
    }

    private void addListener() {
        click(binding.mBack).subscribe(unit -> {
            finish();
        });
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, and onRxError steps it back if the request fails.
            page++;
            request();
        });
    }

    private void request() {
        // Asks for up to 20 records with error tag 1. The summary fields are refreshed from every
        // page's response, not just the first.
        ARequest.create(RequestService.class).newGetRecordList(MyApplication.getInstance().userInfo.id,page,20).compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(),1,this::onRxError)).subscribe(response -> {
            binding.mDistance.setText(response.data.mileage_km);
            binding.mValid.setText(response.data.valid_grades);
            binding.mInvalid.setText(response.data.invalid_grades);
            binding.mLength.setText(response.data.run_time);
            binding.mTimes.setText(response.data.run_num);
            binding.mKa.setText(response.data.run_day);
            // A null list leaves the rows and the load-more state as they were.
            if(response.data.list!=null){
                if(page==1){
                    recordInfos.clear();
                }
                // A full page means there may be more records to load
                adapter.setLoadMoreEnable(response.data.list.size()>=20);
                // For example, a page of 20 records keeps load-more on, while a page of 7 turns it
                // off.
                recordInfos.addAll(response.data.list);
                adapter.notifyDataWithFooterSetChanged();
            }
        });
    }

    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        // A failed page is asked for again by the next load-more.
        if (page > 1) page--;
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,MyStatisticsActivity.class));
    }
}
