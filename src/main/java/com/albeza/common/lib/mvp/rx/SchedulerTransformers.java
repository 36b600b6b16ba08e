/*
 * Supplies two transformers, one for Flowable and one for Observable, that move subscription and
 * disposal onto RxJava's IO scheduler and emissions onto the Android main thread. Apply either one
 * with compose.
 */
package com.albeza.common.lib.mvp.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public final class SchedulerTransformers {

    public static <T> FlowableTransformer<T, T> flowableIoMain() {
        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(@NonNull Flowable<T> upstream) {
                // subscribeOn runs the upstream work on IO threads and unsubscribeOn runs disposal
                // there too. observeOn delivers every item and terminal event on the main thread,
                // so subscribers may touch views.
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Despite the name, this transforms an Observable source, not a single-value type.
     */
    public static <T> ObservableTransformer<T, T> singleIoMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

}
