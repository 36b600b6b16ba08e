/*
 * Fills the caller's route map with the ten "transfer" group activity routes. Nine keys are
 * "/transfer/" plus the target class name; one, "/transfer/TransferRecordScreenAct", points at
 * DevTeamScreenAct from the dev package, so key and class name differ there. The method keeps no
 * state and only writes into the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevAllChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevTransferSendOutAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferTerminalChooseRecipientAct;

import java.util.Map;

public class ARouter$$Group$$transfer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Several keys spell words exactly as the class names do ("Acvtives", "Recore"); the key must
    // be copied character for character, since a String-keyed map matches only exact strings.
    atlas.put("/transfer/DevAllChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevAllChangeAcvtivesAct.class, "/transfer/devallchangeacvtivesact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeActivesRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecordAct.class, "/transfer/devchangeactivesrecordact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeActivesRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecoreFilterAct.class, "/transfer/devchangeactivesrecorefilteract", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeAcvtivesAct.class, "/transfer/devchangeacvtivesact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeMRateRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecordAct.class, "/transfer/devchangemraterecordact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevChangeMRateRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecoreFilterAct.class, "/transfer/devchangemraterecorefilteract", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/DevTransferSendOutAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferSendOutAct.class, "/transfer/devtransfersendoutact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/TransferRecordAct", RouteMeta.build(RouteType.ACTIVITY, TransferRecordAct.class, "/transfer/transferrecordact", "transfer", null, -1, Integer.MIN_VALUE));
    // A caller navigating to "/transfer/TransferRecordScreenAct" opens DevTeamScreenAct; renaming
    // or moving that class changes only the import and the second argument, never the key callers
    // use.
    atlas.put("/transfer/TransferRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, DevTeamScreenAct.class, "/transfer/transferrecordscreenact", "transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/transfer/TransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, TransferTerminalChooseRecipientAct.class, "/transfer/transferterminalchooserecipientact", "transfer", null, -1, Integer.MIN_VALUE));
  }
}
