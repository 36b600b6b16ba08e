/*
 * A plain listener for a loaded string list or its failure message.
 */
package com.albeza.albeza_v2.contract.order;

import java.util.List;

public interface SnListView {
    void showSnListSuccess(List<String> sns);
    void showSnListFailed(String msg);
}
