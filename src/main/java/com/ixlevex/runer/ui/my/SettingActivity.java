/*
 * Settings screen that shows the app version and offers logout, password change, run permission
 * settings and two web pages. The page links come from a getLink request made at creation and
 * stored in link. If either web entry is tapped before the links arrive, it fires the request
 * again instead of opening a page, so the user must tap once more after the data is back. A long
 * press on the about entry toggles the application's LOG flag.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivitySettingBinding;
import com.ixlevex.runer.ui.WebActivity;
import com.ixlevex.runer.ui.regist.PwdModifyActivity;
import com.ixlevex.runer.utils.event.OnLogout;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Link;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.functions.Consumer;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding binding;
    /**
     * Null until getLink delivers; holds the privacy and about URLs that the two web entries read.
     */
    Link link;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Navigator.create(binding.mNavigator.getRoot())
                .title("设置")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish())
                .build();
        binding.mVersion.setText(AppUtils.getAppVersionName());
        // Asks for confirmation first; the left button confirms and the right one cancels.
        click(binding.mLogout).subscribe(v->{
            new ModalDialog.Builder().title("提示")
                    .content("是否退出当前账号")
                    .left("确定")
                    .right("取消")
                    .light(ModalDialog.LightType.RIGHT)
                    .leftClick(view -> {
                        // Closes this screen, then posts OnLogout on the RxBus so its subscribers
                        // carry out the logout.
                        finish();
                        RxBus.getDefault().post(new OnLogout());
                    })
                    .build(this)
                    .show();
            });
        click(binding.mAgreement).subscribe(v->{
            // With no links yet, this tap only requests them, and a later tap opens the page.
            if(link==null){
                request();
                return;
            }
            WebActivity.start(this,link.provicy);
        });
        click(binding.mAbout).subscribe(v->{
            if(link==null){
                request();
                return;
            }
            WebActivity.start(this,link.about);
        });
        click(binding.mRunSettiing).subscribe(v->{
            PermissionSettingActivity.start(this);
        });
        click(binding.mModifyPwd).subscribe(v->{
            // The phone number comes from the user info stored in preferences, unlike getCode,
            // which reads the application-wide user info.
            PwdModifyActivity.start(this,UserInfoSpUtils.getUserInfo().iphone);
        });
        // Flips the flag on each long press. Only switching it on shows a toast; switching it off
        // is silent.
        RxView.longClicks(binding.mAbout).subscribe(v->{
            MyApplication.getInstance().LOG=!MyApplication.getInstance().LOG;
            if(MyApplication.getInstance().LOG){
                ToastUtils.showShort("日志模式已开启");
            }
        });
        // Fetches the links up front so the web entries open on the first tap once the request has
        // finished.
        request();
    }
    /**
     * 获取验证码
     */
    private void getCode() {
        RequestBody body = new RequestBody();
        // The SMS goes to the phone number in the application-wide user info.
        body.iphone=MyApplication.getInstance().userInfo.iphone;
        showLoading();
        ARequest.create(RequestService.class)
                .sendSms(body)
                .compose(ARequestUtil.asyncWithErrorInActivity(this.lifecycle(), 1, this::onRxError))
                .subscribe(new Consumer<ObjResponse<Integer>>() {
                    @Override
                    public void accept(ObjResponse<Integer> response) throws Exception {
                        hideLoading();

                    }
                });
    }

    /**
     * Shows no loading. On failure the error goes to onRxError and link stays null, so later taps
     * retry.
     */
    private void request(){
        ARequest.create(RequestService.class)
                .getLink()
                .compose(ARequestUtil.asyncWithErrorInActivity(this.lifecycle(), 1, this::onRxError))
                .subscribe(new Consumer<ObjResponse<Link>>() {
                    @Override
                    public void accept(ObjResponse<Link> response) throws Exception {
                  // Stores the data exactly as delivered; if the response carries no data, link
                  // stays null and taps keep requesting it.
                  link=response.data;
                    }
                });
    }

    /**
     * 错误策略 由各个activity或fragment去统一定制
     */
    @Override
    public void onRxError(int code, ErrorType e) {
        // Adds nothing to the base handling: no loading is cleared and no toast is shown here.
        super.onRxError(code, e);
    }
    public static void start(Context context){
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
