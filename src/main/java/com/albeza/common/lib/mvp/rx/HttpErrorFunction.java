package com.albeza.common.lib.mvp.rx;

import b.a.ab;
import b.a.b.f_2;
import b.a.f.h;

import com.albeza.common.lib.mvp.exception.ExceptionHandler;
import com.f.a.j;

/**
 * Maps an upstream error into a new error stream; it never recovers with a value.
 */
public class HttpErrorFunction<T> implements h {

    @Override
    public Object apply(@f_2 Object o) throws Exception {
        return handleError((Throwable) o);
    }

    public ab<T> handleError(@f_2 final Throwable e)
            throws Exception {
        j.b("RxHttpErrorFunctionHelper:" + e.getMessage());
        e.printStackTrace();
        // The stream still ends in error, but with the converted exception instead of the raw one.
        return ab.error(ExceptionHandler.convertException(e));
    }
}
