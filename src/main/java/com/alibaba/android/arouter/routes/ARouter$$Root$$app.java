/*
 * Gives ARouter the map from group name to group-table class for the app module, so a group's
 * routes are loaded only when a path in it is first requested. A path's first segment picks the
 * group: "/wallet/RecordProfitActivity" goes through "wallet" to ARouter$$Group$$wallet, whose
 * loadInto then adds that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app module: maps each group name to its ARouter$$Group$$ table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string inside its table's entries; a repeated key would
    // replace the earlier class, since these are plain Map puts.
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("ui", ARouter$$Group$$ui.class);
    routes.put("mp", ARouter$$Group$$mp.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("blockchain", ARouter$$Group$$blockchain.class);
    routes.put("integral", ARouter$$Group$$integral.class);
    routes.put("transfer", ARouter$$Group$$transfer.class);
    routes.put("dev", ARouter$$Group$$dev.class);
    routes.put("teammanager", ARouter$$Group$$teammanager.class);
    routes.put("datasanalysis", ARouter$$Group$$datasanalysis.class);
    routes.put("resterpwd", ARouter$$Group$$resterpwd.class);
    routes.put("gangshua", ARouter$$Group$$gangshua.class);
    routes.put("limit", ARouter$$Group$$limit.class);
    routes.put("apppages", ARouter$$Group$$apppages.class);
    routes.put("jiguang", ARouter$$Group$$jiguang.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}
