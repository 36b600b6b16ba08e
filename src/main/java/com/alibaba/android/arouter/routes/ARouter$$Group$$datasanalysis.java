/*
 * Fills the router's path map with eight activity routes in the "datasanalysis" group. Each key
 * names one screen class, and each value is a RouteMeta carrying its lowercased path, its group,
 * no parameter types, and fixed priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.DataAnalysisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;

import java.util.Map;

public class ARouter$$Group$$datasanalysis implements IRouteGroup {
  /**
   * Each call adds entries without clearing the map, so loading this group twice re-puts the same
   * eight keys with equal metadata rather than adding new ones.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, the key "/datasanalysis/ActivationStatisAct" stores the path
    // "/datasanalysis/activationstatisact". A lookup must use the key's exact case, because String
    // keys match by equals, which is case-sensitive.
    atlas.put("/datasanalysis/ActivationStatisAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisAct.class, "/datasanalysis/activationstatisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/ActivationStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisDetilsAct.class, "/datasanalysis/activationstatisdetilsact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/DataAnalysisAct", RouteMeta.build(RouteType.ACTIVITY, DataAnalysisAct.class, "/datasanalysis/dataanalysisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/ProfitStatisAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisAct.class, "/datasanalysis/profitstatisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/ProfitStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisDetilsAct.class, "/datasanalysis/profitstatisdetilsact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/StandardStatisAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisAct.class, "/datasanalysis/standardstatisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/StandardStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisDetilsAct.class, "/datasanalysis/standardstatisdetilsact", "datasanalysis", null, -1, -2147483648));
    // The value -1 and -2147483648 (Integer.MIN_VALUE) fill the priority and extra slots the same
    // way for all eight routes.
    atlas.put("/datasanalysis/TransStatisAct", RouteMeta.build(RouteType.ACTIVITY, TransStatisAct.class, "/datasanalysis/transstatisact", "datasanalysis", null, -1, -2147483648));
  }
}
