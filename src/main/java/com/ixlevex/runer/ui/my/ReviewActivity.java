/*
 * Lets the user ask for a review of a record: they pick a start and end time, optionally attach
 * one image, and submit. onActivityResult stores the picked image's Uri. On confirm, that Uri
 * decides whether the image goes through OssUtils.upload first, with the returned string passed to
 * uploadInfo, or whether uploadInfo runs with a null file URL. uploadInfo posts the review body
 * and closes the screen when a response arrives. Request errors go to onRxError, which clears the
 * loading shown before the request.
 */
package com.ixlevex.runer.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.hh.timeselector.timeutil.datedialog.DateListener;
import com.hh.timeselector.timeutil.datedialog.TimeSelectorDialog;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityReviewBinding;
import com.ixlevex.runer.ui.PhotoActivity;
import com.ixlevex.runer.utils.FileUtils;
import com.ixlevex.runer.utils.TakePhotoUtil;
import com.ixlevex.runer.utils.oss.OssUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.req.ReviewRequestBody;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReviewActivity extends BaseActivity {

    /**
     * Request code given to the picker and checked in onActivityResult; a result with any other
     * code leaves the image unset.
     */
    public static final int TAKE_PHOTO = 1;
    private ActivityReviewBinding binding;
    /**
     * Uri of the picked image. When it is non-null, confirm uploads the image before submitting;
     * when it is null, the review is sent without a file.
     */
    private Uri uri;
    /**
     * Filesystem path resolved from uri, used only to open the full-size preview; while it is
     * empty, taps on the thumbnail do nothing.
     */
    private String imageUrl;

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        Navigator.create(binding.mNavigator.getRoot())
                .title("申请记录复核")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish())
                .build();
        initView();
    }

    private void initView() {

        // Both time fields share one dialog method, and the flag decides which field receives the
        // picked value.
        click(binding.mStartTime).subscribe(v -> {
            showTimerPick(true);
        });
        click(binding.mEndTime).subscribe(v -> {
            showTimerPick(false);
        });
        click(binding.mSelect).subscribe(v -> {
            // 选择图片，最多 1 张
            TakePhotoUtil.startMatisse(this, TAKE_PHOTO, 1);
        });
        click(binding.mImage).subscribe(v -> {
            if(!TextUtils.isEmpty(imageUrl)){
                PhotoActivity.start(this,imageUrl);
            }
        });
        // The times are only checked for being non-empty, start first, so a missing start is
        // reported even when end is missing too; the two times are never compared with each other.
        click(binding.mConfirm).subscribe(v -> {
            if (TextUtils.isEmpty(binding.mStartTime.getText())) {
                ToastUtils.showLong("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(binding.mEndTime.getText())) {
                ToastUtils.showLong("请选择结束时间");
                return;
            }
            // With an image, uploadInfo runs only from the upload's onNext, so a failed upload
            // submits nothing.
            if(uri!=null){
                upload();
            }else{
                uploadInfo(null);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void upload() {
        OssUtils.upload(this, uri)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String str) {
                        ToastUtils.showShort("图片上传成功");
                        Log.d("TAG", "onNext: 上传图片成功"+str);
                       // Submits with the emitted string as fileUrl. Loading is shown only from
                       // this point on, so the image upload itself runs without it.
                       uploadInfo(str);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: "+e.getLocalizedMessage());
                        // The review is not sent and no loading was shown, so the user can press
                        // confirm again.
                        ToastUtils.showShort("图片上传失败"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The loading belongs to the review request that onNext started.
                    }
                });
    }


    /**
     * Reads the fields at call time and trims them; values set by the dialog already carry
     * seconds.
     */
    private void uploadInfo(String fileUrl) {
        ReviewRequestBody body = new ReviewRequestBody();
        body.start_time = binding.mStartTime.getText().toString().trim();
        body.end_time = binding.mEndTime.getText().toString().trim();
        // The student id comes from the application-wide user info, which must be loaded before
        // this screen submits.
        body.student_id = Integer.valueOf(MyApplication.getInstance().userInfo.id);
        body.fileUrl = fileUrl;
        // Stays visible until either the success consumer or onRxError calls hideLoading.
        showLoading();
        ARequest.create(RequestService.class)
                .review(body)
                .compose(ARequestUtil.asyncWithErrorInActivity(this.lifecycle(), 1, this::onRxError))
                .subscribe(new Consumer<ObjResponse<Integer>>() {
                    @Override
                    public void accept(ObjResponse<Integer> response) throws Exception {
                        hideLoading();
                        // The Integer payload is ignored: any delivered response counts as success
                        // and closes the screen.
                        ToastUtils.showShort("反馈成功");
                        finish();
                    }
                });
    }

    /**
     * 错误策略 由各个activity或fragment去统一定制
     */
    @Override
    public void onRxError(int code, ErrorType e) {
        super.onRxError(code, e);
        // Hides the loading that uploadInfo showed, because the success consumer does not run when
        // the request fails.
        hideLoading();
        ToastUtils.showLong("反馈失败：" + e.getMsg());
    }

    /**
     * @param isStart 是开始时间 还是结束时间
     */
    private void showTimerPick(boolean isStart) {
        // Used only to give the dialog the current moment as its initial selection.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeSelectorDialog dialog = new TimeSelectorDialog(this);
        dialog.setTimeTitle("选择时间:");
        dialog.setIsShowtype(0);//显示类型
        dialog.setCurrentDate(dateFormat.format(new Date()));//当前时间
        dialog.setEmptyIsShow(false);//设置 日 和 时 是否显示 “不限”
        dialog.setStartYear(2000);//设置可选的开始日期年
        dialog.setDateListener(new DateListener() {

            @Override
            public void onReturnDate(String time, int yearHs, int monthHs, int dayHs, int hourHs, int minuterHs, int secondHs) {
                ToastUtils.showLong(time);
                if (isStart) {
                    // Appends seconds to the returned value, so a pick ending in 08:30 is stored
                    // ending in 08:30:00; the same applies to the end field.
                    binding.mStartTime.setText(time + ":00");
                } else {
                    binding.mEndTime.setText(time + ":00");
                }
            }

            @Override
            public void onReturnDate(String time) {

            }
        });

        dialog.show();
    }
    // 获取图片
 @Override
 public void onActivityResult(int requestCode, int resultCode, Intent intent) {
  super.onActivityResult(requestCode, resultCode, intent);
  // A cancelled pick or another request code keeps any earlier image.
  if (resultCode == Activity.RESULT_OK
   && requestCode == TAKE_PHOTO) {
          //所选图片的 Uri 列表
          List<Uri> result = Matisse.obtainResult(intent);
          // Takes only the first Uri, which matches the limit of one passed to the picker; an
          // empty result changes nothing.
          if (result != null && result.size() > 0) {
                     uri = result.get(0);
                     // The resolved path is kept for the preview, while uri remains what gets
                     // uploaded.
                     imageUrl=FileUtils.getRealPathFromUri(this,uri);
                     binding.mImage.setImageURI(uri);
                  }
   }
 }

    /**
     * Starts the screen with no extras; all input comes from the user.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, ReviewActivity.class));
    }
}
