/*
 * Recognises a WeChat share link inside a string, decodes its payload into share fields and shows
 * a share popup whose buttons send the content to chat or to Moments. handleShareLink parses the
 * link and opens SharePopupUtils' popup, and the popup's click handler fills a ShareWebPageBean
 * and calls shareByType. For image-link and web-page shares, shareByType loads the thumbnail with
 * Glide and passes a mutable copy of the bitmap to WeiXinShareApi.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.codec.DecodeUtils;
import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareLinkHandler {
	public static boolean handleShareLink(final Context activity, final View anchorView, @NonNull String value) {
		if (value.contains("albezaWxFenXiang?")) {
			// Everything after the marker is the payload, so "page/albezaWxFenXiang?XYZ" yields
			// "XYZ".
			int k = value.indexOf("albezaWxFenXiang?") + "albezaWxFenXiang?".length();
			final String shareData = value.substring(k);
			try {
				byte[] dataBytes = DecodeUtils.decode(shareData);
				// The decoded bytes are read with the platform default charset, UTF-8 on Android,
				// and must form a JSON object; optString gives an empty string for any missing
				// key.
				String shareDataJsonStr = new String(dataBytes);
				JSONObject shareDataJson = new JSONObject(shareDataJsonStr);

				final String shareType = shareDataJson.optString("shareType");
				final String imageUrl = shareDataJson.optString("imageUrl");
				final String shareUrl = shareDataJson.optString("shareUrl");
				final String shareTitle = shareDataJson.optString("shareTitle");
				final String shareDesc = shareDataJson.optString("shareDesc");

				//1图片,2被分享网址
				if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
					Map<String, String> content = new HashMap<>();
					SharePopupUtils.showSharePopup(activity, anchorView
							, new View.OnClickListener() {
								@RequiresApi(api = Build.VERSION_CODES.KITKAT)
								@Override
								public void onClick(View v) {
									switch (v.getId()) {
										case R.id.share_wx: {

											ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
											if (TextUtils.equals(shareType, "1")) {
												shareWebPageBean.setWebpageUrl(imageUrl);
											} else if (TextUtils.equals(shareType, "2")) {
												shareWebPageBean.setWebpageUrl(shareUrl);
											}
											shareWebPageBean.setThumbUrl(imageUrl);
											shareWebPageBean.setTitle(shareTitle);
											shareWebPageBean.setContent(shareDesc);

											// The context is cast to Activity here, so callers
											// must pass an Activity. Scene 0 targets chat, and
											// parseInt sends type 1 to the image-link share and
											// type 2 to the web-page share.
											shareByType((Activity) activity, Integer.parseInt(shareType), 0, null, shareWebPageBean);

										}
										break;
										case R.id.share_pyq: {
											ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
											if (TextUtils.equals(shareType, "1")) {
												shareWebPageBean.setWebpageUrl(imageUrl);
											} else if (TextUtils.equals(shareType, "2")) {
												shareWebPageBean.setWebpageUrl(shareUrl);
											}
											shareWebPageBean.setThumbUrl(imageUrl);
											shareWebPageBean.setTitle(shareTitle);
											shareWebPageBean.setContent(shareDesc);

											// Builds the same bean as the chat button, differing
											// only in scene 1 for Moments.
											shareByType((Activity) activity, Integer.parseInt(shareType), 1, null, shareWebPageBean);
										}
										break;
										default:
											break;
									}
								}
							});

					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Reached when the type is neither 1 nor 2, or when decoding or JSON parsing threw; no
			// popup is shown.
			return false;
		}
		return false;
	}

	/**
	 * @param activity 上下文
	 * @param type     分享的类型 0图片  1图片链接  2网页
	 * @param scene    分享场景 0聊天 1朋友圈
	 * @param bitmap   需要分享的图片
	 */
	public static void shareByType(final Activity activity, int type, final int scene, Bitmap bitmap, final ShareWebPageBean bean) {
		switch (type) {
			case 0: {
				// Type 0 shares the supplied bitmap directly and does not read the bean.
				WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
			}
			break;

			case 1: {
				final String imageUrl = bean.getThumbUrl();
				Glide.with(activity)
						.asBitmap()
						.load(imageUrl)
						.into(new SimpleTarget<Bitmap>() {

							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								// Passes a mutable ARGB_8888 copy rather than Glide's own bitmap.
								WeiXinShareApi.sharePicByBitmap(resource.copy(Bitmap.Config.ARGB_8888, true), "", scene);
							}
						});
			}
			break;
			case 2: {
				final String imageUrl = bean.getThumbUrl();
				Glide.with(activity)
						.asBitmap()
						.load(imageUrl)
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								//复制出可编辑的bitmap
								Bitmap thumbBmp = resource.copy(Bitmap.Config.ARGB_8888, true);

								WeiXinShareApi.shareWebPage(activity, bean, thumbBmp, scene);
							}
						});
			}
			break;
			default:
				break;
		}
	}
}
