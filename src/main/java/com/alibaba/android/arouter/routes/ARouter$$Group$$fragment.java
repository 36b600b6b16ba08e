/*
 * Registers seven fragment destinations for the "fragment" group, putting a FRAGMENT-typed
 * RouteMeta for each class into the router's path map under its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.fragment.RecordTixianFragment;
import com.albeza.albeza_v2.ui.fragment.RecordWalletFragment;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT, rather than ACTIVITY, sets these routes apart from the other groups.
    // Navigating to such a path makes the router create the fragment and hand it back to the
    // caller instead of starting a screen, so each class needs a public no-argument constructor
    // the router can call reflectively.
    atlas.put("/fragment/DevDatesFragment", RouteMeta.build(RouteType.FRAGMENT, DevDatesFragment.class, "/fragment/devdatesfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferEmployFragment", RouteMeta.build(RouteType.FRAGMENT, PreferEmployFragment.class, "/fragment/preferemployfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferExpireFragment", RouteMeta.build(RouteType.FRAGMENT, PreferExpireFragment.class, "/fragment/preferexpirefragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferUsedFragment", RouteMeta.build(RouteType.FRAGMENT, PreferUsedFragment.class, "/fragment/preferusedfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PurchaseDatesFragment", RouteMeta.build(RouteType.FRAGMENT, PurchaseDatesFragment.class, "/fragment/purchasedatesfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/RecordTixianFragment", RouteMeta.build(RouteType.FRAGMENT, RecordTixianFragment.class, "/fragment/recordtixianfragment", "fragment", null, -1, -2147483648));
    // As in the other entries, null gives no parameter-type map, and -1 and -2147483648 fill
    // priority and extra. The stored path is the key lowercased, for example
    // "/fragment/recordwalletfragment".
    atlas.put("/fragment/RecordWalletFragment", RouteMeta.build(RouteType.FRAGMENT, RecordWalletFragment.class, "/fragment/recordwalletfragment", "fragment", null, -1, -2147483648));
  }
}
