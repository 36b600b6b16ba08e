/*
 * Adds the six routes of the limit group to the caller's map, each an ACTIVITY from the
 * ui.activity.limit package, keyed by "/limit/" plus its simple name. The RouteMeta stores the
 * lowercased path and group "limit"; a second call to loadInto puts the same six keys again and
 * replaces the earlier values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitToolFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.ui.activity.limit.LimitedTimeActivationDevDetailAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitedTimeActivationRewardDetailAct;

import java.util.Map;

public class ARouter$$Group$$limit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three filter screens come first only because keys run in character order. The stored
    // path for this one is "/limit/activatequerylimitrewardfilteract".
    atlas.put("/limit/ActivateQueryLimitRewardFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryLimitRewardFilterAct.class, "/limit/activatequerylimitrewardfilteract", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/ActivateQueryLimitToolFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryLimitToolFilterAct.class, "/limit/activatequerylimittoolfilteract", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/ActivateQueryNewlyFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryNewlyFilterAct.class, "/limit/activatequerynewlyfilteract", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/LimitActivesActivity", RouteMeta.build(RouteType.ACTIVITY, LimitActivesActivity.class, "/limit/limitactivesactivity", "limit", null, -1, Integer.MIN_VALUE));
    atlas.put("/limit/LimitedTimeActivationDevDetailAct", RouteMeta.build(RouteType.ACTIVITY, LimitedTimeActivationDevDetailAct.class, "/limit/limitedtimeactivationdevdetailact", "limit", null, -1, Integer.MIN_VALUE));
    // This is the last put: after it, the map holds these six limit keys alongside whatever other
    // groups had already written.
    atlas.put("/limit/LimitedTimeActivationRewardDetailAct", RouteMeta.build(RouteType.ACTIVITY, LimitedTimeActivationRewardDetailAct.class, "/limit/limitedtimeactivationrewarddetailact", "limit", null, -1, Integer.MIN_VALUE));
  }
}
