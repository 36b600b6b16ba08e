/*
 * Registers the screens of the "me" group with the router: loadInto fills a map supplied by the
 * caller, keyed by route path, with a RouteMeta naming the activity class to open for that path.
 * The class has no fields and the method allocates nothing of its own, so its whole effect is the
 * 34 puts into the caller's map. Every entry has the same shape: ACTIVITY type, the target class,
 * a lowercase copy of the path, group "me", no parameter-type map, priority -1 and extras
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.me.AccountActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitDetilsActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianConfirmActivity;
import com.albeza.albeza_v2.ui.activity.me.AgreementAct;
import com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct;
import com.albeza.albeza_v2.ui.activity.me.BalanceActivity;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllActivity;
import com.albeza.albeza_v2.ui.activity.me.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.CaptureActivity;
import com.albeza.albeza_v2.ui.activity.me.CardManagerAuthAct;
import com.albeza.albeza_v2.ui.activity.me.ImageLoadAct;
import com.albeza.albeza_v2.ui.activity.me.ManageAddressAct;
import com.albeza.albeza_v2.ui.activity.me.MessageCenterDataAct;
import com.albeza.albeza_v2.ui.activity.me.ModifyLoginAccountAct;
import com.albeza.albeza_v2.ui.activity.me.MyCreditCardActivity;
import com.albeza.albeza_v2.ui.activity.me.MyCreditCardAddActivity;
import com.albeza.albeza_v2.ui.activity.me.MySettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.NewsCenterDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsDetailsWebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.me.NewsFoundChangeDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsSystemAnnDataAct;
import com.albeza.albeza_v2.ui.activity.me.RecevingAddressAct;
import com.albeza.albeza_v2.ui.activity.me.SelectBankActivity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd1Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd2Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd3Activity;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.me.SignAgeementAct;
import com.albeza.albeza_v2.ui.activity.me.TeamOrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.me.TeamPurchaseOrderAct;
import com.albeza.albeza_v2.ui.activity.me.TeamPurchaseScreenAct;
import com.albeza.albeza_v2.ui.activity.me.TeamSendOutAct;
import com.albeza.albeza_v2.ui.activity.me.UpdateNicknameAct;

import java.util.Map;

/**
 * Implementing IRouteGroup lets the router get this group's routes through loadInto alone; since
 * no state is kept, calling it twice only writes the same 34 keys again.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Writes into atlas, which the caller owns; an existing key is replaced by Map.put, and a null
   * atlas throws NullPointerException at the first put, before any entry is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed case that callers write, while the third argument is an
    // all-lowercase copy, so "/me/AccountActivity" and "/me/accountactivity" are different
    // strings; a String-keyed map compares case-sensitively, so navigation must use the key
    // spelling exactly.
    atlas.put("/me/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/me/accountactivity", "me", null, -1, Integer.MIN_VALUE));
    // Keys repeat the class names character for character, so a caller must spell
    // "AccountProfitDetilsActivity" exactly as it stands here to find this entry.
    atlas.put("/me/AccountProfitDetilsActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitDetilsActivity.class, "/me/accountprofitdetilsactivity", "me", null, -1, Integer.MIN_VALUE));
    // null attaches no parameter-type map, and -1 and Integer.MIN_VALUE are the default priority
    // and extras of ARouter's @Route annotation; every entry in this file repeats them unchanged.
    atlas.put("/me/AccountProfitTixianActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianActivity.class, "/me/accountprofittixianactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AccountProfitTixianConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianConfirmActivity.class, "/me/accountprofittixianconfirmactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AgreementAct", RouteMeta.build(RouteType.ACTIVITY, AgreementAct.class, "/me/agreementact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AuthBindCardAct", RouteMeta.build(RouteType.ACTIVITY, AuthBindCardAct.class, "/me/authbindcardact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/me/balanceactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BalanceAllActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAllActivity.class, "/me/balanceallactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BindNewSettleCardAct", RouteMeta.build(RouteType.ACTIVITY, BindNewSettleCardAct.class, "/me/bindnewsettlecardact", "me", null, -1, Integer.MIN_VALUE));
    // The fourth argument is the group and equals the first path segment, "me", in every entry; a
    // new entry added here should keep that prefix so its key and group agree with each other and
    // with the class-name suffix.
    atlas.put("/me/CaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/me/captureactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/CardManagerAuthAct", RouteMeta.build(RouteType.ACTIVITY, CardManagerAuthAct.class, "/me/cardmanagerauthact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ImageLoadAct", RouteMeta.build(RouteType.ACTIVITY, ImageLoadAct.class, "/me/imageloadact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ManageAddressAct", RouteMeta.build(RouteType.ACTIVITY, ManageAddressAct.class, "/me/manageaddressact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MessageCenterDataAct", RouteMeta.build(RouteType.ACTIVITY, MessageCenterDataAct.class, "/me/messagecenterdataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ModifyLoginAccountAct", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginAccountAct.class, "/me/modifyloginaccountact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MyCreditCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyCreditCardActivity.class, "/me/mycreditcardactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MyCreditCardAddActivity", RouteMeta.build(RouteType.ACTIVITY, MyCreditCardAddActivity.class, "/me/mycreditcardaddactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MySettleCardAct", RouteMeta.build(RouteType.ACTIVITY, MySettleCardAct.class, "/me/mysettlecardact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsCenterDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsCenterDataAct.class, "/me/newscenterdataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsDetailsWebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsWebViewRichTxtAct.class, "/me/newsdetailswebviewrichtxtact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsFoundChangeDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsFoundChangeDataAct.class, "/me/newsfoundchangedataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsSystemAnnDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsSystemAnnDataAct.class, "/me/newssystemanndataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/RecevingAddressAct", RouteMeta.build(RouteType.ACTIVITY, RecevingAddressAct.class, "/me/recevingaddressact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SelectBankActivity", RouteMeta.build(RouteType.ACTIVITY, SelectBankActivity.class, "/me/selectbankactivity", "me", null, -1, Integer.MIN_VALUE));
    // The three numbered pay-password screens each get their own key; this map does not link them,
    // so the order in which they open is left to whatever code navigates.
    atlas.put("/me/SetPayPwd1Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd1Activity.class, "/me/setpaypwd1activity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SetPayPwd2Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd2Activity.class, "/me/setpaypwd2activity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SetPayPwd3Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd3Activity.class, "/me/setpaypwd3activity", "me", null, -1, Integer.MIN_VALUE));
    // Here the key ends in "Setting" while the destination is SettingActivity: callers reach it
    // only through "/me/Setting", and renaming the class changes the import and this argument, not
    // the key.
    atlas.put("/me/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SignAgeementAct", RouteMeta.build(RouteType.ACTIVITY, SignAgeementAct.class, "/me/signageementact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamOrderDetailsAct", RouteMeta.build(RouteType.ACTIVITY, TeamOrderDetailsAct.class, "/me/teamorderdetailsact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamPurchaseOrderAct", RouteMeta.build(RouteType.ACTIVITY, TeamPurchaseOrderAct.class, "/me/teampurchaseorderact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamPurchaseScreenAct", RouteMeta.build(RouteType.ACTIVITY, TeamPurchaseScreenAct.class, "/me/teampurchasescreenact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamSendOutAct", RouteMeta.build(RouteType.ACTIVITY, TeamSendOutAct.class, "/me/teamsendoutact", "me", null, -1, Integer.MIN_VALUE));
    // All 34 keys are distinct, so the order of the puts has no effect on lookup; a new screen
    // needs one more put of this shape with an unused key, because a repeated key would silently
    // replace the earlier destination.
    atlas.put("/me/UpdateNicknameAct", RouteMeta.build(RouteType.ACTIVITY, UpdateNicknameAct.class, "/me/updatenicknameact", "me", null, -1, Integer.MIN_VALUE));
  }
}
