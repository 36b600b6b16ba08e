/*
 * Plain callback interface, not an MvpView, for the serial-number list or its error text.
 */
package com.albeza.albeza_v2.mvp.hardware;

import java.util.List;

public interface SnListView   {
    void showSnListSuccess(List<String> list);

    void showSnListFailed(String msg);
}
