/*
 * Supplies shared plumbing for the app's activities on top of the fragment-navigation base. Each
 * lifecycle callback pushes its event into one BehaviorSubject, which lifecycle(),
 * bindUntilEvent() and bindToLifecycle() read so request streams end with the screen. A single
 * lazily built LoadingDialog is shown and hidden through showLoading and hideLoading. onRxError,
 * the default request-error handler, hides that dialog and toasts the error message.
 */
package com.ixlevex.runer.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jalrarix.arequest.error.ErrorType;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's screens: fragment navigation, lifecycle events for requests, throttled
 * clicks, a loading dialog and default request-error handling.
 */
public class BaseActivity extends SupportActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * BehaviorSubject replays the latest event, so a stream bound after onResume still learns the
     * screen is resumed and, under bindToLifecycle, ends at the matching PAUSE.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private LoadingDialog loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Emitted before super so bound streams stop before the activity tears down; create, start
        // and resume emit after super for the opposite reason.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog is not left showing on a destroyed activity.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        hideLoading();
        super.onDestroy();
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event opposite the latest one: CREATE to DESTROY, START to STOP,
        // RESUME to PAUSE, PAUSE to STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, List<ISupportFragment> fragments) {
        loadMultipleRootFragment(containerId, showPosition, fragments.toArray(new ISupportFragment[0]));
    }

    /**
     * Clicks on v, letting through at most one every 500 ms.
     */
    protected io.reactivex.rxjava3.core.Observable<Unit> click(View v) {
        // Example: taps at 0, 200 and 600 ms emit at 0 and 600; the 200 ms tap falls inside the
        // first window.
        return RxView.clicks(v).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Dialog showLoading() {
        return showLoading("加载中...");
    }

    public Dialog showLoading(String msg) {
        // Built once per activity; later calls reuse it and only swap the text.
        if (loading == null) {
            loading = new LoadingDialog(this);
        }
        return loading.show(msg);
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void onRxError(int requestCode, ErrorType errorType) {
        hideLoading();
        ToastUtils.showShort(errorType.getMsg());
    }
}
