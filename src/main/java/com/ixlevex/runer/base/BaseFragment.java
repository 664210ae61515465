/*
 * Gives the app's fragments one setup path and the same request plumbing as the activity base.
 * onCreateView inflates the subclass layout as a data binding and stores it for getBinding(). It
 * then calls the template hooks before returning the root view. Lifecycle callbacks feed a
 * BehaviorSubject that RxLifecycle reads to end request streams. A lazily built LoadingDialog is
 * shared by showLoading, hideLoading and the default error handler onRxError.
 */
package com.ixlevex.runer.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jalrarix.arequest.error.ErrorType;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments. onCreateView inflates setLayoutId() as a data binding, then runs
 * getData, findViews, initViews and addListener in that order.
 */
public abstract class BaseFragment extends SupportFragment implements LifecycleProvider<FragmentEvent> {
    /**
     * Holds the latest FragmentEvent; bindToLifecycle maps it to its end event, e.g. CREATE_VIEW
     * to DESTROY_VIEW, RESUME to PAUSE, STOP to DESTROY_VIEW.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Assigned only in onCreateView and never cleared, so getBinding() returns null until the
     * first view is made.
     */
    private ViewDataBinding rootBinding;
    private LoadingDialog loading;

    /**
     * Must be a data-binding layout, because onCreateView inflates it with DataBindingUtil and
     * then calls getRoot() on the result.
     */
    protected abstract int setLayoutId();

    protected abstract void findViews();

    protected void initViews() {
    }

    protected void addListener() {
    }

    /**
     * Reads arguments; runs first, before any view is touched.
     */
    protected void getData() {
    }

    /**
     * Unchecked cast: the caller picks B, and a type that does not match the layout fails only
     * where the result is used as B.
     */
    @SuppressWarnings("unchecked")
    protected <B extends ViewDataBinding> B getBinding() {
        return (B) rootBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        rootBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        getData();
        findViews();
        initViews();
        // These hooks run before onViewCreated emits CREATE_VIEW, so a stream bound with
        // bindToLifecycle here sees CREATE and ends at DESTROY, not DESTROY_VIEW.
        addListener();
        return rootBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The dialog is dropped with the view; the next showLoading builds a new one from the
        // current activity.
        hideLoading();
        loading = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Clicks on v, letting through at most one every 500 ms.
     */
    protected io.reactivex.rxjava3.core.Observable<Unit> click(View v) {
        // Same 500 ms throttle as the activity base: taps at 0, 200 and 600 ms emit at 0 and 600.
        return RxView.clicks(v).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Dialog showLoading() {
        return showLoading("加载中...");
    }

    public Dialog showLoading(String msg) {
        if (loading == null) {
            loading = new LoadingDialog(getActivity());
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
