/*
 * Fills the caller's route map with the eight entries of the integral group, all typed ACTIVITY
 * and all from the ui.activity.integral package. Each key is "/integral/" plus the class's simple
 * name, while the RouteMeta gets the lowercased form of that string. loadInto keeps no state and
 * only adds or replaces entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.integral.ChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailListAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailsAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailsListScreenAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferRecordAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.integral.MyIntegralAct;

import java.util.Map;

/**
 * One of several IRouteGroup classes in this package, each filling the same kind of map for its
 * own path prefix, so keys from different prefixes cannot collide.
 */
public class ARouter$$Group$$integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/integral/ChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, ChooseRecipientAct.class, "/integral/chooserecipientact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralDetailListAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailListAct.class, "/integral/integraldetaillistact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralDetailsAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsAct.class, "/integral/integraldetailsact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralDetailsListScreenAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsListScreenAct.class, "/integral/integraldetailslistscreenact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralTransferAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferAct.class, "/integral/integraltransferact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralTransferRecordAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferRecordAct.class, "/integral/integraltransferrecordact", "integral", null, -1, Integer.MIN_VALUE));
    atlas.put("/integral/IntegralTransferRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferRecordScreenAct.class, "/integral/integraltransferrecordscreenact", "integral", null, -1, Integer.MIN_VALUE));
    // This is the last of eight puts. Every entry uses group "integral", a null parameter map,
    // priority -1 and extra Integer.MIN_VALUE, the same fixed values the other groups pass.
    atlas.put("/integral/MyIntegralAct", RouteMeta.build(RouteType.ACTIVITY, MyIntegralAct.class, "/integral/myintegralact", "integral", null, -1, Integer.MIN_VALUE));
  }
}
