/*
 * Renders the signed-in user's profile from the app-wide userInfo and routes taps to the profile
 * sub-screens. initViews reads MyApplication's userInfo and fills the views. It runs again
 * whenever an OnUserInfoUpdate event arrives. It also runs each time the fragment becomes visible
 * and a fresh user record is fetched; that record first replaces the shared userInfo. Every screen
 * it opens is started with the host activity as context.
 */
package com.ixlevex.runer.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.views.SpannableTextView;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentMyBinding;
import com.ixlevex.runer.ui.PhotoActivity;
import com.ixlevex.runer.ui.my.ContactActivity;
import com.ixlevex.runer.ui.my.MyBenefitActivity;
import com.ixlevex.runer.ui.my.MyInfoActivity;
import com.ixlevex.runer.ui.my.MyStatisticsActivity;
import com.ixlevex.runer.ui.my.PublishActivity;
import com.ixlevex.runer.ui.my.ReviewActivity;
import com.ixlevex.runer.ui.my.SettingActivity;
import com.ixlevex.runer.ui.my.UploadCacheRuningInfoActivity;
import com.ixlevex.runer.utils.event.OnUserInfoUpdate;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyFragment extends BaseFragment {


    FragmentMyBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {
        click(binding.mSetting).subscribe(unit -> SettingActivity.start(getActivity()));
        click(binding.mRecordLayout).subscribe(unit -> MyStatisticsActivity.start(getActivity()));
        click(binding.mInfoLayout).subscribe(unit -> MyInfoActivity.start(getActivity()));
        click(binding.mBenefitLayout).subscribe(unit -> MyBenefitActivity.start(getActivity()));
        click(binding.mPublishLayout).subscribe(unit -> PublishActivity.start(getActivity()));
        click(binding.mContactLayout).subscribe(unit -> ContactActivity.start(getActivity()));
        // Re-renders from the shared userInfo whenever an OnUserInfoUpdate event is posted; the
        // subscription ends when the view is destroyed.
        RxBus.getDefault().toObservable(OnUserInfoUpdate.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(unit -> initViews());
        click(binding.mIcon)
                .subscribe(unit -> {
                    // headimg is read at tap time, so the photo shown comes from the latest stored
                    // record.
                    PhotoActivity.start(getActivity(), MyApplication.getInstance().userInfo.headimg);
                });
        click(binding.mReviewLayout).subscribe(unit -> ReviewActivity.start(getActivity()));
        click(binding.mSubmitOfflineRecodeLayout).subscribe(unit -> UploadCacheRuningInfoActivity.start(getActivity()));

    }

    @Override
    protected void initViews() {
        // Reads the app-wide record, so a null userInfo here throws NullPointerException;
        // onSupportVisible keeps it current.
        UserInfo info = MyApplication.getInstance().userInfo;
        // Falls back to the default avatar drawable when the image fails to load, and crops the
        // result to a circle.
        Glide.with(this).load(info.headimg).error(R.drawable.icon_defalue_tx).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.mIcon);
        binding.mNickname.setText(info.nickname);
        binding.mTotalDistance.setText(info.mileage_km);
        binding.mTotal.setText(info.has_finished);
        binding.mTarget.setText(info.target_mileage);
        binding.mTarget.setText(info.target_mileage);
        binding.mTotalTime.setText(info.run_time);
        // An empty percent shows 0; otherwise the text must be an integer string such as "45", or
        // parseInt throws NumberFormatException.
        binding.mProgress.setProgress(TextUtils.isEmpty(info.finished_percent) ? 0 : Integer.parseInt(info.finished_percent));
        binding.mProgressNum.setText(info.finished_percent);
        // Appends a grey size-12 % after the number, so "45" shows as 45%.
        binding.mProgressNum.appendSpannable(new SpannableTextView.SpannableItem("%", Color.parseColor("#333333"), 12));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refetches by the current user's id on every visibility; a null data field leaves the old
        // record and views in place.
        ARequest.create(RequestService.class)
                .getUserInfo(MyApplication.getInstance().userInfo.id)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    if (response.data != null) {
                        // Replaces the shared record before re-rendering, so any other screen
                        // reading userInfo also sees the fresh data.
                        MyApplication.getInstance().userInfo = response.data;
                        initViews();
                    }
                });
    }

    public static MyFragment newInstance() {

        Bundle args = new Bundle();

        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
