/*
 * Connects a native game, whose library "game" is loaded before the class is used, to Android
 * services: feedback, a banner ad, social sharing and following, store rating and in-app purchase.
 * onCreate registers this activity as the AndroidNDKHelper receiver, so native code calls the
 * public start* methods with a JSONObject of parameters. startShare writes the share content into
 * static fields, and the two WeChat custom-platform listeners built in initUmShare read them
 * later, when the user picks them in the share panel. startBuy starts a payment and reports its
 * outcome back to the native function named in its parameters.
 */
package org.lanlavia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.easyndk.classes.AndroidNDKHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.wanpu.pay.PayConnect;
import com.wanpu.pay.PayResultListener;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.json.JSONException;
import org.json.JSONObject;
import org.lanlavia.shopping.city.R;

public class MainActivity extends Cocos2dxActivity {

    private static final String TAG = MainActivity.class.getSimpleName();
	
	/**
	 * Shared share state, written by startShare and read by the custom-platform click listeners.
	 * SHARE_TYPE 0 means a webpage link with the app icon as thumbnail; 1 means the image file at
	 * SHARE_IMG_PATH.
	 */
	public static String SHARE_STRING = "";
	public static int SHARE_TYPE = 0;
	public static String SHARE_IMG_PATH = "";

	/**
	 * Created and registered in initUmShare, then used by both custom-platform listeners to send
	 * requests.
	 */
	private IWXAPI api;
	/**
	 * Target heights in pixels for the thumbnail and the full image data; widths are scaled to
	 * keep the aspect ratio.
	 */
	private static final int THUMB_SIZE = 150;
	private static final int THUMB_SIZE_BIG = 600;

	/**
	 * Parallel arrays indexed by the "index" parameter of startBuy, e.g. index 1 buys 3000 coins
	 * for 12.
	 */
	private static final int[] IAP_COINS = {1000, 3000, 7000};
    private static final float[] IAP_MONEYS = {6, 12, 24};

    static{
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The plugin wrapper is initialised before it is handed the GL surface view.
        PluginWrapper.init(this);
        PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());

        // From here on native messages are dispatched to this activity's public methods.
        AndroidNDKHelper.SetNDKReciever(this);

        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();

