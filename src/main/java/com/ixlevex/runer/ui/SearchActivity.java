/*
 * Builds a search screen with a stored history of past queries, a fixed row of hot words and a
 * paged list of Benefit results. The keyboard search action, a history chip and a hot-word chip
 * all lead to search(), which records the word, resets to page 1 and calls request(). Load-more
 * then reuses the stored word with the next page. The history list is shared by the history
 * adapter and the stored preference set, so saveHistory() and clearHistory() must change both.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivitySearchBinding;
import com.ixlevex.runer.utils.recycleview.FlowLayoutManager;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    /**
     * Backing list of the history adapter; saveHistory() appends to it in place, so the adapter
     * shows the new word after being notified.
     */
    List<String> history;
    CommonLoadMoreAdapter<Benefit> adapter;
    List<Benefit> benefits;
    /**
     * Last searched word; request() reads it, so load-more pages use the same query as page 1.
     */
    String word;
    /**
     * 1-based page number sent with each request; search() resets it to 1 and load-more increments
     * it.
     */
    int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        Navigator.create(binding.mNavigator.getRoot())
                .title("搜索")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish())
                .build();
        // initViews() creates the result adapter, so it must run before addListener() attaches the
        // load-more listener to it.
        initViews();
        addListener();
    }

    protected void addListener() {
        // Hides the history block and erases both the stored words and the in-memory list.
        click(binding.mDel).subscribe(unit -> {
            binding.mHistoryLayout.setVisibility(View.GONE);
            clearHistory();
        });
        // Only the keyboard search action with non-blank trimmed text starts a search; returning
        // true consumes every action, including ones that then do nothing.
        binding.mWord.setOnEditorActionListener((v, actionId, event) -> {
            String content = v.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(content)) {
                    search(content);
                }
            }
            return true;
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            request();
        });
    }

    protected void initViews() {
        binding.mHistory.setLayoutManager(new FlowLayoutManager());
        binding.mHot.setLayoutManager(new FlowLayoutManager());

        // The words come from a HashSet, so after a restart they appear in the set's iteration
        // order, not the order they were searched.
        history = getHistoty();
        // The history block is shown only when at least one word is stored.
        binding.mHistoryLayout.setVisibility(history.size() > 0 ? View.VISIBLE : View.GONE);
        binding.mHistory.setAdapter(new CommonAdapter<String>(this, R.layout.item_search_word, history) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
                holder.setText(R.id.m_text, o);
                click(holder.getConvertView()).subscribe(unit -> {
                    binding.mWord.setText(o);
                    search(o);
                });
            }
        });

        // Fixed hot words. Tapping one fills the input field and searches it.
        String[] arr = {"理工",
                "校花",
                "王者荣耀HHH",
                "司机",
                "啥000000000000",
                "奥运会",
                "全红婵"
        };

        binding.mHot.setAdapter(new CommonAdapter<String>(this, R.layout.item_search_word, Arrays.asList(arr)) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
                holder.setText(R.id.m_text, o);
                click(holder.getConvertView()).subscribe(unit -> {
                    binding.mWord.setText(o);
                    search(o);
                });
            }
        });


        // Owned by the result adapter; request() clears or extends it and then notifies the
        // adapter.
        benefits = new ArrayList<>();
        adapter = new CommonLoadMoreAdapter<Benefit>(this, R.layout.item_benefit, benefits) {
            @Override
            protected void convert(ViewHolder holder, Benefit o, int position) {
                // RoundedCorners(20) rounds the thumbnail corners with a 20-pixel radius.
                Glide.with(SearchActivity.this).load(o.thumb)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) holder.getView(R.id.m_img));

                holder.setText(R.id.m_title, o.title);
                holder.setText(R.id.m_athor, o.name);
                holder.setText(R.id.m_time, o.pub_time);
                click(holder.getConvertView()).subscribe(unit -> {
                    BenefitDetailActivity.start(SearchActivity.this, o.id);
                });
            }
        };
        binding.mResult.setAdapter(adapter);
    }


    /**
     * 搜索
     *
     * @param word
     */
    public void search(String word) {
        // Guards against an empty word; the keyboard path already trims and checks its text before
        // calling here.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        saveHistory(word);
        KeyboardUtils.hideSoftInput(SearchActivity.this);
        // The result area is shown and the empty hint hidden before the request, so an earlier
        // empty state does not linger; request() shows the hint again if page 1 comes back empty.
        binding.mResultLayout.setVisibility(View.VISIBLE);
        binding.mEmpty.setVisibility(View.GONE);
        this.word = word;
        // Each new search starts at page 1, so request() replaces the previous results instead of
        // appending to them.
        page = 1;
        request();
    }

    private void request() {
        // Asks for 10 items per page with 0 as the fourth argument and the stored word; failures
        // reach onRxError with request code 1.
        ARequest.create(RequestService.class)
                .getBenefitList(MyApplication.getInstance().userInfo.id,
                        page,
                        10,
                        0,
                        word
                )
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    // Page 1 replaces the old results, and an empty first page shows the empty
                    // hint.
                    if (page == 1) {
                        benefits.clear();
                        if (response.data.list.size() == 0) {
                            binding.mEmpty.setVisibility(View.VISIBLE);
                        }

                    }
                    // Load-more stays on only after a full page: 10 items keep it enabled, while 7
                    // items mean the list has ended and turn it off.
                    adapter.setLoadMoreEnable(response.data.list.size() >= 10);
                    benefits.addAll(response.data.list);
                    adapter.notifyDataWithFooterSetChanged();
                });
    }


    /**
     * 获取历史记录
     *
     * @return
     */
    private List<String> getHistoty() {
        // Returns a new mutable list, empty when nothing is stored, so the history adapter and
        // saveHistory() can add to it.
        List<String> list = new ArrayList<>();
        SPUtils sp = SPUtils.getInstance();
        Set<String> set = sp.getStringSet("searchHistory");
        if (set != null) {
            list.addAll(set);
        }
        return list;
    }

    /**
     * 保存到历史记录
     *
     * @param word
     */
    private void saveHistory(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        if (history == null) {
            return;
        }
        // Duplicates are ignored: searching the same word twice stores it once and leaves the list
        // unchanged.
        if (history.contains(word)) {
            return;
        }
        history.add(word);
        binding.mHistory.getAdapter().notifyDataSetChanged();
        binding.mHistoryLayout.setVisibility(View.VISIBLE);
        // The whole list is written back as a set each time, replacing the value stored under the
        // same key.
        Set<String> set = new HashSet<>();
        set.addAll(history);
        SPUtils sp = SPUtils.getInstance();
        sp.put("searchHistory", set);
    }

    /**
     * 清除历史记录
     */
    private void clearHistory() {
        SPUtils sp = SPUtils.getInstance();
        // Writes an empty set instead of removing the key, so getHistoty() reads back an empty
        // list. The list in memory is emptied too, or saveHistory() would write the old words back.
        sp.put("searchHistory", new HashSet<>());
        history.clear();
    }


    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        // A failed page is asked for again by the next load-more.
        if (page > 1) page--;
    }

    /**
     * Opens the search screen; it takes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

}
