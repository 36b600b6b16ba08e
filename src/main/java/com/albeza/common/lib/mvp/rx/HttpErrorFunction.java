/*
 * Logs the error message and prints the stack trace. It then returns an Observable that only
 * signals the exception built by ExceptionHandler.convertException, so subscribers see the
 * converted exception instead of the raw one.
 */
package com.albeza.common.lib.mvp.rx;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.albeza.common.lib.mvp.exception.ExceptionHandler;
import com.orhanobut.logger.Logger;

public class HttpErrorFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(@NonNull Throwable o) throws Exception {
        return handleError((Throwable) o);
    }

    public Observable<T> handleError(@NonNull final Throwable e)
            throws Exception {
        Logger.e("RxHttpErrorFunctionHelper:" + e.getMessage());
        e.printStackTrace();
        return Observable.error(ExceptionHandler.convertException(e));
    }
}
