/*
 * Fills the router's path map with five activity routes, all in the "blockchain" group, using one
 * put per screen class so that each mixed-case path resolves to its activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDetailsAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDevRecordAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDevRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainRecordAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainRecordScreenAct;

import java.util.Map;

public class ARouter$$Group$$blockchain implements IRouteGroup {
  /**
   * The router owns the map passed in, and put replaces any earlier entry under the same key; the
   * five keys here are distinct, so none overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null argument passes no parameter-type map, and the group argument matches the path's
    // first segment, "blockchain".
    atlas.put("/blockchain/BlockChainDetailsAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDetailsAct.class, "/blockchain/blockchaindetailsact", "blockchain", null, -1, -2147483648));
    atlas.put("/blockchain/BlockChainDevRecordAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDevRecordAct.class, "/blockchain/blockchaindevrecordact", "blockchain", null, -1, -2147483648));
    atlas.put("/blockchain/BlockChainDevRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDevRecordScreenAct.class, "/blockchain/blockchaindevrecordscreenact", "blockchain", null, -1, -2147483648));
    atlas.put("/blockchain/BlockChainRecordAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainRecordAct.class, "/blockchain/blockchainrecordact", "blockchain", null, -1, -2147483648));
    // The stored path is the key lowercased: "/blockchain/blockchainrecordscreenact".
    atlas.put("/blockchain/BlockChainRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainRecordScreenAct.class, "/blockchain/blockchainrecordscreenact", "blockchain", null, -1, -2147483648));
  }
}
