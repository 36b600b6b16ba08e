/*
 * View contract that receives the complete bound-terminal result, not an inner data bean.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;

/*
 * 已绑定的终端
 * */
public interface BoundTerminalView extends MvpView {

    void showBoundTerminal(BoundTerminalInfo result);
}
