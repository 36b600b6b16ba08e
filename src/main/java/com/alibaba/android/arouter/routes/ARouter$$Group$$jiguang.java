/*
 * Registers a single ACTIVITY route, keyed "/jiguang/OpenClickActivity", in the caller's map,
 * storing the lowercased path "/jiguang/openclickactivity" and group "jiguang" in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.jiguang.OpenClickActivity;

import java.util.Map;

public class ARouter$$Group$$jiguang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jiguang/OpenClickActivity", RouteMeta.build(RouteType.ACTIVITY, OpenClickActivity.class, "/jiguang/openclickactivity", "jiguang", null, -1, Integer.MIN_VALUE));
  }
}
