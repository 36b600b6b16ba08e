/*
 * Registers four activity screens under the "apppages" route group. It fills the router's path
 * map, keyed by the mixed-case path, with a RouteMeta built for each screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.apppages.AboutMeAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutUsAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutVerActivity;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;

import java.util.Map;

public class ARouter$$Group$$apppages implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case: the key "/apppages/AboutMeAct" maps to
    // metadata whose path is "/apppages/aboutmeact". The trailing -1 and -2147483648 fill the
    // library's priority and extra slots.
    atlas.put("/apppages/AboutMeAct", RouteMeta.build(RouteType.ACTIVITY, AboutMeAct.class, "/apppages/aboutmeact", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/AboutUsAct", RouteMeta.build(RouteType.ACTIVITY, AboutUsAct.class, "/apppages/aboutusact", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/AboutVerActivity", RouteMeta.build(RouteType.ACTIVITY, AboutVerActivity.class, "/apppages/aboutveractivity", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/ShowImageAct", RouteMeta.build(RouteType.ACTIVITY, ShowImageAct.class, "/apppages/showimageact", "apppages", null, -1, -2147483648));
  }
}
