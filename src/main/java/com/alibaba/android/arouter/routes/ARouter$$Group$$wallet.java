/*
 * Fills ARouter's route table for the wallet group: each entry maps a path to a RouteMeta naming
 * the activity class to open. The map key keeps the path's capitals while the path stored inside
 * the meta is lower-cased; every entry carries the group "wallet", which matches the name the root
 * table registers this class under.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitMoneyActivity;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitWithdraWingActivity;
import com.albeza.albeza_v2.ui.activity.wallet.RecordProfitActivity;
import com.albeza.albeza_v2.ui.activity.wallet.RecordWalletDetailActivity;

import java.util.Map;

/**
 * Registers the four "wallet" routes as activities.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument means the route declares no extra parameters.
    atlas.put("/wallet/ProfitMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitMoneyActivity.class, "/wallet/profitmoneyactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/ProfitWithdraWingActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitWithdraWingActivity.class, "/wallet/profitwithdrawingactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/RecordProfitActivity", RouteMeta.build(RouteType.ACTIVITY, RecordProfitActivity.class, "/wallet/recordprofitactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/RecordWalletDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordWalletDetailActivity.class, "/wallet/recordwalletdetailactivity", "wallet", null, -1, -2147483648));
  }
}
