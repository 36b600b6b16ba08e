/*
 * Fills the caller's route map with the 13 activity routes of the "resterpwd" group. The group
 * comes from the path prefix, not from the Java package of the target: nine keys point at classes
 * under the gangshua package (one in its collectionServer subpackage) and four at the resterpwd
 * package. loadInto keeps no state and only writes into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.gangshua.ChangeCardActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.MyBusinessNewAddressAct;
import com.albeza.albeza_v2.ui.activity.gangshua.MyBusinessNewAddressStep2Act;
import com.albeza.albeza_v2.ui.activity.gangshua.MyServerSettleActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.RecordActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.RecordDetailActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.RecordFlowDetailActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.TicketActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.BindingMachineActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ChangePass1Act;
import com.albeza.albeza_v2.ui.activity.resterpwd.ForgetPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdSmsActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ResterPwdActivity;

import java.util.Map;

/**
 * Like the other groups, it has no fields, so repeated loadInto calls put the same 13 entries
 * again and leave the map unchanged.
 */
public class ARouter$$Group$$resterpwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // BindingMachineActivity sits in a deeper subpackage, but its route is still the flat
    // "/resterpwd/BindingMachineActivity"; only the key decides how callers reach it.
    atlas.put("/resterpwd/BindingMachineActivity", RouteMeta.build(RouteType.ACTIVITY, BindingMachineActivity.class, "/resterpwd/bindingmachineactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/ChangeCardActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCardActivity.class, "/resterpwd/changecardactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/ChangePass1Act", RouteMeta.build(RouteType.ACTIVITY, ChangePass1Act.class, "/resterpwd/changepass1act", "resterpwd", null, -1, Integer.MIN_VALUE));
    // MyBusinessNewAddressAct and its Step2 counterpart are separate routes; nothing in this map
    // ties one to the other or fixes their order.
    atlas.put("/resterpwd/MyBusinessNewAddressAct", RouteMeta.build(RouteType.ACTIVITY, MyBusinessNewAddressAct.class, "/resterpwd/mybusinessnewaddressact", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/MyBusinessNewAddressStep2Act", RouteMeta.build(RouteType.ACTIVITY, MyBusinessNewAddressStep2Act.class, "/resterpwd/mybusinessnewaddressstep2act", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/MyServerSettleActivity", RouteMeta.build(RouteType.ACTIVITY, MyServerSettleActivity.class, "/resterpwd/myserversettleactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/resterpwd/recordactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/RecordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordDetailActivity.class, "/resterpwd/recorddetailactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/RecordFlowDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordFlowDetailActivity.class, "/resterpwd/recordflowdetailactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/TicketActivity", RouteMeta.build(RouteType.ACTIVITY, TicketActivity.class, "/resterpwd/ticketactivity", "resterpwd", null, -1, Integer.MIN_VALUE));
    // These last three keys use snake_case names such as "forgetpwd_act" instead of the class
    // name, so the stored lowercase path equals the key here, unlike the mixed-case keys above,
    // where the two differ.
    atlas.put("/resterpwd/forgetpwd_act", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/resterpwd/forgetpwd_act", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/modifypwd_sms_act", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdSmsActivity.class, "/resterpwd/modifypwd_sms_act", "resterpwd", null, -1, Integer.MIN_VALUE));
    atlas.put("/resterpwd/resterpwd_act", RouteMeta.build(RouteType.ACTIVITY, ResterPwdActivity.class, "/resterpwd/resterpwd_act", "resterpwd", null, -1, Integer.MIN_VALUE));
  }
}
