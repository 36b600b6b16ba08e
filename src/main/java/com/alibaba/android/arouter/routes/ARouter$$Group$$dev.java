/*
 * Registers six activity routes for the "dev" group by putting one RouteMeta per screen class into
 * the router's path map under its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.dev.DevDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.dev.RecDevDetailsAct;

import java.util.Map;

public class ARouter$$Group$$dev implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the lowercased key, so "/dev/DevDetailAct" becomes "/dev/devdetailact";
    // lookups must match the key's case.
    atlas.put("/dev/DevDetailAct", RouteMeta.build(RouteType.ACTIVITY, DevDetailAct.class, "/dev/devdetailact", "dev", null, -1, -2147483648));
    atlas.put("/dev/DevMachineListAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListAct.class, "/dev/devmachinelistact", "dev", null, -1, -2147483648));
    atlas.put("/dev/DevMineAllAct", RouteMeta.build(RouteType.ACTIVITY, DevMineAllAct.class, "/dev/devmineallact", "dev", null, -1, -2147483648));
    atlas.put("/dev/DevTeamAllAct", RouteMeta.build(RouteType.ACTIVITY, DevTeamAllAct.class, "/dev/devteamallact", "dev", null, -1, -2147483648));
    // Long keys are still single-segment under "/dev/". The stored path
    // "/dev/devtransferterminalchooserecipientact" keeps the same characters in lower case.
    atlas.put("/dev/DevTransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferTerminalChooseRecipientAct.class, "/dev/devtransferterminalchooserecipientact", "dev", null, -1, -2147483648));
    // This entry sits last only because the entries are in ASCII order of their keys; put order
    // has no effect, since no key repeats.
    atlas.put("/dev/RecDevDetailsAct", RouteMeta.build(RouteType.ACTIVITY, RecDevDetailsAct.class, "/dev/recdevdetailsact", "dev", null, -1, -2147483648));
  }
}
