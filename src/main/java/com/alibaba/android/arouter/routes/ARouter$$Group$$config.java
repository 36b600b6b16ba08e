/*
 * Registers eight activity routes for the "config" group, filling the router's path map with one
 * RouteMeta per screen. Most keys sit under "/config/path/", while the guide page sits directly
 * under "/config/".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2.ui.activity.TokenErrorAct;
import com.albeza.albeza_v2.ui.activity.WebAgreementActivity;
import com.albeza.albeza_v2.ui.activity.WebSignViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

import java.util.Map;

public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument is "config" for every entry here, including the deeper "/config/path/"
    // keys, so the second segment does not form a group of its own.
    atlas.put("/config/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/config/guidepageactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/TokenErrorAct", RouteMeta.build(RouteType.ACTIVITY, TokenErrorAct.class, "/config/path/tokenerroract", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, WebAgreementActivity.class, "/config/path/webagreementactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebSignViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebSignViewActivity.class, "/config/path/websignviewactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/config/path/webviewactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, WebViewRichTxtAct.class, "/config/path/webviewrichtxtact", "config", null, -1, -2147483648));
    // This key is not taken from the class name: "/config/path/main" opens MainAutoActivity, so
    // renaming the class leaves the route unchanged and callers keep using this literal.
    atlas.put("/config/path/main", RouteMeta.build(RouteType.ACTIVITY, MainAutoActivity.class, "/config/path/main", "config", null, -1, -2147483648));
    // Likewise, "/config/path/updateip" opens TestUpdateIPAct. Because this key is already
    // lowercase, it is identical to the stored path, unlike the mixed-case entries above.
    atlas.put("/config/path/updateip", RouteMeta.build(RouteType.ACTIVITY, TestUpdateIPAct.class, "/config/path/updateip", "config", null, -1, -2147483648));
  }
}
