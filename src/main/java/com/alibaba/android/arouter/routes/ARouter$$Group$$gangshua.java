/*
 * Registers fourteen activity routes for the "gangshua" group, filling the router's path map with
 * one RouteMeta per screen class. The keys fall into three layers: one screen directly under
 * "/gangshua/", five under "/gangshua/addMerchantInfo/" and eight under
 * "/gangshua/collectionServer/". All fourteen share the single group "gangshua", so the
 * sub-folders only shape the path string and do not split the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.gangshua.HappyReturnActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.AddBaseInfoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.AddLivenessInfoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.EnjoymentActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.QueryProductActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.ShowCardImgActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerBasicActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerBusActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerFeeActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerLimitActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerPhotoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerSettleActivity;

import java.util.Map;

/**
 * Implements the library's route-group contract; loadInto is the only method the router calls on
 * this class.
 */
public class ARouter$$Group$$gangshua implements IRouteGroup {
  /**
   * The method only adds entries and neither reads nor clears the map, so routes that other groups
   * put into the same map stay in place.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Stored paths are the keys lowercased: "/gangshua/HappyReturnActivity" becomes
    // "/gangshua/happyreturnactivity".
    atlas.put("/gangshua/HappyReturnActivity", RouteMeta.build(RouteType.ACTIVITY, HappyReturnActivity.class, "/gangshua/happyreturnactivity", "gangshua", null, -1, -2147483648));
    // The middle segment is lowercased too, giving
    // "/gangshua/addmerchantinfo/addbaseinfoactivity", while the group argument stays "gangshua"
    // rather than the sub-folder name.
    atlas.put("/gangshua/addMerchantInfo/AddBaseInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddBaseInfoActivity.class, "/gangshua/addmerchantinfo/addbaseinfoactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/addMerchantInfo/AddLivenessInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddLivenessInfoActivity.class, "/gangshua/addmerchantinfo/addlivenessinfoactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/addMerchantInfo/EnjoymentActivity", RouteMeta.build(RouteType.ACTIVITY, EnjoymentActivity.class, "/gangshua/addmerchantinfo/enjoymentactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/addMerchantInfo/QueryProductActivity", RouteMeta.build(RouteType.ACTIVITY, QueryProductActivity.class, "/gangshua/addmerchantinfo/queryproductactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/addMerchantInfo/ShowCardImgActivity", RouteMeta.build(RouteType.ACTIVITY, ShowCardImgActivity.class, "/gangshua/addmerchantinfo/showcardimgactivity", "gangshua", null, -1, -2147483648));
    // Lookups must match the key's case exactly: "/gangshua/collectionServer/..." and
    // "/gangshua/collectionserver/..." are different String keys, and only the camel-case form is
    // put here as a key.
    atlas.put("/gangshua/collectionServer/CollectionServeActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionServeActivity.class, "/gangshua/collectionserver/collectionserveactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/collectionServer/ServeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ServeDetailActivity.class, "/gangshua/collectionserver/servedetailactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/collectionServer/ServerBasicActivity", RouteMeta.build(RouteType.ACTIVITY, ServerBasicActivity.class, "/gangshua/collectionserver/serverbasicactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/collectionServer/ServerBusActivity", RouteMeta.build(RouteType.ACTIVITY, ServerBusActivity.class, "/gangshua/collectionserver/serverbusactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/collectionServer/ServerFeeActivity", RouteMeta.build(RouteType.ACTIVITY, ServerFeeActivity.class, "/gangshua/collectionserver/serverfeeactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/collectionServer/ServerLimitActivity", RouteMeta.build(RouteType.ACTIVITY, ServerLimitActivity.class, "/gangshua/collectionserver/serverlimitactivity", "gangshua", null, -1, -2147483648));
    atlas.put("/gangshua/collectionServer/ServerPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, ServerPhotoActivity.class, "/gangshua/collectionserver/serverphotoactivity", "gangshua", null, -1, -2147483648));
    // Every entry in this group passes the same null, -1 and -2147483648 arguments, so the routes
    // differ only in key, class and stored path.
    atlas.put("/gangshua/collectionServer/ServerSettleActivity", RouteMeta.build(RouteType.ACTIVITY, ServerSettleActivity.class, "/gangshua/collectionserver/serversettleactivity", "gangshua", null, -1, -2147483648));
  }
}
