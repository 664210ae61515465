/*
 * Shows the contact name and phone number held in the app-wide userInfo and lets the user call
 * that number. Tapping the phone row requests the CALL_PHONE runtime permission. Once it is
 * granted, an ACTION_CALL intent dials the tel: URI built from userInfo.tel; a refusal instead
 * shows a toast asking for the permission.
 */
package com.ixlevex.runer.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityContactBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ContactActivity extends BaseActivity {
    ActivityContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        Navigator.create(binding.mNavigator.getRoot())
                .title("联系我们")
                .left1Img(R.drawable.icon_back)
                .left1Click(view -> finish())
                .build();
        binding.mName.setText(MyApplication.getInstance().userInfo.contact);
        binding.mTel.setText(MyApplication.getInstance().userInfo.tel);
        click(binding.mTelLayout).subscribe(unit -> {
            // A new RxPermissions is made on every tap; its request emits a boolean that is true
            // when the permission is granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(b -> {
                        if (b) {
                            // Checks the granted state again before starting ACTION_CALL, which
                            // needs CALL_PHONE; if it is missing the same toast shows and no call
                            // starts.
                            if (ActivityCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ToastUtils.showShort("无法启动拨号界面,请先授权");
                                return;
                            }
                            // The number is read at tap time and prefixed with tel: to form the
                            // dial URI.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + MyApplication.getInstance().userInfo.tel));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("无法启动拨号界面,请先授权");
                        }
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactActivity.class));
    }

}
