/*
 * Builds the pay-jump URL from RetrofitManager's current base URL (not from getFrontBaseUrl), the
 * order number, the pay type and the login token from UserData, and either opens it through an
 * ACTION_VIEW intent or returns it. getFrontBaseUrl separately maps a stored test switch to a
 * front-end address.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;

public class PayJumpUtils {

	//根据测试开关选择服务器地址
	public static String getFrontBaseUrl() {
		String baseUrl = "";
		// The switch value comes from the int preference test_key and defaults to 0, the release
		// address. Value 3 reads a custom address from test_key_url; any unlisted value, such as
		// 2, re-initialises RetrofitManager with the release address and returns the empty string.
		switch (PreferenceHelper.getInt("test_key", 0)) {
			case 0:
				baseUrl = "https://release-server.example/front/";
				break;
			case 1:
				baseUrl = "https://demo-server.example/front/";
				break;
			case 3:
				baseUrl = PreferenceHelper.getString("test_key_url", "https://release-server.example/front/");
				break;
			case 4:
				baseUrl = "https://cloud-server.example/front/";
				break;
			default:
				RetrofitManager.getInstance().initConfig("https://release-server.example/front/");
				break;
		}
		return baseUrl;
	}

	public static void startPayPage(Context context, String orderNo, String payType) {
		String userNo = UserData.getInstance().getUserNo();
		String payJumpTemplate = RetrofitManager.getInstance().getBaseUrl()+"jump/toPay?orderNo="+ orderNo +"&payType="+ payType +"&LOGIN_TOKEN="+UserData.getUserDataInSP().getToken();
		// The concatenated URL is itself the format string, so a percent sign in any pasted value
		// is read as a format specifier.
		String formatQueryString = String.format(payJumpTemplate, orderNo, userNo);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri contentUrl = Uri.parse(formatQueryString);
		intent.setData(contentUrl);
		context.startActivity(intent);
	}

	public static String buildPayUrl(Context context, String orderNo, String payType) {
		String userNo = UserData.getInstance().getUserNo();
		String frontBaseUrl = RetrofitManager.getInstance().getBaseUrl();
		String payJumpTemplate = frontBaseUrl + "jump/toPay?orderNo=" + orderNo + "&payType=" + payType + "&LOGIN_TOKEN=" + UserData.getUserDataInSP().getToken();
		String formatQueryString = String.format(payJumpTemplate, orderNo, userNo);
		return formatQueryString;
	}

}
