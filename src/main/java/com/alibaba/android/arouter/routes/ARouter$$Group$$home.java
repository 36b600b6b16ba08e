/*
 * Registers the route table of the home group: one call to loadInto writes 49 entries into the map
 * the caller passes, each linking a route string to a RouteMeta that names the class to open. Of
 * these, 38 are typed ACTIVITY, from the ui.activity, ui.activity.home and ui.activity.me
 * packages, and 11 are typed FRAGMENT, from ui.fragment and ui.fragment.gangshua. The class holds
 * no state, so loadInto can run more than once; each run puts the same keys again and replaces the
 * earlier values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.Tab_TestActivity;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryAct;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryFilterAct;
import com.albeza.albeza_v2.ui.activity.home.ActivesProgressAct;
import com.albeza.albeza_v2.ui.activity.home.DevDispatChingAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAllAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAllScreenAct;
import com.albeza.albeza_v2.ui.activity.home.DevPurDetSubmitOrderV3Act;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseActivity;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseDetailsActivity;
import com.albeza.albeza_v2.ui.activity.home.DirectProcurementOrderAct;
import com.albeza.albeza_v2.ui.activity.home.HistoricalDataActs;
import com.albeza.albeza_v2.ui.activity.home.MarketingActivity;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryAct;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryHistoryAct;
import com.albeza.albeza_v2.ui.activity.home.MonthlySalaryInvitealliesAct;
import com.albeza.albeza_v2.ui.activity.home.MoreActiviesAct;
import com.albeza.albeza_v2.ui.activity.home.NewsCenterActivity;
import com.albeza.albeza_v2.ui.activity.home.OrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.PayAccountPwdAct;
import com.albeza.albeza_v2.ui.activity.home.PayModeAct;
import com.albeza.albeza_v2.ui.activity.home.PayResultAct;
import com.albeza.albeza_v2.ui.activity.home.PreferentialActivity;
import com.albeza.albeza_v2.ui.activity.home.PreferentialDetailActivity;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderActs;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderScreenAct;
import com.albeza.albeza_v2.ui.activity.home.ShowBillAct;
import com.albeza.albeza_v2.ui.activity.home.ThirdDateQueryAct;
import com.albeza.albeza_v2.ui.activity.home.TradeQueryAct;
import com.albeza.albeza_v2.ui.activity.home.TradeQueryFilterAct;
import com.albeza.albeza_v2.ui.activity.home.TransactionQueryAct;
import com.albeza.albeza_v2.ui.activity.home.TransactionQueryDetailAct;
import com.albeza.albeza_v2.ui.activity.home.TzTeamActivity;
import com.albeza.albeza_v2.ui.activity.home.VideoPlayAct;
import com.albeza.albeza_v2.ui.activity.me.PersonalCenterAct;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
import com.albeza.albeza_v2.ui.fragment.DataMineFragment;
import com.albeza.albeza_v2.ui.fragment.DataOptFragment;
import com.albeza.albeza_v2.ui.fragment.DataTeamFragment;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.ArrivalRecordFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.IndexFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.MineFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.TransactionFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.VipFragment;

import java.util.Map;

/**
 * Implements the ARouter IRouteGroup interface for one group's table; ARouter creates such a class
 * and calls loadInto the first time a path in that group is resolved, rather than at startup.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * loadInto only adds to atlas and returns nothing: entries already present under other keys
   * stay, while Map.put overwrites any entry with an equal key. A null atlas throws
   * NullPointerException at the first put, before any entry is written.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ in case: the key keeps the class-name spelling
    // "/home/ActivateQueryAct", while RouteMeta gets "/home/activatequeryact". Lookups go through
    // the key, so under String equality a request for the lowercase form does not match this
    // entry.
    atlas.put("/home/ActivateQueryAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryAct.class, "/home/activatequeryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActivateQueryDetailsAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryDetailsAct.class, "/home/activatequerydetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActivateQueryFilterAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryFilterAct.class, "/home/activatequeryfilteract", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ActivesProgressAct", RouteMeta.build(RouteType.ACTIVITY, ActivesProgressAct.class, "/home/activesprogressact", "home", null, -1, Integer.MIN_VALUE));
    // This is the first FRAGMENT entry. For this type, ARouter navigation creates and returns an
    // instance of the class instead of starting a screen, so a caller of this path gets a Fragment
    // object back.
    atlas.put("/home/ArrivalRecordFragment", RouteMeta.build(RouteType.FRAGMENT, ArrivalRecordFragment.class, "/home/arrivalrecordfragment", "home", null, -1, Integer.MIN_VALUE));
    // The destination is passed as a class literal, which does not run the class's static
    // initializers, so registering a route does no work inside the screen class itself.
    atlas.put("/home/DataFragment", RouteMeta.build(RouteType.FRAGMENT, DataFragment.class, "/home/datafragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataMineFragment", RouteMeta.build(RouteType.FRAGMENT, DataMineFragment.class, "/home/dataminefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataOptFragment", RouteMeta.build(RouteType.FRAGMENT, DataOptFragment.class, "/home/dataoptfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DataTeamFragment", RouteMeta.build(RouteType.FRAGMENT, DataTeamFragment.class, "/home/datateamfragment", "home", null, -1, Integer.MIN_VALUE));
    // Lowercasing also folds the inner capital, giving "/home/devdispatchingact"; only the key
    // keeps the mixed case.
    atlas.put("/home/DevDispatChingAct", RouteMeta.build(RouteType.ACTIVITY, DevDispatChingAct.class, "/home/devdispatchingact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageAct", RouteMeta.build(RouteType.ACTIVITY, DevManageAct.class, "/home/devmanageact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageAllAct", RouteMeta.build(RouteType.ACTIVITY, DevManageAllAct.class, "/home/devmanageallact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevManageAllScreenAct", RouteMeta.build(RouteType.ACTIVITY, DevManageAllScreenAct.class, "/home/devmanageallscreenact", "home", null, -1, Integer.MIN_VALUE));
    // Digits pass through lowercasing unchanged: "V3" in the key becomes "v3" in the stored path.
    atlas.put("/home/DevPurDetSubmitOrderV3Act", RouteMeta.build(RouteType.ACTIVITY, DevPurDetSubmitOrderV3Act.class, "/home/devpurdetsubmitorderv3act", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevPurchaseActivity", RouteMeta.build(RouteType.ACTIVITY, DevPurchaseActivity.class, "/home/devpurchaseactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DevPurchaseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DevPurchaseDetailsActivity.class, "/home/devpurchasedetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DirectProcurementOrderAct", RouteMeta.build(RouteType.ACTIVITY, DirectProcurementOrderAct.class, "/home/directprocurementorderact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HistoricalDataActs", RouteMeta.build(RouteType.ACTIVITY, HistoricalDataActs.class, "/home/historicaldataacts", "home", null, -1, Integer.MIN_VALUE));
    // Entries follow the character order of their keys, not their type or package, so fragments
    // sit among activities. The order of puts has no effect on a map lookup.
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/IndexFragment", RouteMeta.build(RouteType.FRAGMENT, IndexFragment.class, "/home/indexfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MarketingActivity", RouteMeta.build(RouteType.ACTIVITY, MarketingActivity.class, "/home/marketingactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/home/minefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryAct.class, "/home/monthlysalaryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryDetailsAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryDetailsAct.class, "/home/monthlysalarydetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryHistoryAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryHistoryAct.class, "/home/monthlysalaryhistoryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MonthlySalaryInvitealliesAct", RouteMeta.build(RouteType.ACTIVITY, MonthlySalaryInvitealliesAct.class, "/home/monthlysalaryinvitealliesact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MoreActiviesAct", RouteMeta.build(RouteType.ACTIVITY, MoreActiviesAct.class, "/home/moreactiviesact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/home/myfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewsCenterActivity", RouteMeta.build(RouteType.ACTIVITY, NewsCenterActivity.class, "/home/newscenteractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderDetailsAct", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsAct.class, "/home/orderdetailsact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayAccountPwdAct", RouteMeta.build(RouteType.ACTIVITY, PayAccountPwdAct.class, "/home/payaccountpwdact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayModeAct", RouteMeta.build(RouteType.ACTIVITY, PayModeAct.class, "/home/paymodeact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PayResultAct", RouteMeta.build(RouteType.ACTIVITY, PayResultAct.class, "/home/payresultact", "home", null, -1, Integer.MIN_VALUE));
    // PersonalCenterAct is imported from the me package yet registered under /home with group
    // "home". The group string here matches the path's first segment, not the class's package.
    atlas.put("/home/PersonalCenterAct", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterAct.class, "/home/personalcenteract", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PreferentialActivity", RouteMeta.build(RouteType.ACTIVITY, PreferentialActivity.class, "/home/preferentialactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PreferentialDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PreferentialDetailActivity.class, "/home/preferentialdetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PurchaseOrderActs", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderActs.class, "/home/purchaseorderacts", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PurchaseOrderScreenAct", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderScreenAct.class, "/home/purchaseorderscreenact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ShowBillAct", RouteMeta.build(RouteType.ACTIVITY, ShowBillAct.class, "/home/showbillact", "home", null, -1, Integer.MIN_VALUE));
    // The underscore survives lowercasing, so the stored path is "/home/tab_testactivity".
    atlas.put("/home/Tab_TestActivity", RouteMeta.build(RouteType.ACTIVITY, Tab_TestActivity.class, "/home/tab_testactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ThirdDateQueryAct", RouteMeta.build(RouteType.ACTIVITY, ThirdDateQueryAct.class, "/home/thirddatequeryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TradeQueryAct", RouteMeta.build(RouteType.ACTIVITY, TradeQueryAct.class, "/home/tradequeryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TradeQueryFilterAct", RouteMeta.build(RouteType.ACTIVITY, TradeQueryFilterAct.class, "/home/tradequeryfilteract", "home", null, -1, Integer.MIN_VALUE));
    // Every key in this group is "/home/" plus the class's simple name, so classes from
    // ui.fragment and ui.fragment.gangshua can only stay apart by simple name. If two entries
    // shared one key, only the later value would remain in the map.
    atlas.put("/home/TransactionFragment", RouteMeta.build(RouteType.FRAGMENT, TransactionFragment.class, "/home/transactionfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TransactionQueryAct", RouteMeta.build(RouteType.ACTIVITY, TransactionQueryAct.class, "/home/transactionqueryact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TransactionQueryDetailAct", RouteMeta.build(RouteType.ACTIVITY, TransactionQueryDetailAct.class, "/home/transactionquerydetailact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TzTeamActivity", RouteMeta.build(RouteType.ACTIVITY, TzTeamActivity.class, "/home/tzteamactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/VideoPlayAct", RouteMeta.build(RouteType.ACTIVITY, VideoPlayAct.class, "/home/videoplayact", "home", null, -1, Integer.MIN_VALUE));
    // This is the last put: after it, the map holds all 49 home keys, alongside whatever it held
    // before the call.
    atlas.put("/home/VipFragment", RouteMeta.build(RouteType.FRAGMENT, VipFragment.class, "/home/vipfragment", "home", null, -1, Integer.MIN_VALUE));
  }
}