        initUmShare(getString(R.string.wx_app_id), getString(R.string.wx_content_url));
        initBaiduAd(getString(R.string.baidu_app_sid));
    }

	@Override
	protected void onDestroy() {
		PayConnect.getInstance(this).close();
		super.onDestroy();
	}
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Uses the same service key as initUmShare, so it sees the config holding the
		// SinaSsoHandler; getSsoHandler gives null for request codes no SSO handler claims, and
		// those results are ignored here.
		UMSocialService controller = UMServiceFactory.getUMSocialService(MainActivity.class.getSimpleName(), RequestType.SOCIAL);
		UMSsoHandler ssoHandler = controller.getConfig().getSsoHandler(requestCode) ;
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

    private void initBaiduAd(String sid) {
        AdView.setAppSid(this, sid);
        AdView.setAppSec(this, sid);
        AdView adView = new AdView(this);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored bottom-right and added on top of the existing game view rather than replacing
        // it.
        layout.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        this.addContentView(adView, layout);
    }

	private void initUmShare(final String wxAppId, final String wxContentUrl) {
		// The service is keyed by the class's simple name, so every method here that asks for this
		// key works on the same config.
		final UMSocialService controller = UMServiceFactory.getUMSocialService(MainActivity.class.getSimpleName(), RequestType.SOCIAL);
		SocializeConfig config = controller.getConfig();
		config.setSsoHandler(new SinaSsoHandler());
		config.setDefaultShareLocation(false);
		config.setPlatforms(SHARE_MEDIA.SINA, SHARE_MEDIA.QZONE);
		config.setShareSms(false);
		config.setShareMail(false);
		config.addFollow(SHARE_MEDIA.SINA, "1234567890");
        config.setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.RENREN);


		api = WXAPIFactory.createWXAPI(this, wxAppId);
		api.registerApp(wxAppId);
		// The tag, not the display name, identifies this platform when checking for duplicates
		// below.
		CustomPlatform cp = new CustomPlatform("微信", R.drawable.umeng_socialize_wechat);
		cp.mTag = "cwechat";
		cp.mClickListener = new SocializeListeners.OnCustomPlatformClickListener() {
			@Override
			public void onClick(CustomPlatform arg0, SocializeEntity arg1, SocializeListeners.SnsPostListener arg2) {
				Log.d(TAG, "cwechat");
				try{
					WXMediaMessage msg = new WXMediaMessage();
					if (SHARE_TYPE == 0) {
						WXWebpageObject webpage = new WXWebpageObject();
						webpage.webpageUrl = wxContentUrl;
						msg.mediaObject = webpage;
						// Link shares always use the bundled icon as thumbnail.
						msg.thumbData = Util.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.icon), true);
					} else if (SHARE_TYPE == 1) {
						WXImageObject imgObj = new WXImageObject();
						Bitmap bmp = BitmapFactory.decodeFile(SHARE_IMG_PATH);
						// The file is scaled to a fixed height, e.g. a 1200x800 image becomes
						// 900x600 for the image data and, below, 225x150 for the thumbnail.
						Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() * THUMB_SIZE_BIG / bmp.getHeight(), THUMB_SIZE_BIG, true);
						bmp.recycle();
						imgObj.imageData = Util.bmpToByteArray(thumbBmp, true);
						msg.mediaObject = imgObj;
						// The file is decoded again because the first bitmap has already been
						// recycled.
						bmp = BitmapFactory.decodeFile(SHARE_IMG_PATH);
						thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() * THUMB_SIZE / bmp.getHeight(), THUMB_SIZE, true);
						bmp.recycle();
						msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
					}
					msg.title = getString(org.lanlavia.libraray.R.string.app_name);
					msg.description = SHARE_STRING;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					// The current time in milliseconds serves as the transaction id for the
					// request.
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msg;
					// Sends to a single chat; the second platform below differs only in using the
					// timeline scene.
					req.scene = SendMessageToWX.Req.WXSceneSession;
					api.sendReq(req);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		};
		// register the custom platform only once
		boolean hasCp = false;
		// The platform is added only when no platform with the same tag is already registered, so
		// running this again never lists it twice.
		for(CustomPlatform cpItem : config.getCustomPlatforms()){
			if(cp.mTag.equals(cpItem.mTag)){
				hasCp = true;
				break;
			}
		}
		if(!hasCp){
			config.addCustomPlatform(cp);
		}
		// The cp variable is reused for the second platform; the first was already added or
		// skipped above.
		cp = new CustomPlatform("朋友圈", R.drawable.umeng_socialize_wxcircle);
		cp.mTag = "cwxcircle";
		cp.mClickListener = new SocializeListeners.OnCustomPlatformClickListener() {
			@Override
			public void onClick(CustomPlatform arg0, SocializeEntity arg1, SocializeListeners.SnsPostListener arg2) {
				Log.d(TAG, "cwxcircle");
				try{
					WXMediaMessage msg = new WXMediaMessage();
					if (SHARE_TYPE == 0) {
						WXWebpageObject webpage = new WXWebpageObject();
						webpage.webpageUrl = wxContentUrl;
						msg.mediaObject = webpage;
						msg.thumbData = Util.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.icon), true);
					} else if (SHARE_TYPE == 1) {
						WXImageObject imgObj = new WXImageObject();
						Bitmap bmp = BitmapFactory.decodeFile(SHARE_IMG_PATH);
						Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() * THUMB_SIZE_BIG / bmp.getHeight(), THUMB_SIZE_BIG, true);
						bmp.recycle();
						imgObj.imageData = Util.bmpToByteArray(thumbBmp, true);
						msg.mediaObject = imgObj;
						bmp = BitmapFactory.decodeFile(SHARE_IMG_PATH);
						thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() * THUMB_SIZE / bmp.getHeight(), THUMB_SIZE, true);
						bmp.recycle();
						msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
					}
					msg.title = getString(org.lanlavia.libraray.R.string.app_name);
					msg.description = SHARE_STRING;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
					api.sendReq(req);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		};
		hasCp = false;
		for(CustomPlatform cpItem : config.getCustomPlatforms()){
			if(cp.mTag.equals(cpItem.mTag)){
				hasCp = true;
				break;
			}
		}
		if(!hasCp){
			config.addCustomPlatform(cp);
		}
	}


    public void startExchangeAd(JSONObject prms) {
    	Log.d(TAG, "android startExchangeAd");

        // Opens the ExchangeUmeng activity.
        Intent i = new Intent(this, ExchangeUmeng.class);
        startActivity(i);
	}
    
    public void startFollowWeibo(JSONObject prms) {
    	Log.d(TAG, "android startFollowWeibo");
    	
    	final UMSocialService controller = UMServiceFactory.getUMSocialService(MainActivity.class.getSimpleName(), RequestType.SOCIAL);
    	final MainActivity activity = this;
		// Following requires a logged-in Sina account, so follow runs only after login reports
		// status 200.
		controller.login(activity, SHARE_MEDIA.SINA, new SocializeListeners.SocializeClientListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onComplete(int status, SocializeEntity entity) {
            	if (status != 200) {
            		return;
            	}
            	controller.follow(activity, SHARE_MEDIA.SINA, new SocializeListeners.MulStatusListener() {
					
					@Override
					public void onStart() {
					}
					@Override
					public void onComplete(MultiStatus multiStatus, int status, SocializeEntity entity) {
						if (status == 200) {
							Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
						}
					}
				}, "1234567890");
            }
        });
	}

    public void startFeedback(JSONObject prms) {
    	Log.d(TAG, "android startFeedback");
    	
    	// Opens the feedback screen from a fresh agent; the agent made in onCreate is not kept.
    	FeedbackAgent agent = new FeedbackAgent(this);
    	agent.startFeedbackActivity();
    }

    public void startShare(JSONObject prms) {
    	Log.d(TAG, "android startShare");
    	Log.d(TAG, "Passed params are : " + prms.toString());
    	// optString returns an empty string for a missing key, so a call without imagePath takes
    	// the link branch.
    	final String content = prms.optString("content");
		String imagePath = prms.optString("imagePath");
    	
    	UMSocialService controller = UMServiceFactory.getUMSocialService(MainActivity.class.getSimpleName(), RequestType.SOCIAL);
		controller.setShareContent(content);
		// The static fields are set here because the custom WeChat platforms build their messages
		// from them rather than from the controller's content.
		if (TextUtils.isEmpty(imagePath)) {
			SHARE_TYPE = 0;
			SHARE_IMG_PATH = "";
			SHARE_STRING = content;
			controller.setShareMedia(new UMImage(this, R.drawable.icon));
		} else {
			SHARE_TYPE = 1;
			SHARE_IMG_PATH = imagePath;
			SHARE_STRING = content;
			controller.setShareMedia(new UMImage(this, new File(imagePath)));
		}
			// Shows the share panel; the chosen platform then posts either the controller's
			// content or, for the custom platforms, the static fields.
			controller.openShare(this, false);
	}

    public void startRate(JSONObject prms) {
    	Log.d(TAG, "android startRate");
    	try {

			// If no app handles market URIs, startActivity throws and the toast is shown instead.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());  
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception e) {
			Toast.makeText(this, "没有找到应用市场", Toast.LENGTH_SHORT).show();
		}
    }
    
    public void startBuy(final JSONObject prms) {
    	Log.d(TAG, "android startBuy");
    	Log.d(TAG, "Passed params are : " + prms.toString());
		// Names the native function that receives the result; optInt gives 0 when "index" is
		// missing, which selects the cheapest pack.
		final String CPPFunctionToBeCalled = prms.optString("to_be_called");
        final int index = prms.optInt("index");
		final JSONObject result = new JSONObject();
		final MainActivity activity = this;
    	// Indexes outside 0 to 2 throw here before any payment starts.
    	pay(this, new PayResultListener() {
            @Override
            public void onPayFinish(Context payViewContext, String orderId,
                    int resultCode, String resultString, int payType,
                    float amount, String goodsName) {
                // On success the pay view is closed and the order confirmed before the result goes
                // to native code.
                if (resultCode == 0) {
                	Toast.makeText(activity, resultString + "：" + amount + "元", Toast.LENGTH_SHORT).show();
                    PayConnect.getInstance(activity).closePayView(payViewContext);
                    
                    PayConnect.getInstance(activity).confirm(orderId, payType);
                    
                    try {
						// Both branches send the same shape, {"index": n, "success": bool}, so
						// native code can match the result to its request.
						result.put("index", index);
						result.put("success", true);
					} catch (JSONException e) {
						e.printStackTrace();
					}
                    AndroidNDKHelper.SendMessageWithParameters(CPPFunctionToBeCalled,result);
                } else {
                	Toast.makeText(activity, resultString, Toast.LENGTH_LONG).show();
                	try {
						result.put("index", index);
						result.put("success", false);
					} catch (JSONException e) {
						e.printStackTrace();
					}
                	AndroidNDKHelper.SendMessageWithParameters(CPPFunctionToBeCalled,result);
                }
            }
        }, IAP_COINS[index], IAP_MONEYS[index]);


    }

	private void pay(Context context, PayResultListener l, int coins, float money) {
		// The order id is the current time in milliseconds followed by the channel name.
		String orderId = "" + System.currentTimeMillis() + getUmengChannel(context);
		// The coin count followed by the same suffix is used as both goods name and description.
		PayConnect.getInstance(context).pay(context, orderId,
				PayConnect.getInstance(context).getDeviceId(context), money,
				coins + "金币", coins + "金币", null, l);
	}
	
	/**
	 * Reads the UMENG_CHANNEL meta-data from this package's manifest; if the package lookup fails,
	 * the default "unkown" is returned.
	 */
	public static String getUmengChannel(Context context) {
        String channel = "unkown";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
		Log.d(TAG, "channel: " + channel);
        return channel;
    }
}
