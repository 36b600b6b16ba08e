/*
 * View side of the member-entrance request, which receives either the loaded data or an error
 * message.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;

public interface MemberEntranceView extends MvpView {

    void showMemberEntrance(MemberEntranceInfo data);
    void showMemberEntranceError(String message);

}
