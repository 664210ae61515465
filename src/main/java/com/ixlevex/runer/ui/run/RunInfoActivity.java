/*
 * Shows the result of one run: the route on an AMap view, the distance, time, speed and step rate,
 * and the user's profile, with share and cover-change actions. onCreate gets a RecordInfo or a
 * record id from the Intent through getData. A RecordInfo is drawn at once by initViews and
 * supplies its own record_id. Whenever an id is known, the server copy is fetched and redrawn by
 * ReViews. The info field is shared by drawing, sharing and the server callback, and the map
 * view's lifecycle is forwarded from the activity.
 */
package com.ixlevex.runer.ui.run;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityRunInfoBinding;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.popup.SharePopup;
import com.ixlevex.runer.ui.popup.SingleSelectPopupwindow;
import com.ixlevex.runer.utils.MyConvertUtils;
import com.ixlevex.runer.utils.TakePhotoUtil;
import com.ixlevex.runer.utils.amap.MyMapUtils;
import com.ixlevex.runer.utils.oss.OssUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.NewRecodeInfo;
import com.ixlevex.runer.utils.request.bean.RecordInfo;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class RunInfoActivity extends BaseActivity {

    /**
     * startAfterRun fills KEY_INFO and startRecord fills KEY_RECORD_ID.
     */
    public static final String KEY_RECORD_ID = "recordId";
    public static final String KEY_INFO = "info";
    /**
     * Request code for the cover picker, matched again in onActivityResult.
     */
    public static final int TAKEPHOTO = 1;
    AMap aMap;
    ActivityRunInfoBinding binding;
    /**
     * The record being shown. It is null when the screen is opened by id, until the server record
     * arrives.
     */
    RecordInfo info;
    String recordId;

    boolean isSended = true;
    SingleSelectPopupwindow selectPopupwindow;
    SharePopup sharePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_run_info);
        sharePopup = new SharePopup(this);
        // MapView must receive onCreate with the saved state before getMap hands back a usable
        // map.
        binding.mLineLayout.mLineMap.onCreate(savedInstanceState);
        aMap = binding.mLineLayout.mLineMap.getMap();
        selectPopupwindow = new SingleSelectPopupwindow(this, new ArrayList<String>() {{
            add("更换封面");
        }});
        // Choosing the popup's only option opens the Matisse picker with the TAKEPHOTO request
        // code.
        selectPopupwindow.setOnSingleSelectListener(string -> {
            TakePhotoUtil.startMatisse(this, TAKEPHOTO, 1);
        });
        // getData must run first, since the checks below read the info and recordId it fills.
        getData();
        addListener();
        // Loads the cached cover, which onActivityResult updates after a successful upload.
        if (!TextUtils.isEmpty(MyApplication.getInstance().userInfo.backimg)) {
            Glide.with(this).load(MyApplication.getInstance().userInfo.backimg).into(binding.mBg);
        }


        // initViews runs before recordId is copied from info. On the startAfterRun path it
        // therefore sees an empty id and derives the speed from pace.
        if (info != null) {
            initViews();
            recordId = info.record_id;

        }
        // Because of that copy, a freshly finished run also fetches its server record. ReViews
        // then replaces the local speed, warning and motto with the server's values.
        if (!TextUtils.isEmpty(recordId)) {
            requestRecordInfo();

        }
    }

    /**
     * 上传本地记录数据
     */
    private void uploadRecordInfo() {
        ARequest.create(RequestService.class)
                .uploadRecord(info)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(resObjResponse -> {
                    //更新数据
                    binding.mUserLayout.mDesc.setText(resObjResponse.data.motto);
                    binding.mInfoLayout.mTitle.setText(resObjResponse.data.warning);
                    binding.mInfoLayout.mBupin.setText(resObjResponse.data.step_frequency + "");
                    info.share = resObjResponse.data.share;
                    info.id = resObjResponse.data.record_id;
                });
        //延时1500ms后截取地图并上传路线图
        new Handler().postDelayed(() -> {
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] bs = stream.toByteArray();
                    OssUtils.uploadByte(RunInfoActivity.this, bs)
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String path_image) throws Exception {
                                    RecordInfo info = new RecordInfo();
                                    info.path_image = path_image;
                                    info.id = RunInfoActivity.this.info.id;
                                    ARequest.create(RequestService.class)
                                            .uploadPathImg(info)
                                            .compose(ARequestUtil.asyncWithErrorInActivity(RunInfoActivity.this.lifecycle(), 1, (code, errorType) -> RunInfoActivity.this.onRxError(code, errorType)))
                                            .subscribe(response -> {
                                                isSended = true;
                                            });
                                }
                            });
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }
            });
        }, 1500);
    }

    /**
     * Loads the record by id; failures go to onRxError.
     */
    private void requestRecordInfo() {
        Log.d("TAG", "requestRecordInfo: " + recordId);
        ARequest.create(RequestService.class)
                .newGetRecordInfo(recordId)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, this::onRxError))
                .subscribe(response -> {

                    NewRecodeInfo data = response.data;
                    Log.d("TAG", "requestRecordInfo: " + new Gson().toJson(response));
                    // Sharing uses the server's share info, also when the screen was opened by id.
                    if (info == null) {
                        // startRecord passes no RecordInfo, so an empty one is made here and only
                        // its share field gets filled.
                        info = new RecordInfo();
                    }
                    // Converts the share object by serializing it to JSON and parsing it as
                    // RecordInfo.ShareInfo. Fields are matched by name, and unmatched ones keep
                    // their defaults.
                    info.share = new Gson().fromJson(new Gson().toJson(data.share), RecordInfo.ShareInfo.class);
                    ReViews(data);
                });
    }

    /**
     * Fills the same views as initViews, but from the server model; the parameter shadows the info
     * field.
     */
    private void ReViews(NewRecodeInfo info) {
        MyMapUtils.initMap(aMap, false, 17);
        //绘制轨迹路线
        MyMapUtils.drawLine(aMap, info.getPath(), true);
        UserInfo userInfo = MyApplication.getInstance().userInfo;
        binding.mInfoLayout.mDistance.setText(MyConvertUtils.m2km(info.mileage));
        binding.mInfoLayout.mNickname.setText(userInfo.nickname);
        binding.mInfoLayout.mTime.setText(info.end_time);
        Glide.with(this)
                .load(userInfo.headimg)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.mInfoLayout.mIcon);

        // recordId is set whenever this runs, because requestRecordInfo is only called with a
        // non-empty id, so the server's speed text is shown.
        if (TextUtils.isEmpty(recordId)) {
            binding.mInfoLayout.mSpeed.setText(MyConvertUtils.getSpeed(info.pace));
        } else {
            binding.mInfoLayout.mSpeed.setText(info.speed);
        }
        binding.mInfoLayout.mLength.setText(MyConvertUtils.getHHmmss(info.running_time));
        binding.mInfoLayout.mBupin.setText(info.step_frequency + "");
        binding.mInfoLayout.mTitle.setText(info.warning);

        binding.mUserLayout.mName.setText(userInfo.name);
        binding.mUserLayout.mDetail.setText(userInfo.school + " " + userInfo.faculty + " " + userInfo.grade + " " + userInfo.myclass);
        binding.mUserLayout.mDesc.setText(info.motto != null ? info.motto : "");

    }

    /**
     * Draws the RecordInfo passed in the Intent; onCreate calls it only when info is non-null.
     */
    private void initViews() {

        MyMapUtils.initMap(aMap, false, 17);
        //绘制轨迹路线
        MyMapUtils.drawLine(aMap, info.getPath(), true);
        UserInfo userInfo = MyApplication.getInstance().userInfo;
        binding.mInfoLayout.mDistance.setText(MyConvertUtils.m2km(info.mileage));
        binding.mInfoLayout.mNickname.setText(userInfo.nickname);
        binding.mInfoLayout.mTime.setText(info.end_time);
        Glide.with(this)
                .load(userInfo.headimg)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.mInfoLayout.mIcon);

        if (TextUtils.isEmpty(recordId)) {
            binding.mInfoLayout.mSpeed.setText(MyConvertUtils.getSpeed(info.pace));
        } else {
            binding.mInfoLayout.mSpeed.setText(info.speed);
        }
        binding.mInfoLayout.mLength.setText(MyConvertUtils.getHHmmss(info.running_time));
        binding.mInfoLayout.mBupin.setText(info.step_frequency + "");
        binding.mInfoLayout.mTitle.setText(info.warning);

        binding.mUserLayout.mName.setText(userInfo.name);
        binding.mUserLayout.mDetail.setText(userInfo.school + " " + userInfo.faculty + " " + userInfo.grade + " " + userInfo.myclass);
        binding.mUserLayout.mDesc.setText(info.motto != null ? info.motto : "");


    }


    private void addListener() {
        click(binding.mShare)
                .subscribe(unit -> {
                    // info is set from the Intent or, once the record arrives, from the server.
                    if (info != null)
                        sharePopup.showAtBottom(this, info.share);
                });
        // The second share button replays a click on the first, so both go through the null check
        // on info.
        click(binding.mShare2)
                .subscribe(unit -> {
                    binding.mShare.performClick();
                });
        // This screen is finished before HomeActivity is started through clearStart.
        click(binding.mBack)
                .subscribe(unit -> {

                    finish();
                    HomeActivity.clearStart(this);

                });
        click(binding.mChangeBg).subscribe(unit -> {
            selectPopupwindow.showAtBottom(this);
        });
        binding.mLineLayout.mMapContainer.setScrollView(binding.mScroll);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the cover request code is handled. A cancelled pick leaves
        // the cover unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKEPHOTO) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris != null && uris.size() > 0) {
                    // Only the first chosen image is used. It is shown at once, before the upload
                    // finishes.
                    Uri uri = uris.get(0);
                    Glide.with(this).load(uri).into(binding.mBg);
                    // Uploads the image, then saves the returned path as the user's backimg
                    // through updateMyInfo.
                    OssUtils.upload(this, uri)
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String backimg) {
                                    // Only the id and the new path are sent. The cached user info
                                    // takes the path only after the server accepts it.
                                    UserInfo info = new UserInfo();
                                    info.id = MyApplication.getInstance().userInfo.id;
                                    info.backimg = backimg;
                                    ARequest.create(RequestService.class)
                                            .updateMyInfo(info)
                                            .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, RunInfoActivity.this::onRxError))
                                            .subscribe(response -> {
                                                MyApplication.getInstance().userInfo.backimg = backimg;
                                            });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An upload failure only shows a toast; the local preview
                                    // stays.
                                    ToastUtils.showLong("图片上传失败，请重试！");

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        }
    }

    /**
     * Runs the base handling, then shows the error message as a short toast. Every request in this
     * screen reports here.
     */
    @Override
    public void onRxError(int code, ErrorType type) {
        super.onRxError(code, type);
        ToastUtils.showShort(type.getMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the resume, pause, destroy and save-state callbacks forwarded so it
        // keeps rendering and releases its resources.
        binding.mLineLayout.mLineMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mLineLayout.mLineMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mLineLayout.mLineMap.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its state in the same bundle that onCreate later passes back to it.
        binding.mLineLayout.mLineMap.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

    private void getData() {

        // getSerializableExtra gives null when the screen was opened through startRecord.
        info = (RecordInfo) getIntent().getSerializableExtra(KEY_INFO);
        Log.d("TAG", "getData: " + new Gson().toJson(info));
        recordId = getIntent().getStringExtra(KEY_RECORD_ID);
    }

    /**
     * Entry point after a run ends. It passes the whole RecordInfo, so the screen draws at once.
     */
    public static void startAfterRun(Context context, RecordInfo info) {
        Intent intent = new Intent(context, RunInfoActivity.class);
        intent.putExtra(KEY_INFO, info);
        context.startActivity(intent);
    }

    /**
     * Entry point for a stored record. It passes only the id, so the screen waits for the server.
     */
    public static void startRecord(Context context, String recordId) {
        Intent intent = new Intent(context, RunInfoActivity.class);
        intent.putExtra(KEY_RECORD_ID, recordId);
        context.startActivity(intent);
    }

}
