/*
 * Adds the three login-group routes to the caller's map. Unlike the other groups, the keys here
 * are fixed lowercase strings rather than class names, so each key equals the path stored in its
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.RegisterAct;
import com.albeza.albeza_v2.ui.activity.RegisterSuccessAct;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/loginapp_act", RouteMeta.build(RouteType.ACTIVITY, LoginAppAct.class, "/login/loginapp_act", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/loginapp_register", RouteMeta.build(RouteType.ACTIVITY, RegisterAct.class, "/login/loginapp_register", "login", null, -1, Integer.MIN_VALUE));
    // This key extends "/login/loginapp_register" by a suffix, yet as separate map keys the two
    // never match each other, so each opens only its own class.
    atlas.put("/login/loginapp_register_succ", RouteMeta.build(RouteType.ACTIVITY, RegisterSuccessAct.class, "/login/loginapp_register_succ", "login", null, -1, Integer.MIN_VALUE));
  }
}
