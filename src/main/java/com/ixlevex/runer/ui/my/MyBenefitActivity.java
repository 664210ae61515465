/*
 * Lists the current user's published benefit posts page by page, with pull-to-refresh and
 * load-more, and shows each post's review status. onCreate builds the adapter in initViews, then
 * wires the listeners in addListener, which needs that adapter, then loads page 1. request fetches
 * ten posts for the user and replaces or appends to benefits, the adapter's list. On error the
 * spinner stops and a load-more page is rolled back. Tapping a post opens the publish-result
 * screen for pending or rejected posts and the detail screen for approved ones.
 */
package com.ixlevex.runer.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityMyBenefitBinding;
import com.ixlevex.runer.ui.BenefitDetailActivity;
import com.ixlevex.runer.utils.TestUtil;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyBenefitActivity extends BaseActivity {
    ActivityMyBenefitBinding binding;
    CommonLoadMoreAdapter<Benefit> adapter;
    /**
     * Data list handed to the adapter; request clears or appends to this same instance.
     */
    List<Benefit> benefits;
    /**
     * 1-based page; 1 replaces the list, higher values append to it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_benefit);
        Navigator.create(binding.mNavigator.getRoot())
                .title("公益活动")
                .left1Img(R.drawable.icon_back)
                .left1Click(view -> finish())
                .build();
        binding.mList.setAdapter(TestUtil.getAdapter(this, R.layout.item_my_benifit, 6));
        // Order matters: addListener calls adapter.setOnLoadMoreListener, so initViews must create
        // the adapter first or that call throws NullPointerException.
        initViews();
        addListener();
        request();
    }

    private void initViews() {
        benefits = new ArrayList<>();
        adapter = new CommonLoadMoreAdapter<Benefit>(this, R.layout.item_my_benifit, benefits) {
            @Override
            protected void convert(ViewHolder holder, Benefit o, int position) {
                Glide.with(holder.getConvertView()).load(o.thumb).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) holder.getView(R.id.m_img));
                holder.setText(R.id.m_title, o.title);
                holder.setText(R.id.m_time, o.pub_time);
                holder.setText(R.id.m_like, o.like + "");
                holder.setText(R.id.m_view, o.comment + "");
                // Status 0 shows a pending badge, 1 hides the badge, 2 shows a rejected badge; any
                // other value leaves the badge as it was.
                switch (o.status) {
                    case 0: {
                        holder.setVisible(R.id.m_status, true);
                        holder.setText(R.id.m_status, "审核中");
                    }
                    break;
                    case 1: {
                        holder.setVisible(R.id.m_status, false);
                    }
                    break;
                    case 2: {
                        holder.setText(R.id.m_status, "审核不通过");
                        holder.setVisible(R.id.m_status, true);
                    }
                    break;
                }
                // Clicks within one second of the last accepted one are dropped, so a double tap
                // opens one screen.
                RxView.clicks(holder.getConvertView()).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(unit -> {
                            // Pending posts open the result screen with true and rejected ones
                            // with false, approved ones open the detail screen by id, and any
                            // other status does nothing.
                            switch (o.status) {
                                case 0: {
                                    PublishResultActivity.start(MyBenefitActivity.this, true);
                                }
                                break;
                                case 1: {
                                    BenefitDetailActivity.start(MyBenefitActivity.this, o.id);
                                }
                                break;
                                case 2: {
                                    PublishResultActivity.start(MyBenefitActivity.this, false);
                                }
                                break;
                            }
                        });
            }
        };
        binding.mList.setAdapter(adapter);
        binding.mSwipe.setColorSchemeColors(getResources().getColor(R.color.main_color));
    }

    private void addListener() {

        binding.mSwipe.setOnRefreshListener(() -> {
            page = 1;
            request();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            request();
        });
    }

    private void request() {
        // Hides the empty view before every fetch; only an empty first page shows it again.
        binding.mEmpty.setVisibility(View.GONE);
        ARequest.create(RequestService.class)
                .getMyBenefitList(MyApplication.getInstance().userInfo.id, page, 10, 0, "")
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    binding.mSwipe.setRefreshing(false);
                    if (page == 1) {
                        benefits.clear();
                        // An empty first page shows the empty view; an empty later page just adds
                        // nothing.
                        if (response.data.list.size() == 0) {
                            binding.mEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    // Fewer than ten items marks the last page, so load-more turns off: 10 items
                    // keeps it on, 4 turns it off.
                    adapter.setLoadMoreEnable(response.data.list.size() < 10 ? false : true);
                    benefits.addAll(response.data.list);
                    adapter.notifyDataWithFooterSetChanged();
                });

    }


    @Override
    public void onRxError(int code, ErrorType type) {
        super.onRxError(code, type);
        // Stops the refresh spinner after a failed request, as the success path does.
        binding.mSwipe.setRefreshing(false);
        // A failed page is asked for again by the next load-more.
        if (page > 1) page--;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBenefitActivity.class));
    }
}
