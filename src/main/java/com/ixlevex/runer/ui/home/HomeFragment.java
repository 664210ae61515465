/*
 * Builds the home tab: a banner carousel, shortcut buttons to other tabs and screens, and a
 * pull-to-refresh list of Benefit items. request() starts three separate calls: banners, user
 * info, and the list page through requestBenifie(). Each call has its own request code, and the
 * results can arrive in any order. A pull resets the page to 1 and repeats all three calls. The
 * user-info response replaces the user record cached in MyApplication, whose id the list requests
 * here and on the search and benefit screens send.
 */
package com.ixlevex.runer.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentHomeBinding;
import com.ixlevex.runer.ui.BenefitDetailActivity;
import com.ixlevex.runer.ui.HomeActivity;
import com.ixlevex.runer.ui.SearchActivity;
import com.ixlevex.runer.ui.my.MyStatisticsActivity;
import com.ixlevex.runer.utils.img.GlideImageLoader;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Banner;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding binding;
    List<Benefit> benefits;
    CommonLoadMoreAdapter<Benefit> adapter;
    /**
     * Filled by the banner response; the click listener looks up the tapped banner here by its
     * position.
     */
    List<Banner> banners;
    int page = 1;


    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {
        // Opens the detail screen only when the banner's activity id is neither empty nor "0";
        // tapping any other banner does nothing.
        binding.mBanner.setOnBannerListener(position -> {
            String activity_id = banners.get(position).activity_id;
            if (!TextUtils.isEmpty(activity_id)&&!"0".equals(activity_id)){
                BenefitDetailActivity.start(getActivity(),banners.get(position).activity_id);
            }
        });
        // The search bar only opens the search screen; typing happens there.
        click(binding.mSearchText).subscribe(o -> {
            SearchActivity.start(getActivity());
        });
        // These shortcuts switch the HomeActivity host to tabs 2, 1 and 3, so the cast requires
        // that host.
        click(binding.mNavigatorBenefit).subscribe(unit -> {
            ((HomeActivity) getActivity()).select(2);
        });
        click(binding.mNavigatorHot).subscribe(unit -> {
            ((HomeActivity) getActivity()).select(1);
        });
        click(binding.mNavigatorHistory).subscribe(unit -> {
            MyStatisticsActivity.start(getActivity());
        });
        click(binding.mNavigatorMy).subscribe(unit -> {
            ((HomeActivity) getActivity()).select(3);
        });
        // A pull resets to page 1 and reloads banners and user info along with the list.
        binding.mSwipe.setOnRefreshListener(() -> {
            page = 1;
            request();
        });


    }

    @Override
    protected void initViews() {
        benefits = new ArrayList<>();
        adapter = new CommonLoadMoreAdapter<Benefit>(getActivity(), R.layout.item_benefit, benefits) {
            @Override
            protected void convert(ViewHolder holder, Benefit o, int position) {
                Glide.with(getActivity()).load(o.thumb)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) holder.getView(R.id.m_img));


                holder.setText(R.id.m_title, o.title);
                holder.setText(R.id.m_athor, o.name);
                holder.setText(R.id.m_time, o.pub_time);
                click(holder.getConvertView()).subscribe(unit -> {
                    BenefitDetailActivity.start(getActivity(), o.id);
                });
            }
        };
        binding.mList.setAdapter(adapter);
        // All three calls start as soon as the views exist.
        request();
    }

    private void request() {
        ARequest.create(RequestService.class)
                .getBanners()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    // Each banner response replaces the list and restarts the carousel with it.
                    banners = response.data;
                    initBanner();
                });
        //请求用户信息
        ARequest.create(RequestService.class)
                .getUserInfo(MyApplication.getInstance().userInfo.id)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 3, this::onRxError))
                .subscribe(response -> {
                    // A null data field keeps the cached user as it was instead of replacing it
                    // with null.
                    if (response.data != null) {
                        MyApplication.getInstance().userInfo = response.data;
                    }
                });
        requestBenifie();
    }

    private void requestBenifie() {
        // Sends 1 as the fourth argument, where the search and benefit lists send 0; failures
        // reach onRxError with request code 2.
        ARequest.create(RequestService.class)
                .getBenefitList(MyApplication.getInstance().userInfo.id,
                        page,
                        10,
                        1,
                        "")
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 2, this::onRxError))
                .subscribe(response -> {
                    // Page 1 replaces the list, so a refresh drops old items.
                    if (page == 1) {
                        benefits.clear();
                    }
                    benefits.addAll(response.data.list);
                    binding.mSwipe.setRefreshing(false);
                    // Exactly 10 items keep load-more on; fewer, such as 6, turn it off.
                    adapter.setLoadMoreEnable(response.data.list.size() < 10 ? false : true);
                    adapter.notifyDataWithFooterSetChanged();
                });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The loader is set before start(), so the carousel loads these images through Glide.
        binding.mBanner.setImages(banners)
                .setImageLoader(new GlideImageLoader(20))
                .start();

    }


    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        // Whichever of the three calls fails, the spinner stops; unlike the benefit screen, the
        // page number is left as it is.
        binding.mSwipe.setRefreshing(false);

    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }
}
