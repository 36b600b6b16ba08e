package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app module: maps each group name to its ARouter$$Group$$ table. Only the
 * groups whose screens are in the build are listed; the others (apppages, blockchain,
 * datasanalysis, dev, fragment, gangshua, home, integral, jiguang, limit, me, mp, resterpwd,
 * teammanager, transfer, ui) are added here as they come in.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("login", ARouter$$Group$$login.class);
  }
}
