/*
 * Shows a paged list of running lines of one of two types, chosen by tab, with pull-to-refresh and
 * load-more. Each trigger sets page and lineType and then calls request: a tab change, a swipe, a
 * load-more or the first display. request fetches ten items and either replaces or appends to
 * infos, the list the adapter renders. On error the swipe spinner stops and a load-more page
 * number is rolled back. Tapping a row opens that line's detail screen by its id.
 */
package com.ixlevex.runer.ui.home;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.simplelistener.SimpleOnTabSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseFragment;
import com.ixlevex.runer.databinding.FragmentLinesBinding;
import com.ixlevex.runer.ui.LineDetailActivity;
import com.ixlevex.runer.utils.amap.LocationUtils;
import com.ixlevex.runer.utils.event.OnLocation;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.LineInfo;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class LinesFragment extends BaseFragment {
    FragmentLinesBinding binding;


    CommonLoadMoreAdapter<LineInfo> adapter;
    /**
     * Passed to the adapter as its data; request clears or appends to this same instance, so
     * reassigning it after the adapter is built would leave the adapter showing the old list.
     */
    List<LineInfo> infos;

    /**
     * 1-based page sent to the server; 1 means replace the list, higher values append to it.
     */
    int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_lines;
    }

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    /**
     * Line type sent with every request; starts at 2 to match the first tab.
     */
    int lineType = 2;

    @Override
    protected void addListener() {
        binding.mTab.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tab restarts from page 1 so request drops the previous type's rows.
                page = 1;
                // first tab maps to line type 2, second tab to line type 1
                lineType = 2 - tab.getPosition();
                request();
            }
        });

        binding.mSwipe.setOnRefreshListener(() -> {
            page = 1;
            request();
        });
        // Uses adapter, which initViews creates, so initViews must have run before addListener or
        // this throws NullPointerException.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            request();
        });
    }

    @Override
    protected void initViews() {
        binding.mTab.addTab(binding.mTab.newTab().setText("热门"));
        binding.mTab.addTab(binding.mTab.newTab().setText("人气"));
        binding.mSwipe.setColorSchemeColors(getResources().getColor(R.color.main_color));
        infos = new ArrayList<>();
        adapter = new CommonLoadMoreAdapter<LineInfo>(getActivity(), R.layout.item_run_record, infos) {
            @Override
            protected void convert(ViewHolder holder, LineInfo o, int position) {
                Glide.with(holder.getConvertView()).load(o.line_image).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into((ImageView) holder.getView(R.id.m_img));
                holder.setText(R.id.m_title, o.line_name);
                holder.setText(R.id.m_all, "全程" + o.mileage + "km");
                holder.setText(R.id.m_total, o.runner + "人参加过");
                // A click subscription is made each time a row is bound, and o is the item for
                // this binding, so a tap opens the row's current line.
                click(holder.getConvertView())
                        .subscribe(unit -> {
                            LineDetailActivity.start(getActivity(), o.id);
                        });
            }
        };
        binding.mList.setAdapter(adapter);
        // The location subscription is tied to the view lifecycle and ends at DESTROY_VIEW.
        RxBus.getDefault().toObservable(OnLocation.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(location -> onLocation(location));
        // Anything the location request emits is ignored here.
        LocationUtils.requestLocation(getActivity()).subscribe();
        // Initial load uses page 1 and lineType 2, the first tab.
        request();
    }

    private void onLocation(OnLocation event) {
    }

    private void request() {
        // Asks for ten lines of lineType at page; errors are routed to onRxError under request
        // code 1, and the call is bound to the fragment lifecycle.
        ARequest.create(RequestService.class)
                .getLineList(lineType, page, 10)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    // Page 1 comes from the first load, a tab change or a refresh, so old rows are
                    // dropped before the new ones are added.
                    if (page == 1) {
                        infos.clear();
                    }
                    infos.addAll(response.data.list);
                    binding.mSwipe.setRefreshing(false);
                    // A short page marks the end: 10 items keeps load-more on, 7 turns it off, so
                    // no further page is requested.
                    adapter.setLoadMoreEnable(response.data.list.size() < 10 ? false : true);
                    adapter.notifyDataWithFooterSetChanged();
                });
    }

    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        // Stops the spinner after a failed refresh, as the success path does.
        binding.mSwipe.setRefreshing(false);
        // A failed page is asked for again by the next load-more.
        if (page > 1) page--;
    }

    public static LinesFragment newInstance() {

        Bundle args = new Bundle();

        LinesFragment fragment = new LinesFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
