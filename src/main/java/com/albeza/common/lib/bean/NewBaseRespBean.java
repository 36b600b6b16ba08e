package com.albeza.common.lib.bean;

/**
 * The type the newer calls' presenters give their answers: every {@link Result} is one (Result
 * extends it), so those presenters read the same answers through the same observers.
 */
public class NewBaseRespBean<T> {
}
