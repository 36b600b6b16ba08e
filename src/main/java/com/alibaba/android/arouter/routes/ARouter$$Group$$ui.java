/*
 * Adds two "ui" group routes to the caller's map whose keys are multi-segment paths such as
 * "/ui/activity/gangshua/ConsolidatedPaymentActivity"; the group string is only the first segment,
 * "ui", not the whole directory-like prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.gangshua.ConsolidatedPaymentActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.ConsolidatedPaymentDetailActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta stores the lowercased full path, so the stored path and the key differ in
    // case for both entries.
    atlas.put("/ui/activity/gangshua/ConsolidatedPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, ConsolidatedPaymentActivity.class, "/ui/activity/gangshua/consolidatedpaymentactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/activity/gangshua/ConsolidatedPaymentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ConsolidatedPaymentDetailActivity.class, "/ui/activity/gangshua/consolidatedpaymentdetailactivity", "ui", null, -1, Integer.MIN_VALUE));
  }
}
