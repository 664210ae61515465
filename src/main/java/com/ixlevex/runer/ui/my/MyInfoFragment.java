/*
 * Shows the signed-in user's profile from the shared MyApplication userInfo and lets the user
 * change the avatar or open an editor fragment for one group of fields. Each editor gets a blank
 * UserInfo that holds only the id plus that group's current values. When it returns,
 * onFragmentResult copies the group into the shared userInfo, sends the editor's object to the
 * server through update, redraws with initViews and posts OnUserInfoUpdate on RxBus. A new avatar
 * is picked with Matisse and uploaded by OssUtils. Its URL is stored locally and then sent through
 * update as a request holding only the id and headimg.
 */
package com.ixlevex.runer.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.rxbus.RxBus;
import com.google.gson.Gson;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentMyInfoBinding;
import com.ixlevex.runer.ui.regist.NickNameFragment;
import com.ixlevex.runer.ui.regist.RegistBaseFragment;
import com.ixlevex.runer.ui.regist.SchoolInfoFragment;
import com.ixlevex.runer.ui.regist.SexFragment;
import com.ixlevex.runer.ui.regist.UserInfoFragment;
import com.ixlevex.runer.utils.TakePhotoUtil;
import com.ixlevex.runer.utils.event.OnUserInfoUpdate;
import com.ixlevex.runer.utils.oss.OssUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyInfoFragment extends BaseFragment {

    /**
     * Request codes: TAKE_PHOTO goes to the picker and is checked in onActivityResult, while the
     * 200x codes tag each editor fragment so onFragmentResult knows which field group to copy
     * back.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int NICKNAME = 2001;
    public static final int SEX = 2002;
    public static final int SCHOOL = 2003;
    public static final int CLASS = 2004;
    FragmentMyInfoBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_info;
    }

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void initViews() {
        // Reads the shared userInfo, so calling this again after any local change redraws every
        // field. Glide shows the default drawable if the avatar fails to load, and crops it to a
        // circle.
        UserInfo userInfo = MyApplication.getInstance().userInfo;
        Glide.with(this).load(userInfo.headimg).error(R.drawable.icon_defalue_tx).apply(RequestOptions.circleCropTransform()).into(binding.mImg);
        binding.mNickname.setText(userInfo.nickname);
        binding.mSex.setText(userInfo.sex);
        binding.mBirthday.setText(userInfo.birthday);
        binding.mSchool.setText(userInfo.school);
        binding.mXueyuan.setText(userInfo.faculty);
        binding.mZhuanye.setText(userInfo.major);
        binding.mNianji.setText(userInfo.grade);
        binding.mBanji.setText(userInfo.myclass);
        binding.mName.setText(userInfo.name);
        binding.mSid.setText(userInfo.id_student);
        binding.mTiyu.setText(userInfo.class_number);
    }

    @Override
    protected void addListener() {
        // The picker's result comes back through onActivityResult, which uses only the first Uri.
        click(binding.mImg).subscribe(unit -> TakePhotoUtil.startMatisse(getActivity(), TAKE_PHOTO,1));
        click(binding.mNicknameLayout).subscribe(unit -> {
            // getEditInfo sets only the id, so the request built by this editor carries just the
            // fields filled in here, seeded with current values so the editor opens on them.
            UserInfo editInfo = getEditInfo();
            editInfo.nickname = MyApplication.getInstance().userInfo.nickname;
            startForResult(NickNameFragment.newInstance(editInfo), NICKNAME);
        });
        click(binding.mBirthdayLayout).subscribe(unit -> {
            // Birthday and sex are edited together in SexFragment, and both come back under the
            // SEX code.
            UserInfo editInfo = getEditInfo();
            editInfo.birthday = MyApplication.getInstance().userInfo.birthday;
            editInfo.sex = MyApplication.getInstance().userInfo.sex;
            startForResult(SexFragment.newInstance(editInfo), SEX);
        });
        // Rows without their own editor forward the tap to the row whose editor covers their
        // field: sex to birthday, faculty, major and grade to school, and class number to class.
        click(binding.mSexLayout).subscribe(unit -> {
            binding.mBirthdayLayout.performClick();
        });
        click(binding.mXueyuanLayout).subscribe(unit -> {
            binding.mSchoolLayout.performClick();
        });
        click(binding.mZhuanyeLayout).subscribe(unit -> {
            binding.mSchoolLayout.performClick();
        });
        click(binding.mNianjiLayout).subscribe(unit -> {
            binding.mSchoolLayout.performClick();
        });
        click(binding.mSchoolLayout).subscribe(unit -> {
            UserInfo editInfo = getEditInfo();
            editInfo.school = MyApplication.getInstance().userInfo.school;
            editInfo.faculty = MyApplication.getInstance().userInfo.faculty;
            editInfo.major = MyApplication.getInstance().userInfo.major;
            editInfo.grade = MyApplication.getInstance().userInfo.grade;
            startForResult(SchoolInfoFragment.newInstance(editInfo), SCHOOL);
        });
        click(binding.mBanjiLayout).subscribe(unit -> {
            UserInfo editInfo = getEditInfo();
            editInfo.myclass = MyApplication.getInstance().userInfo.myclass;
            editInfo.class_number = MyApplication.getInstance().userInfo.class_number;
            startForResult(UserInfoFragment.newInstance(editInfo), CLASS);
        });
        click(binding.mTiyuLayout).subscribe(unit -> {
            binding.mBanjiLayout.performClick();
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris != null && uris.size() > 0) {
                Uri uri = uris.get(0);
                // The dialog can't be cancelled, so the user stays on the screen while the upload
                // runs.
                showLoading("图片上传中").setCancelable(false);
                OssUtils.upload(getActivity(), uri).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("图片上传成功");
                        // The URL goes into the shared userInfo before the server update so
                        // initViews redraws the new avatar at once. The server request then
                        // carries only the id and headimg.
                        MyApplication.getInstance().userInfo.headimg = s;
                        initViews();
                        hideLoading();
                        UserInfo editInfo = getEditInfo();
                        editInfo.headimg = s;
                        update(editInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort("图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        // Also hides on completion, since onNext may not run.
                        hideLoading();
                    }
                });
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The editor returns its UserInfo under KEY_USER_INFO. Only the fields of the group
            // matching requestCode are copied into the shared userInfo. An unmatched code copies
            // nothing, but the update below still runs.
            UserInfo userInfo = (UserInfo) data.getSerializable(RegistBaseFragment.KEY_USER_INFO);
            switch (requestCode) {
                case NICKNAME:
                    MyApplication.getInstance().userInfo.nickname = userInfo.nickname;
                    break;
                case SEX:
                    MyApplication.getInstance().userInfo.birthday = userInfo.birthday;
                    MyApplication.getInstance().userInfo.sex = userInfo.sex;
                    break;
                case SCHOOL:
                    MyApplication.getInstance().userInfo.school = userInfo.school;
                    MyApplication.getInstance().userInfo.faculty = userInfo.faculty;
                    MyApplication.getInstance().userInfo.major = userInfo.major;
                    MyApplication.getInstance().userInfo.grade = userInfo.grade;
                    break;
                case CLASS:
                    MyApplication.getInstance().userInfo.myclass = userInfo.myclass;
                    MyApplication.getInstance().userInfo.class_number = userInfo.class_number;
                    break;
            }
            // The local copy is redrawn and the event posted before the server replies. update
            // sends the editor's object, which holds the id plus the edited group.
            showLoading();
            update(userInfo);
            initViews();
            RxBus.getDefault().post(new OnUserInfoUpdate());
        }
    }

    /**
     * Sends updateMyInfo through ARequest with error tag 1, and failures are routed to onRxError.
     * On success it posts OnUserInfoUpdate, hides the loading dialog and shows a toast.
     */
    private void update(UserInfo userInfo) {
        Log.d("TAG", "update: " + new Gson().toJson(userInfo).toString());
        ARequest.create(RequestService.class).updateMyInfo(userInfo).compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError)).subscribe(response -> {
            RxBus.getDefault().post(new OnUserInfoUpdate());
            Log.d("TAG", "update: " + new Gson().toJson(response).toString());
            hideLoading();
            ToastUtils.showShort("修改成功");
        });
    }

    @Override
    public void onRxError(int rxTag, ErrorType error) {
        super.onRxError(rxTag, error);
    }

    // Blank user info carrying only the id, so only the edited fields are sent
    private UserInfo getEditInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.id = MyApplication.getInstance().userInfo.id;
        return userInfo;
    }

    /**
     * Takes no arguments, and the bundle stays empty.
     */
    public static MyInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        MyInfoFragment myInfoFragment = new MyInfoFragment();
        myInfoFragment.setArguments(bundle);
        return myInfoFragment;
    }
}
