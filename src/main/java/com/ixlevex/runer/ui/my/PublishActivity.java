/*
 * A form for publishing a Benefit with up to six pictures. imgs holds the picked Uris plus the ADD
 * string as an "add" cell. On submit the form fields are checked, the ADD item is dropped, and
 * every picture is uploaded through OssUtils. The returned URLs are set on the Benefit before
 * publishBenefit is sent. On success the screen closes and PublishResultActivity opens with
 * success set.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.simplelistener.SimpleTextWatcher;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityPublishBinding;
import com.ixlevex.runer.utils.TakePhotoUtil;
import com.ixlevex.runer.utils.oss.OssUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BaseActivity {
    public static final int TAKE_PHOTO = 1;
    // Placeholder item that shows the "add picture" cell
    public static final String ADD = "add";
    ActivityPublishBinding binding;
    /**
     * A raw list mixing Uri items with the ADD String. addImg keeps ADD last, and only while fewer
     * than six pictures are held.
     */
    List imgs;
    Benefit benefit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish);
        Navigator.create(binding.mNavigator.getRoot()).title("发布公益").left1Img(R.drawable.icon_back).left1Click(view -> finish()).build();
        imgs = new ArrayList();
        imgs.add(ADD);
        binding.mPics.setAdapter(new CommonAdapter(this, R.layout.item_publish_pic, imgs) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                // A Uri cell hides the background and shows the thumbnail. The ADD cell shows the
                // background only.
                if (item instanceof Uri) {
                    holder.setVisible(R.id.m_background, false);
                    Glide.with(holder.getConvertView()).load((Uri) item).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into((ImageView) holder.getView(R.id.m_img));
                } else {
                    holder.setVisible(R.id.m_background, true);
                }
                click(holder.getConvertView()).subscribe(unit -> {
                    // Only the ADD cell opens the picker, limited to the free slots. For example,
                    // with 4 pictures held, 6 - 4 = 2.
                    if (item instanceof String) {
                        TakePhotoUtil.startMatisse(PublishActivity.this, TAKE_PHOTO, 6 - getImgSize());
                    }
                });
            }
        });
        addListener();
    }

    private void addListener() {
        click(binding.mNext).subscribe(unit -> {
            Benefit temp = getBenefit();
            if (temp == null) {
                return;
            }
            showLoading();
            // Dropping ADD leaves only Uris in imgs, which is why the raw list can be copied into
            // a List<Uri>.
            imgs.remove(ADD);
            List<Uri> uris = new ArrayList<>();
            uris.addAll(imgs);
            OssUtils.upload(this, uris).subscribe(new Observer<List<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Replaces the text of the dialog shown just above.
                    showLoading("正在上传图片");
                }

                @Override
                public void onNext(List<String> strings) {
                    // The uploaded URLs become the Benefit's images before it is published.
                    temp.imgs = strings;
                    showLoading("正在发布");
                    // Publish errors go to onRxError with tag 1.
                    ARequest.create(RequestService.class).publishBenefit(temp).compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, (i, errorType) -> onRxError(i, errorType))).subscribe(response -> {
                        hideLoading();
                        finish();
                        PublishResultActivity.start(PublishActivity.this,true);
                    });
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ToastUtils.showLong("图片上传失败，请稍后重试");
                }

                @Override
                public void onComplete() {

                }
            });
        });
        binding.mDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length out of 200.
                binding.mLength.setText(s.length()+"/200");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            addImg(uris);
        }
    }

    /**
     * Null or empty picks are ignored. Otherwise ADD is removed, the new Uris are appended and ADD
     * is re-added only while under six. For example, 4 pictures plus 2 picks gives 6 with no ADD
     * cell, and the count shows "6/6".
     */
    private void addImg(List<Uri> uris) {
        if (uris == null || uris.size() <= 0) {
            return;
        }
        imgs.remove(ADD);
        imgs.addAll(uris);
        if (imgs.size() < 6) {
            imgs.add(ADD);
        }
        binding.mPics.getAdapter().notifyDataSetChanged();
        binding.mPicCount.setText(getImgSize() + "/6");
    }

    private int getImgSize() {
        // Leaves out the ADD cell, so [uri, uri, ADD] counts as 2.
        return imgs.size() - (imgs.contains(ADD) ? 1 : 0);
    }

    /**
     * Reads and trims the form, then checks title, contact, phone and content in that order. The
     * first empty one shows a toast and returns null, which stops the submit. A valid Benefit is
     * stamped with the current user's id.
     */
    private Benefit getBenefit() {
        benefit = new Benefit();
        benefit.title = binding.mTitle.getText().toString().trim();
        benefit.name = binding.mContacts.getText().toString().trim();
        benefit.iphone = binding.mMobile.getText().toString().trim();
        benefit.content = binding.mDesc.getText().toString().trim();
        if (TextUtils.isEmpty(benefit.title)) {
            ToastUtils.showShort("请输入主题");
            return null;
        }
        if (TextUtils.isEmpty(benefit.name)) {
            ToastUtils.showShort("请输入联系人姓名");
            return null;
        }
        if (TextUtils.isEmpty(benefit.iphone)) {
            ToastUtils.showShort("请输入联系电话");
            return null;
        }
        if (TextUtils.isEmpty(benefit.content)) {
            ToastUtils.showShort("请输入内容");
            return null;
        }
        benefit.id = MyApplication.getInstance().userInfo.id;
        return benefit;
    }

    @Override
    public void onRxError(int rxTag, ErrorType error) {
        // Hides the loading and shows the server's error message as a toast.
        hideLoading();
        ToastUtils.showShort(error.getMsg());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublishActivity.class));
    }
}
