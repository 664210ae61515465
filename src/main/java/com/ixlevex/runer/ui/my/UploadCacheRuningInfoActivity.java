/*
 * Lists run records cached offline in the local DAO store, reversed from load order, and lets the
 * user submit each one. Each row's confirm button sends that record with uploadCacheData. On
 * success the record is deleted from the store, removed from infos, and the list is refreshed.
 * infos is both the adapter's data and the source of the uploaded record, so a row position
 * indexes the same list in both places.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityUploadCacheRuningInfoBinding;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;
import com.ixlevex.runer.utils.request.RequestService;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public class UploadCacheRuningInfoActivity extends BaseActivity {

    ActivityUploadCacheRuningInfoBinding binding;
    /**
     * Shared with the adapter, so removing an entry here and notifying the adapter updates the
     * rows.
     */
    private List<RecordCacheInfo> infos;
    private CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_cache_runing_info);
        Navigator.create(binding.mNavigator.getRoot())
                .title("离线记录提交")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish())
                .build();
        initView();
    }

    private void initView() {
        infos = MyApplication.getInstance().getmDaoSession().loadAll(RecordCacheInfo.class);
        // When no records are cached, the adapter is never created and the list stays empty.
        if (infos == null || infos.size() < 1) return;
        // Reverses load order so the last stored record is shown on top: records loaded as A, B, C
        // appear as C, B, A.
        Collections.reverse(infos);
        Log.d("TAG", "initView: size = " + infos.size());
        adapter = new CommonAdapter<RecordCacheInfo>(this, R.layout.layout_item_runing_info, infos) {
            @Override
            protected void convert(ViewHolder holder, RecordCacheInfo recordCacheInfo, int posetion) {
                Log.d("TAG", "convert: posetion " + recordCacheInfo.start_time);
                // The record time column shows the end time.
                holder.<TextView>getView(R.id.m_recode_time).setText(recordCacheInfo.end_time);
                holder.<TextView>getView(R.id.m_start_time).setText(recordCacheInfo.start_time);
                holder.<TextView>getView(R.id.m_end_time).setText(recordCacheInfo.end_time);
                // Mileage is shown in metres, with a space before the unit.
                holder.<TextView>getView(R.id.m_run_mileage1).setText(recordCacheInfo.mileage + " 米");
                // Any positive pass_point value shows yes; zero or a negative value shows no.
                if (recordCacheInfo.pass_point > 0) {
                    holder.<TextView>getView(R.id.m_pass_point).setText("是");
                } else {
                    holder.<TextView>getView(R.id.m_pass_point).setText("否");
                }
                click(holder.getView(R.id.m_confirm)).subscribe(v -> {
                    // The position bound when the row was drawn selects the record that gets sent.
                    uploadCacheRuningInfo(posetion);
                });
            }
        };
        binding.runingInfoList.setAdapter(adapter);
    }

    /**
     * Sends the record at the given position of infos. Loading stays visible until the success
     * consumer or onRxError hides it.
     */
    private void uploadCacheRuningInfo(int posetion) {
        showLoading();
        ARequest.create(RequestService.class)
                .uploadCacheData(infos.get(posetion))
                .compose(ARequestUtil.asyncWithErrorInActivity(this.lifecycle(), 1, this::onRxError))
                .subscribe(new Consumer<ObjResponse<Integer>>() {
                    @Override
                    public void accept(ObjResponse<Integer> response) throws Exception {
                        hideLoading();
                        ToastUtils.showShort("提交成功");
                        // Deletes from the store first and then removes from the list at the same
                        // position, so the stored entity and the removed row match. For example,
                        // after index 1 of C, B, A is uploaded, B is deleted and C, A remain.
                        MyApplication.getInstance().getmDaoSession().delete(infos.get(posetion));
                        infos.remove(posetion);
                        // A full refresh rebinds every row, so the rows after the removed one pick
                        // up their shifted positions.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 错误策略 由各个activity或fragment去统一定制
     */
    @Override
    public void onRxError(int code, ErrorType e) {
        super.onRxError(code, e);
        // Clears the loading on failure; the record stays both stored and listed so it can be
        // submitted again.
        hideLoading();
        ToastUtils.showLong("提交失败：" + e.getMsg());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UploadCacheRuningInfoActivity.class));
    }
}
