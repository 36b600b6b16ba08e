/*
 * Back-press hook for leaving fullscreen video; returning true consumes the event.
 */
package com.albeza.common.lib.webview;

public interface CustomViewBackHandler {
    /**
     * 退出视频全屏
     *
     * @return 是否消耗事件flag
     */
    boolean exitCustomView();
}
