/*
 * Builds RxJava transformers that screens apply to a request stream. The three public variants
 * share the private async chain and differ only in whether the stream is also ended by an
 * activity's or a fragment's lifecycle. Each error reaches the handler tagged with the caller's
 * requestCode, so one handler can tell several requests apart.
 */
package com.jalrarix.arequest.utils;

import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on io with results on the main thread. A response whose result is not 1, and any
 * failure, goes to the handler as an ErrorType and ends the stream, so subscribers only see
 * successes.
 */
public class ARequestUtil {

    /**
     * Receives the requestCode given to the transformer, with either the server's result and msg
     * or the local code chosen by ErrorType.of.
     */
    public interface OnError {
        void onError(int requestCode, ErrorType type);
    }

    public static <T> ObservableTransformer<T, T> asyncWithErrorInActivity(Observable<ActivityEvent> lifecycle,
                                                                          int requestCode, OnError onError) {
        // bindActivity ends the stream at the lifecycle event that mirrors the one it was
        // subscribed in, for example destroy for a subscription made in create.
        return upstream -> async(upstream, requestCode, onError).compose(RxLifecycleAndroid.bindActivity(lifecycle));
    }

    public static <T> ObservableTransformer<T, T> asyncWithErrorInFragment(Observable<FragmentEvent> lifecycle,
                                                                          int requestCode, OnError onError) {
        return upstream -> async(upstream, requestCode, onError).compose(RxLifecycleAndroid.bindFragment(lifecycle));
    }

    public static <T> ObservableTransformer<T, T> asyncWithError(int requestCode, OnError onError) {
        return upstream -> async(upstream, requestCode, onError);
    }

    private static <T> Observable<T> async(Observable<T> upstream, int requestCode, OnError onError) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(t -> {
                    // Only BaseResponse values are checked, and values of any other type pass
                    // through unchanged. A failed envelope is dropped after the handler runs, so
                    // the subscriber gets no onNext for it.
                    if (t instanceof BaseResponse && !((BaseResponse) t).isSuccess()) {
                        BaseResponse response = (BaseResponse) t;
                        onError.onError(requestCode, new ErrorType(response.result, response.msg));
                        return false;
                    }
                    return true;
                })
                .onErrorResumeNext(e -> {
                    // Replacing the error with an empty stream completes the subscriber normally,
                    // so a failed request reaches it as a completion rather than an error.
                    onError.onError(requestCode, ErrorType.of(e));
                    return Observable.empty();
                });
    }
}
