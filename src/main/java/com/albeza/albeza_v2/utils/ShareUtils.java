/*
 * Builds QR code bitmaps with ZXing, saves bitmaps as JPEG files for the gallery, and shares
 * images or web pages through the UMeng share API or WeiXinShareApi. handleShareScheme decodes a
 * JSON payload embedded in a URL and shows the share popup. A WeChat button click then fills a
 * params map and calls shareToWeChat, which either shares a bitmap at once or loads an image with
 * Glide and shares it when it arrives. The params keys shareUrl, thumbUrl, title and description
 * form the contract between these methods and shareByType.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.codec.StringCatUtil;
import com.albeza.shop_library.util.DensityUtils;
import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2_gangshua.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

/**
 * 分享相关工具类
 */

public class ShareUtils {


	/**
	 * 二维码创建逻辑二
	 */
	public static Bitmap createQrBitmap(String content, int heightPix) throws Exception {
		//生成二维码信息
		Hashtable hints = new Hashtable();
		// The highest error correction level keeps the code readable under more damage, at the
		// cost of denser modules.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		//二维码有白色边距，需要先裁掉
		int bgC = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					// bgC becomes the first row holding a dark module, minus 4, and is kept as the
					// margin to trim from every side. For example, a first dark row of 30 in a 300
					// matrix gives bgC 26 and a 248 square, leaving 4 white rows and columns
					// around the code.
					bgC = y - 4;
					break;
				}
			}
			// A value of zero or less does not stop the scan, so later rows keep updating bgC
			// until it turns positive. A matrix with no dark module leaves bgC at 0, and nothing
			// is trimmed.
			if (bgC > 0) {
				break;
			}
		}
		// The row offset is also used for the columns, which assumes the quiet zone is equal on
		// all four sides.
		width = width - bgC * 2;
		height = height - bgC * 2;
		//转换成Bitmap
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Reads the matrix shifted by bgC so that pixel (0,0) maps to the first kept
				// position; dark modules become opaque black and all others opaque white.
				if (matrix.get(x + bgC, y + bgC)) {
					pixels[y * width + x] = 0xff000000;
				} else {
					pixels[y * width + x] = 0xffffffff;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		Canvas canvas = new Canvas(bitmap);
		// The border is drawn onto the outer edge of the trimmed code, inside the same bitmap.
		drawBorder(canvas);
		return bitmap;
	}

	/**
	 * 二维码创建逻辑二
	 */
	public static Bitmap createQrBitmapWithFlag(String content, int width, int height, boolean isShare) {
		// 创建二维码
		QRCodeWriter mWriter = new QRCodeWriter();
		// Only the charset hint is set, so ZXing's default error correction level applies.
		Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		try {
			// 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
			BitMatrix matrix = mWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			// 二维矩阵转为一维像素数组,也就是一直横着排了
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = 0x000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			// Pixels are read row by row with stride width. RGB_565 has no alpha channel, so the
			// zero-alpha value written for dark modules still shows as black.
			Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// A WriterException is printed, and the caller gets null.
		return null;
	}

	/**
	 * 绘制边框
	 */
	private static void drawBorder(Canvas canvas) {
		//绘制图片外的边框
		Rect bounds = canvas.getClipBounds();
		Paint rectPaint = new Paint();
		int color = Color.parseColor("#3D66FD");
		rectPaint.setColor(color);
		rectPaint.setStyle(Paint.Style.STROKE);
		float widthPx = DensityUtils.dp2px(10.0F);
		rectPaint.setStrokeWidth(widthPx);
		// A stroke straddles the rectangle edge, so with bounds equal to the bitmap only the inner
		// half of the 10dp width is visible.
		canvas.drawRect(bounds, rectPaint);
	}

	/**
	 * 二维码创建逻辑一
	 */
	public static Bitmap createQrBitmapRgb(String content, int width, int height) {
		// 创建二维码
		QRCodeWriter mWriter = new QRCodeWriter();
		// Produces the same matrix-to-pixel conversion and RGB_565 output as
		// createQrBitmapWithFlag.
		Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		try {
			// 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
			BitMatrix matrix = mWriter.encode(content, BarcodeFormat.QR_CODE, width,
					height, hints);
			// 二维矩阵转为一维像素数组,也就是一直横着排了
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = 0x000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
					Bitmap.Config.RGB_565);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 保存Bitmap到本地相册
	 */
	public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
		// Files go into a SfastBox folder at the external storage root, and mkdir creates only
		// that single level.
		File appDir = new File(Environment.getExternalStorageDirectory(), "SfastBox");
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		// A millisecond timestamp name makes each save a new file, unless two saves land in the
		// same millisecond.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		try {
			// If compress or flush throws, close is skipped and the stream stays open; the code
			// then reports the failure and returns.
			FileOutputStream fos = new FileOutputStream(file);
			// JPEG at quality 100; any transparency in the bitmap is lost in this format.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
			return;
		}
		//通知相册更新
		try {
			//通知图库更新
			Uri uri = Uri.fromFile(file);
			// The media scan broadcast makes the new file appear in gallery apps, and the success
			// toast is shown only after it is sent.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
			Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * 从指定平台分享
	 */
	public static void shareByType(Activity context, int sharePlatformPos, SHARE_MEDIA platform, Bitmap bitmap, Map<String, String> params, UMShareListener shareListener) {
		// The media built depends on sharePlatformPos. 0 wraps the given bitmap, 1 wraps an image
		// URL from params shareUrl, and 2 builds a web page from shareUrl with thumbUrl, title and
		// description. params is read only for 1 and 2.
		UMImage thumb = null;
		UMImage image = null;
		UMWeb web = null;
		//图片和网页
		switch (sharePlatformPos) {
			case 0:
				image = new UMImage(context, bitmap);
				break;
			case 1:
				image = new UMImage(context, params.get("shareUrl"));
				break;
			case 2:
				web = new UMWeb(params.get("shareUrl"));
				thumb = new UMImage(context, params.get("thumbUrl"));
				web.setThumb(thumb);
				web.setTitle(params.get("title"));
				web.setDescription(params.get("description"));
				break;
		}
		//分享到平台
		ShareAction shareAction = new ShareAction(context);
		shareAction.setPlatform(platform);
		// Any other sharePlatformPos attaches no media, but the share is still started with the
		// listener.
		switch (sharePlatformPos) {
			case 0:
			case 1:
				shareAction.withMedia(image);
				break;
			case 2:
				shareAction.withMedia(web);
				break;
		}
		shareAction.setCallback(shareListener);
		shareAction.share();
	}

	/**
	 * 处理分享链接并弹出分享框
	 */
	public static boolean handleShareScheme(final Context context, View attachView, @NonNull String imgUrl) {
		// Returns false at once when the URL lacks the share marker, and returns true only after a
		// popup is shown for shareType 1 or 2.
		if (imgUrl.contains("albezaWxFenXiang?")) {
			// 17 is the length of "albezaWxFenXiang?", so the payload starts right after the
			// marker.
			int startIndex = imgUrl.indexOf("albezaWxFenXiang?") + 17;
			String endUrl = imgUrl.substring(startIndex);
			try {
				// Everything after the marker is decoded by StringCatUtil and must then parse as a
				// JSON object; any failure in decoding or parsing returns false.
				String resultUrl = new String(StringCatUtil.decode(endUrl));
				JSONObject jsObject = new JSONObject(resultUrl);
				final String shareType = jsObject.optString("shareType");
				final String imageUrl = jsObject.optString("imageUrl");
				final String shareUrl = jsObject.optString("shareUrl");
				final String shareTitle = jsObject.optString("shareTitle");
				final String shareDesc = jsObject.optString("shareDesc");
				// Any other or missing shareType shows nothing, since optString gives an empty
				// string for a missing key.
				if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {

					// One map is reused across clicks, and each click overwrites the same four
					// keys before sharing.
					final Map<String, String> params = new HashMap<>();
					SharePopupUtils.showSharePopup(context, attachView, new View.OnClickListener() {
						@RequiresApi(api = Build.VERSION_CODES.KITKAT)
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
								case R.id.share_wx: { //微信
									if (TextUtils.equals(shareType, "1")) {
										// For shareType 1 the image URL also serves as shareUrl.
										// shareToWeChat case 1 actually loads thumbUrl, which
										// holds the same value.
										params.put("shareUrl", imageUrl);
									} else if (TextUtils.equals(shareType, "2")) {
										params.put("shareUrl", shareUrl);
									}
									params.put("thumbUrl", imageUrl);
									params.put("title", shareTitle);
									params.put("description", shareDesc);

									// shareType also serves as sharePlatformPos (1 for a network
									// image, 2 for a web page). weChatType is 0 for this button
									// and 1 for share_pyq. The cast requires context to be an
									// Activity.
									shareToWeChat((Activity) context, Integer.parseInt(shareType), 0, null, params);
									break;
								}
								case R.id.share_pyq: { //朋友圈
									if (TextUtils.equals(shareType, "1")) {
										params.put("shareUrl", imageUrl);
									} else if (TextUtils.equals(shareType, "2")) {
										params.put("shareUrl", shareUrl);
									}
									params.put("thumbUrl", imageUrl);
									params.put("title", shareTitle);
									params.put("description", shareDesc);
									shareToWeChat((Activity) context, Integer.parseInt(shareType), 1, null, params);
									break;
								}
							}
						}
					});
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	/**
	 * 分享至微信
	 */
	public static void shareToWeChat(final Activity context, int sharePlatformPos, final int weChatType, final Bitmap bitmap, final Map<String, String> params) {
		switch (sharePlatformPos) {
			case 0:
				//微信本地图片
				WeiXinShareApi.sharePicByBitmap(bitmap, "", weChatType);
				break;
			case 1:
				//网络图片
				final String imageUrl = params.get("thumbUrl");
				// Glide loads asynchronously, so sharing happens later in onResourceReady, and a
				// failed load shares nothing.
				Glide.with(context)
						.asBitmap()//指定加载的bitmap
						.load(imageUrl)
						.into(new SimpleTarget<Bitmap>() {
							// The loaded image is copied into a mutable ARGB_8888 bitmap, so the
							// share call gets its own bitmap rather than the one Glide holds.
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								//加载完成返回Bitmap
								WeiXinShareApi.sharePicByBitmap(resource.copy(Bitmap.Config.ARGB_8888, true), "", weChatType);
							}
						});
				break;
			case 2:
				//网页
				final String webUrl = params.get("shareUrl");
				final String url = params.get("thumbUrl");
				final String title = params.get("title");
				final String desc = params.get("description");
				// The bean carries the title, description, thumb URL and page URL, with
				// transaction set to webpage.
				final ShareWebPageBean webPageBean = new ShareWebPageBean();
				webPageBean.setTitle(title);
				webPageBean.setContent(desc);
				webPageBean.setTransaction("webpage");
				webPageBean.setImageUrl(url);
				webPageBean.setWebpageUrl(webUrl);
				Glide.with(context)
						.asBitmap()//指定加载的bitmap
						.load(url)
						.into(new SimpleTarget<Bitmap>() {
							// Shares only after the thumbnail arrives, passing a mutable copy of
							// it as the page thumb.
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								//加载完成返回Bitmap
								Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
								WeiXinShareApi.shareWebPage(context, webPageBean, bitmap, weChatType);
							}
						});
				break;
		}
	}

}
