/*
 * Shows one charity activity, picked by an id string from the intent, as an image banner with its
 * text, a like toggle, a paged comment list and a comment input. onCreate reads the id first, then
 * builds the adapter, wires the listeners, and starts the detail request and the first
 * comment-page request one after the other. The detail response fills benefit, which the like and
 * share handlers check before acting. The page counter is shared by load-more, comment posting and
 * onRxError, and each request carries a code (1 detail, 2 comments, 3 like, 4 post) that onRxError
 * receives.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.base.BaseActivity;
import com.ixlevex.runer.databinding.ActivityBenefitDetailBinding;
import com.ixlevex.runer.ui.popup.SharePopup;
import com.ixlevex.runer.utils.img.GlideImageLoader;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.ixlevex.runer.utils.request.bean.Comment;
import com.ixlevex.runer.utils.request.bean.PageListResponse;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;

public class BenefitDetailActivity extends BaseActivity {

    /**
     * Despite its name, this extra carries the activity id string, not a Benefit object.
     */
    public final static String KEY_BENEFIT = "benefit";

    ActivityBenefitDetailBinding binding;
    SharePopup sharePopup;
    /**
     * Null until the detail request succeeds, and the like and share handlers ignore clicks while
     * it is null.
     */
    Benefit benefit;
    CommonLoadMoreAdapter<Comment> adapter;
    /**
     * The list instance the adapter holds, so requestComment clears and appends to it in place
     * rather than replacing it.
     */
    List<Comment> comments;

    String bid;
    /**
     * 1-based comment page with 10 items per page: load-more raises it, a posted comment resets it
     * to 1, and a failed page request lowers it again.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_benefit_detail);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        Navigator.create(binding.mNavigator.getRoot())
                .title("公益活动")
                .left1Img(R.drawable.icon_back)
                .left1Click(v -> finish())
                .right1Img(R.drawable.icon_runinfo_share)
                .right1Click(v -> binding.mFenxiang.performClick())
                .build();
        sharePopup = new SharePopup(this);
        // Must run before the requests below, since they all send bid.
        getData();
        // Must precede addListener, which sets the load-more listener on the adapter built here.
        initViews();
        addListener();
        request();
        requestComment();
    }

    private void initViews() {
        comments = new ArrayList<>();
        adapter = new CommonLoadMoreAdapter<Comment>(this, R.layout.item_hot_comment, comments) {
            @Override
            protected void convert(ViewHolder holder, Comment comment, int position) {
                Glide.with(holder.getConvertView()).load(comment.headimg).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.m_img));
                holder.setText(R.id.m_nickname, comment.nickname);
                holder.setText(R.id.m_time, comment.pub_time);
                holder.setText(R.id.m_content, comment.content);
            }
        };
        binding.mList.setAdapter(adapter);
    }

    private void addListener() {
        adapter.setOnLoadMoreListener(() -> {
            // The counter is raised before the request that reads it: after a full first page,
            // this sets 2 and asks for items 11 to 20.
            page++;
            requestComment();
        });

        click(binding.mShoucang)
                .subscribe(unit -> {
                    if (benefit == null)
                        return;
                    Comment comment = new Comment();
                    // Sends the opposite of the current state, 1 when not liked and 0 when liked;
                    // the id field carries the user id here.
                    comment.like = (benefit.is_like == 1) ? 0 : 1;
                    comment.id = MyApplication.getInstance().userInfo.id;
                    comment.activity_id = bid;
                    showLoading();
                    ARequest.create(RequestService.class)
                            .postLike(comment)
                            .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 3, this::onRxError))
                            .subscribe(commentResponse -> {
                                hideLoading();
                                // The local state flips only when the server call succeeds, so a
                                // failed call leaves the icon unchanged.
                                benefit.is_like = (benefit.is_like == 1) ? 0 : 1;
                                binding.mShoucang.setSelected(benefit.is_like == 1);
                            });
                });

        binding.mInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is handled, and returning false leaves the editor's own
            // handling of the action in place.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = v.getText().toString().trim();
                KeyboardUtils.hideSoftInput(this);
                // The keyboard is hidden even when the trimmed text is empty, but then no request
                // is sent.
                if (!TextUtils.isEmpty(content)) {
                    Comment comment = new Comment();
                    comment.activity_id = bid;
                    comment.id = MyApplication.getInstance().userInfo.id;
                    comment.content = content;
                    showLoading();
                    ARequest.create(RequestService.class)
                            .postComment(comment)
                            .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 4, this::onRxError))
                            .subscribe(commentResponse -> {
                                ToastUtils.showShort("提交成功");
                                hideLoading();
                                binding.mInput.setText("");
                                // Reloading from page 1 clears the list first, so the new comment
                                // shows up and stale later pages are dropped.
                                page = 1;
                                requestComment();
                            });
                }
            }
            return false;
        });
        click(binding.mFenxiang)
                .subscribe(unit -> {
                    if (benefit != null && benefit.share != null)
                        sharePopup.showAtBottom(this, benefit.share);
                });
    }

    private void request() {
        ARequest.create(RequestService.class)
                .getBenefitDetail(bid, MyApplication.getInstance().userInfo.id)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    benefit = response.data;
                    initData();
                });
    }

    private void requestComment() {
        ARequest.create(RequestService.class)
                .getCommentList(bid, page, 10)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, this::onRxError))
                .subscribe(response -> {
                    // A null list leaves the shown comments and the load-more state as they were.
                    if (response.data.list != null) {
                        if (page == 1)
                            comments.clear();
                        comments.addAll(response.data.list);
                        adapter.notifyDataWithFooterSetChanged();
                        // A full page of 10 may have more behind it; a short page, say 7 items,
                        // turns load-more off.
                        adapter.setLoadMoreEnable(response.data.list.size() >= 10);
                    }
                });
    }

    private void initData() {
        binding.mBanner.setImages(benefit.imgs)
                .setImageLoader(new GlideImageLoader(20))
                .start();
        binding.mTitle.setText(benefit.title);
        binding.mAthor.setText(benefit.name);
        binding.mTime.setText(benefit.pub_time);
        binding.mContent.setText(benefit.content);
        // Only is_like equal to 1 shows as liked; any other value shows as not liked.
        binding.mShoucang.setSelected(benefit.is_like == 1);
    }

    @Override
    public void onRxError(int requestCode, ErrorType errorType) {
        super.onRxError(requestCode, errorType);
        // Only the like and post paths show loading, but hiding it here also covers the other two
        // codes.
        hideLoading();
        // A failed comment page is asked for again by the next load-more.
        if (requestCode == 2 && page > 1) page--;
    }

    private void getData() {
        bid = getIntent().getStringExtra(KEY_BENEFIT);
    }

    /**
     * Callers pass the activity id; if it is missing, bid is null and every request sends null.
     */
    public static void start(Context context, String bid) {
        Intent intent = new Intent(context, BenefitDetailActivity.class);
        intent.putExtra(KEY_BENEFIT, bid);
        context.startActivity(intent);
    }
}
