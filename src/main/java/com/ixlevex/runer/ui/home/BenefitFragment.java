/*
 * Shows a paged, pull-to-refresh list of Benefit items, each opening its detail screen.
 * initViews() builds the adapter and loads page 1. addListener() wires pull-to-refresh, which
 * resets to page 1, and load-more, which moves to the next page; both go through request(). Each
 * response replaces the shared list on page 1 or extends it otherwise, and load-more stays on only
 * while pages come back full. Errors stop the refresh spinner and roll the page number back.
 */
package com.ixlevex.runer.ui.home;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentBenefitBinding;
import com.ixlevex.runer.ui.BenefitDetailActivity;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BenefitFragment extends BaseFragment {
    FragmentBenefitBinding binding;
    CommonLoadMoreAdapter<Benefit> adapter;
    List<Benefit> benefits;
    /**
     * 1-based page number sent with each request; pages hold 10 items.
     */
    int page = 1;

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {
        binding.mSwipe.setOnRefreshListener(() -> {
            // A pull always restarts from the first page, so the response replaces the whole list.
            page = 1;
            request();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            request();
        });
    }

    @Override
    protected void initViews() {
        benefits = new ArrayList<>();
        adapter = new CommonLoadMoreAdapter<Benefit>(getActivity(),R.layout.item_benefit,benefits) {
            @Override
            protected void convert(ViewHolder holder, Benefit o, int position) {
                Glide.with(getActivity()).load(o.thumb)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) holder.getView(R.id.m_img));

                holder.setText(R.id.m_title,o.title);
                holder.setText(R.id.m_athor,o.name);
                holder.setText(R.id.m_time,o.pub_time);
                // throttleFirst keeps only the first tap in each second, so a quick double tap
                // opens the detail screen once.
                click(holder.getConvertView()).throttleFirst(1,TimeUnit.SECONDS).subscribe(unit->{
                    BenefitDetailActivity.start(getActivity(),o.id);
                });
            }
        };
        binding.mList.setAdapter(adapter);
        binding.mSwipe.setColorSchemeColors(getResources().getColor(R.color.main_color));
        // The first page loads as soon as the views are set up, without waiting for a pull.
        request();
    }

    private void request() {
        // The same list call as the search screen, but with an empty word; failures reach
        // onRxError with request code 1.
        ARequest.create(RequestService.class)
                .getBenefitList(MyApplication.getInstance().userInfo.id,
                        page,
                        10,
                        0,
                        ""
                        )
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    // Stops the spinner after any successful response, whether it came from a pull
                    // or a load-more.
                    binding.mSwipe.setRefreshing(false);
                    // Page 1 replaces the list, so a refresh drops old items; later pages append.
                    if (page==1){
                        benefits.clear();
                    }
                    // A page with fewer than 10 items, such as 4, turns load-more off; exactly 10
                    // keeps it on.
                    adapter.setLoadMoreEnable(response.data.list.size()>=10);
                    benefits.addAll(response.data.list);
                    adapter.notifyDataWithFooterSetChanged();
                });
    }

    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        // Stops the spinner here as well, so a failed pull does not leave it running.
        binding.mSwipe.setRefreshing(false);
        // A failed page is asked for again by the next load-more.
        if (page > 1) page--;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static BenefitFragment newInstance() {
        Bundle args = new Bundle();
        BenefitFragment fragment = new BenefitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_benefit;
    }
}
