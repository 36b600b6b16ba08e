/*
 * Adds the three "teammanager" activity routes to the caller's map, each keyed by "/teammanager/"
 * plus the class name and built with the same type, group and default values as the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberLevalManagerAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;

import java.util.Map;

public class ARouter$$Group$$teammanager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lowercase third argument differs from the mixed-case key, so lookups must use the key's
    // exact casing.
    atlas.put("/teammanager/MemberInfoAct", RouteMeta.build(RouteType.ACTIVITY, MemberInfoAct.class, "/teammanager/memberinfoact", "teammanager", null, -1, Integer.MIN_VALUE));
    atlas.put("/teammanager/MemberLevalManagerAct", RouteMeta.build(RouteType.ACTIVITY, MemberLevalManagerAct.class, "/teammanager/memberlevalmanageract", "teammanager", null, -1, Integer.MIN_VALUE));
    atlas.put("/teammanager/TeamManagerAct", RouteMeta.build(RouteType.ACTIVITY, TeamManagerAct.class, "/teammanager/teammanageract", "teammanager", null, -1, Integer.MIN_VALUE));
  }
}
