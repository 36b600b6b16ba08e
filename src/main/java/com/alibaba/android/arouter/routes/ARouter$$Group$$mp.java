/*
 * Adds one route to the caller's map: the key "/mp/FeedbackActivity" maps to the FeedbackActivity
 * class as an ACTIVITY in group "mp", with no parameter-type map and default priority and extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.gangshua.FeedbackActivity;

import java.util.Map;

public class ARouter$$Group$$mp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mp/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mp/feedbackactivity", "mp", null, -1, Integer.MIN_VALUE));
  }
}
