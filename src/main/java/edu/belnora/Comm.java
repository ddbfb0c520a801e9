/*
 * Connects a game engine host to the Xiaomi game-center and ad-mediation SDKs through static
 * methods that share static fields. appInit registers the app id and key with the Application.
 * unityInit stores the Activity, records user consent, opens preferences and starts login, and
 * almost every later call reads that stored Activity, so it must run first. Payment, ad loading
 * and ad showing are posted to the UI thread, and SDK listener callbacks report results back
 * through Ka and Kb. Each ad type creates its SDK object in an init method, loads an ad into a
 * static field, then shows it; banner and interstitial shows are rate-limited by timestamps.
 */
package edu.belnora;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import edu.Cb;
import edu.Ka;
import edu.Kb;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public class Comm{
    /**
     * Preferences file "mi_pay_realname" in private mode, opened by unityInit or lazily by getSp.
     */
    private static SharedPreferences sp;
	/**
	 * Set only by unityInit; UI posts, SDK calls and dpToPx all read it.
	 */
	private static Activity mainActivity;

	static Application mainApplication;
	private static FrameLayout  mBannerContainer;   //横幅广告容器
	/**
	 * The banner currently on screen; it is destroyed when a newer load replaces it and in
	 * onDestroy.
	 */
	private static MMBannerAd bannerAdContent;
	/*  视频广告播放回调 */
	private static Kb videoKb;
	/*  插屏广告播放回调 */
	private static Kb interKb;
	/*  banner广告回调 */
	private static Kb bannerKb;
	/**
	 * Millisecond time of the last accepted banner show; starting at 0 lets the first call pass,
	 * since the current time is far above 30000.
	 */
	private static long bannerShowTime = 0;
	private static long interShowTime = 0;
	/**
	 * Minimum gap of 30000 ms (30 s) between accepted banner or interstitial shows when Ka.d is 0.
	 */
	private static final long AD_SLEEP_TIME = 30000;
	private static boolean miSplashEnd = false;
	private static MMAdBanner mBannerAd; //banner横幅
	private static MMAdRewardVideo mVideoAd; //视频list
	/**
	 * Stays null until the first load succeeds; showVideoAd starts a load instead of showing while
	 * it is null.
	 */
	private static MMRewardVideoAd videoAd;  //视频
	private static MMAdFullScreenInterstitial mInterstitialAd; //插页
	private static MMFullScreenInterstitialAd interAd;//插页


	/**
	 * Returns "" for a missing key; if unityInit has not opened sp yet, it opens it here through
	 * mainActivity.
	 */
	public static String getSp(String key){
		if (sp == null) {
			sp = mainActivity.getSharedPreferences("mi_pay_realname", Context.MODE_PRIVATE);
		}
		return sp.getString(key, "");
	}
	/**
	 * 初始化函数
	 */
	public static final void appInit(final Application ctx){
		// The app id and key are read from Ka.c and converted with toString, so a missing key
		// throws NullPointerException before Init runs.
		mainApplication = ctx;
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(Ka.c.get("mi_app_id").toString());
        appInfo.setAppKey(Ka.c.get("mi_app_key").toString());
        // The listener does not inspect miRetList or errorCode, so the same success message is
        // passed to Ka.logi for every result.
        MiCommplatform.Init(mainApplication, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> miRetList, int errorCode) {
                Ka.logi("====> 计费SDK Init success");
            }
            @Override
            public void onMiSplashEnd() {}
        });

		Ka.logi("====> mi_app_id:"+Ka.c.get("mi_app_id") + ",gameName:" + Ka.c.get("gameName"));
    }

	/**
	 * 是否跳主界面
	 */
	public static final boolean isGoMain(){
		// Always true, so callers never skip the main screen.
		return true;
	}

/***
	 * 登录，失败时退出游戏
	 */
	public static final void miLogin(){
        // Login result handling: a failure tears down the SDK, finishes the Activity and ends the
        // process.
        MiCommplatform.getInstance().miLogin(mainActivity,new OnLoginProcessListener() {
    		@Override
		    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
            	Ka.logi("====> finishLoginProcess code:"+code);
		        switch (code) {
			        // Code 0 has no break and falls through to the -18006 case, so both codes
			        // simply continue the game; any other code exits.
			        case 0:
					// 登陆成功
			        case -18006:
		            	break;
			        default:
				        // 登陆失败
				        MiCommplatform.getInstance().onMainActivityDestory();
				        mainActivity.finish();
				        System.exit(0);
		        }
		    }
    	});
    }

	/**
	 * unity初始化，传入unity的activity对象
	 */
	public static final void unityInit(final Activity activity){
	    // The Activity is stored before the other steps because onUserAgreed, the preferences and
	    // miLogin all need it.
	    mainActivity = activity;
	    MiCommplatform.getInstance().onUserAgreed(mainActivity);
	    sp = activity.getSharedPreferences("mi_pay_realname", Context.MODE_PRIVATE);
		miLogin();
	}

	/**
	 * 退出函数
	 */
	public static final void exit(){
		// exit before unityInit only reports an error and returns.
		if(mainActivity == null){
			Ka.loge("[exit]unityInit not finished.");
			return;
		}
		MiCommplatform.getInstance().miAppExit(mainActivity, new OnExitListner(){
            @Override
            public void onExit(int code) {
                // Only code 10001 finishes the Activity and the process; any other code leaves the
                // game running.
                if(code == 10001) {
                    //game exit begin
                    mainActivity.finish();
                    System.exit(0);
                }
            }
        });
	}

	/**
	 * 计费函数
	 * @param feeCode,计费代码
	 * @param amount
	 * @param productName,产品名
	 */
	public static final void pay(String feeCode, int amount, String productName) {
		// Uses the success target configured in Ka.c under "buy_succ_object" and "buy_succ_fn"; a
		// missing key passes null on.
		payWithSuc(feeCode, amount, productName, (String) Ka.c.get("buy_succ_object"), (String) Ka.c.get("buy_succ_fn"));
	}
	/**
	 * Builds and submits a purchase on the UI thread; on success productName is sent to sucObj's
	 * method sucFn.
	 */
	public static final void payWithSuc(final String feeCode, final int amount, final String productName, final String sucObj, final String sucFn) {
		Ka.logi("===> pay:"+feeCode+","+amount+","+productName);
		mainActivity.runOnUiThread(new Runnable(){
			public void run(){
				// The order id is "MI" plus the current milliseconds, so two purchases started in
				// the same millisecond get the same id.
				final String orderId = "MI"+System.currentTimeMillis();
        	    MiBuyInfo miBuyInfo = new MiBuyInfo();
        	    miBuyInfo.setProductCode(feeCode);
        	    // The count is fixed at 1; the amount argument appears only in the message above
        	    // and is not put into MiBuyInfo.
        	    miBuyInfo.setCount(1);
        	    miBuyInfo.setCpOrderId(orderId);
        	    try{
					MiCommplatform.getInstance().miUniPay(mainActivity, miBuyInfo, new OnPayProcessListener() {
						@Override
						public void finishPayProcess(int code) {
							Ka.logi("===> mi finishPayProcess code:"+code+", orderId:"+orderId);
							// Result codes: 0 reports success to the game, -12 and -18004 are both
							// treated as a cancel, -102 starts login again, and anything else only
							// passes a message to Ka.logi.
							switch (code) {
								case 0:
							    	Ka.logi("===> mi MI_XIAOMI_PAYMENT_SUCCESS");
							    	// 购买成功, 通知游戏增加金币或者购买道具
									
									Ka.unitySendMessage(sucObj, sucFn, productName);
							    	Ka.toast("支付成功!");
							    	break;
								case -12:
								case -18004:
									Ka.logi("===> mi finishPayProcess cancel:"+orderId);
									Ka.toast("支付取消");
									break;
								case -102:
									Ka.logi("===> mi finishPayProcess 未登录小米账号:"+orderId);
									miLogin();
									break;
								default:
									Ka.logi("===> mi finishPayProcess 失败 code:"+code);
									//购买失败
							}
						}
					});
				}catch(Exception e){
					e.printStackTrace();
					Ka.alert(mainActivity, "支付发生错误! ");
				}
			}	
		});
	}
	
	/**
	 * 初始化广告
	 * @param type
	 */
	public static void initAD(String type){
		// Creates the SDK object for one ad type; an unknown type does nothing, and a null type
		// throws NullPointerException.
		Ka.logi("===> initAD:"+type);
		if (type.equals("interstitial")) {
    		initInterstitialAd();
    	} else if (type.equals("video")){
    		initVideoAd();
    	} else if (type.equals("banner")){
    		initBanner();
    	}
	}

	public static void onShowKds(final String adsType, int kId, String jsonStr, String backupType){

	}

	/**
	 * 根据不同的广告类型，设置广告
	 * @param kType
	 * @param kb
	 * @param kdConf
	 * @return
	 */
	public static final Cb createTask(final String kType, final Kb kb, final HashMap kdConf){
		// Wraps the matching show method in a Cb so the show runs only when callback is invoked;
		// an unknown kType returns null after reporting an error.
		Cb task = null;
		if (kType.equals("interstitial")){
			task = new Cb(){
				public void callback(){
					showInterstitialAd(kb);
				}
			};
		} else if (kType.equals("banner")){
			task = new Cb(){
				public void callback(){
					showBanner(kb);
				}
			};
		} else if (kType.equals("video")){
			task = new Cb(){
				public void callback(){
					showVideoAd(kb);
				}
			};
		} else {
			Ka.loge("===> [ERR!!!!!!]kdInitsPara ERROR!");
		}
		return task;
	}
	
	
	/**
	 * DP 转 PX
	 * @param dp
	 * @return
	 */
	public static int dpToPx(int dp){
	    // Scales dp by screen density and rounds, e.g. 50 dp at density 2.75 gives 137.5, which
	    // rounds to 138 px.
	    DisplayMetrics dm = mainActivity.getResources().getDisplayMetrics();
	    return  Math.round(dp * (dm.density));
	}
	
	public static final void initBanner(){
		try{
			Ka.logi("====> initBanner:"+Ka.c.get("mi_banner_id"));
			// Must run before showBanner, whose load call uses mBannerAd.
			mBannerAd = new MMAdBanner(mainActivity, (String)Ka.c.get("mi_banner_id"));
			mBannerAd.onCreate();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static final void showBanner(final Kb kb){
		// kb is stored before the interval check, so closeBanner can act even if this call is
		// rejected.
		bannerKb = kb;
		// While Ka.d is 0, a call within 30 s of the last accepted show returns early; e.g. last
		// show at t and a call at t+20000 is rejected. The timestamp moves only for accepted
		// calls.
		if (Ka.d == 0) {
			if (System.currentTimeMillis() < (bannerShowTime + AD_SLEEP_TIME)) {
				Ka.loge("==== banner间隔时间未到!!");
				return;
			}
		}
		bannerShowTime = System.currentTimeMillis();

		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The previous container is detached first, so repeated shows replace the banner
				// rather than stacking views.
				if (mBannerContainer != null) {
					ViewGroup parent = (ViewGroup) mBannerContainer.getParent();
					if (parent != null) {
						parent.removeView(mBannerContainer);
					}
				}

				// The outer container fills the screen; placement of the banner comes from
				// bannerParams on the inner layout.
				mBannerContainer = new FrameLayout(mainActivity);
				FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				containerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				mainActivity.addContentView(mBannerContainer, containerParams);

				FrameLayout bannerIn = new FrameLayout(mainActivity);
				FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

				// banner_width and banner_height are dp values stored as strings; the size is
				// applied only when width is above 0.
				if(Ka.c.containsKey("banner_width")) {
					int width = Integer.parseInt((String) Ka.c.get("banner_width"));
					int height = FrameLayout.LayoutParams.WRAP_CONTENT;
					// The height is taken only from strings longer than one character, so "9" is
					// ignored and WRAP_CONTENT is kept, while "90" becomes dpToPx(90).
					if (Ka.c.containsKey("banner_height") && Ka.c.get("banner_height").toString().length()>1) {
						height = dpToPx(Integer.parseInt((String) Ka.c.get("banner_height")));
					}
					if (width > 0) {
						bannerParams = new FrameLayout.LayoutParams(dpToPx(width), height);
					}
				}
				// Keys "0" to "3" map to left, top, right and bottom; missing keys stay 0, e.g.
				// {"1":"10"} at density 2 gives a 20 px top margin.
				if (Ka.c.containsKey("banner_margins")) {
					int[] margins = {0,0,0,0};
					HashMap<String, Object> marginMap = (HashMap<String, Object>) Ka.c.get("banner_margins");
					for (int j=0; j<margins.length; j++) {
						if (marginMap.get(String.valueOf(j))!=null) {
							margins[j] = Integer.parseInt(marginMap.get(String.valueOf(j)).toString());
						}
					}
					bannerParams.setMargins(dpToPx(margins[0]), dpToPx(margins[1]), dpToPx(margins[2]), dpToPx(margins[3]));
				}

				// banner_gravity holds raw Gravity flags as a number, e.g. 81 is BOTTOM (80) |
				// CENTER_HORIZONTAL (1).
				int gravity = Gravity.CENTER_HORIZONTAL;
				if(Ka.c.containsKey("banner_gravity")){
					gravity = Integer.parseInt((String) Ka.c.get("banner_gravity"));
				}
				bannerParams.gravity = gravity;
				Ka.logi("===> banner gravity:" + bannerParams.gravity);
				mBannerContainer.addView(bannerIn, bannerParams);

				try {
					// Fixed material and view sizes go to the SDK, and the ad is rendered into
					// bannerIn, not into the outer container.
					MMAdConfig adConfig = new MMAdConfig();
					//设置adConfig里的属性
					adConfig.supportDeeplink=true;
					adConfig.imageWidth=640; //用户获取到的素材宽
					adConfig.imageHeight = 320; //用户获取到的素材高
					adConfig.viewWidth = 600;//view容器宽
					adConfig.viewHeight = 90;//view的容器高
					adConfig.setBannerContainer(bannerIn);
					adConfig.setBannerActivity(mainActivity);
					mBannerAd.load(adConfig, new MMAdBanner.BannerAdListener() {
						@Override
						public void onBannerAdLoadError(MMAdError mmAdError) {
							Ka.logi("===> banner onError:"+ mmAdError.errorCode +"," + mmAdError.errorMessage);
						}

						@Override
						public void onBannerAdLoaded(List<MMBannerAd> list) {
							Ka.logi("===> banner onAdLoad");
							// Only the first banner in the loaded list is shown; the one it replaces is
							// destroyed.
							if(bannerAdContent != null) {
								bannerAdContent.destroy();
							}
							bannerAdContent = list.get(0);
							bannerAdContent.show(new MMBannerAd.AdBannerActionListener() {
								@Override
								public void onAdShow() {
									Ka.logi("===> banner onAdShow");
								}
								@Override
								public void onAdClicked() {
									Ka.logi("===> banner onAdClicked");
								}

								@Override
								public void onAdDismissed() {
									Ka.logi("===> banner onAdDismissed");
								}

								@Override
								public void onAdRenderFail(int code, String message) {
									Ka.logi("===> banner onAdRenderFail");
								}
							});
						}

					});
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 关闭banner广告
	 */
	public static final void closeBanner(){
		// Does nothing until showBanner has run once; the container is only detached and the
		// banner ad itself is not destroyed.
		if(bannerKb == null || mBannerContainer == null){
			return;
		}
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				ViewGroup parent = (ViewGroup) mBannerContainer.getParent();
				if (parent != null){
					parent.removeView(mBannerContainer);
				}
			}
		});
	}
	
	public static final void initInterstitialAd(){
		try{
			Ka.logi("====> initInterstitialAd:"+Ka.c.get("mi_inter_id"));
			// Creates the interstitial object, then loads the first ad right away.
			mInterstitialAd = new MMAdFullScreenInterstitial(mainActivity, (String)Ka.c.get("mi_inter_id"));
			mInterstitialAd.onCreate();
		}catch(Exception e){
			e.printStackTrace();
		}
		loadIAd();
	}
	public static void showInterstitialAd(final Kb kb) {
		// Same throttle as the banner, with its own timestamp.
		interKb = kb;
		if (Ka.d == 0){
			if (System.currentTimeMillis() < interShowTime+AD_SLEEP_TIME){
				Ka.loge("==== inter间隔时间未到!!");
				return ;
			} 
		}
		interShowTime = System.currentTimeMillis();
		
		mainActivity.runOnUiThread(new Runnable(){
			public void run(){
				// The ready flag is cleared before showing and set again only when the next ad
				// finishes loading.
				Ka.setReady("interstitial", false);
				try{
		                   // With no ad loaded yet, this call starts a load instead, and the
		                   // caller must show again later.
		                   if (interAd != null) {
								interAd.showAd(mainActivity);
							}else{
		                	   loadIAd();
		                   }
				}
				catch(Exception e){e.printStackTrace();}
			}
		});
	}
	/**
	 * Requests a full-screen interstitial; the loaded ad is stored in interAd by the callback.
	 */
	public static void loadIAd(){
		mainActivity.runOnUiThread(new Runnable(){
			public void run(){
				try{
					MMAdConfig adConfig = new MMAdConfig();
					//设置adConfig里的属性
					adConfig.supportDeeplink=true;
					adConfig.imageHeight = 1920; //用户获取到的素材高
					adConfig.imageWidth=1080; //用户获取到的素材宽
					adConfig.setInsertActivity(mainActivity);
					adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
					// "portrait" selects vertical video and any other value horizontal; a missing
					// key throws inside the try, so no load is made.
					if(Ka.c.get("screenOrientation").toString().equals("portrait")) {
						adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
					}
					mInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
						@Override
						public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
							Ka.logi("===> inter onFullScreenInterstitialAdLoadError:"+ mmAdError.errorCode +"," + mmAdError.errorMessage);
						}

						@Override
						public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
							Ka.logi("===> inter onFullScreenInterstitialAdLoaded");
							// A null result means no ad was delivered, so the ready flag stays
							// false.
							interAd = ad;
							if(interAd == null) {
								Ka.logi("===> inter NoAD");
								return ;
							}
							Ka.setReady("interstitial", true);
							interAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
								@Override
								public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
									Ka.logi("===> inter onAdShown");
								}

								@Override
								public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
									Ka.logi("===> inter onAdClicked");
								}

								@Override
								public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
									Ka.logi("===> inter onAdVideoComplete");
								}

								@Override
								public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
									Ka.logi("===> inter onAdClosed");
									// A new interstitial is loaded on every close, as for the video.
									loadIAd();
								}

								@Override
								public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
									Ka.logi("===> inter onAdVideoSkipped");
								}

								@Override
								public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String message) {
									Ka.logi("===> inter onAdRenderFail:"+ code +"," + message);
								}

							});

						}

					});
				}catch(Exception e){e.printStackTrace();}
			}
		});
	}

	/**
	 * Creates the reward video object, then loads the first ad at once.
	 */
	public static final void initVideoAd(){
		try{
			Ka.logi("====> initVideoAd:"+Ka.c.get("mi_video_id"));
			mVideoAd = new MMAdRewardVideo(mainActivity, (String)Ka.c.get("mi_video_id") );
			mVideoAd.onCreate();
		} catch(Exception e){
			e.printStackTrace();
		}
		loadVideoAd();
	}
	/**
	 * Video shows are not rate-limited; the ready flag is cleared before the UI post.
	 */
	public static void showVideoAd(final Kb kb){
		videoKb = kb;
		Ka.setReady("video", false);
		mainActivity.runOnUiThread(new Runnable(){
			public void run(){
		           try{
					   if (videoAd != null) {
						   videoAd.showAd(mainActivity);
					   }else{
						   loadVideoAd();
					   }
				}
				catch(Exception e){e.printStackTrace();}
			}
		});
	}
	public static void loadVideoAd(){
		mainActivity.runOnUiThread(new Runnable(){
			public void run(){
				try{
					MMAdConfig adConfig = new MMAdConfig();
					adConfig.imageWidth=1080; //用户获取到的素材宽
					adConfig.imageHeight = 1920; //用户获取到的素材高
					// One reward named "金币" and an empty user id are sent with every request.
					adConfig.rewardCount=1;
					adConfig.rewardName="金币";
					adConfig.userId="";
					adConfig.setRewardVideoActivity(mainActivity);
					adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
					if(Ka.c.get("screenOrientation").toString().equals("portrait")) {
						adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
					}
					mVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
						@Override
						public void onRewardVideoAdLoadError(MMAdError mmAdError) {
							Ka.logi("===> video onRewardVideoAdLoadError:"+ mmAdError.errorCode +"," + mmAdError.errorMessage);
						}

						@Override
						public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
							Ka.logi("===> video onRewardVideoAdLoaded");
							// Each successful load replaces the stored ad and sets the ready flag.
							videoAd = mmRewardVideoAd;
							Ka.setReady("video", true);
							videoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
								@Override
								public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
									Ka.logi("===> video onAdShown");
								}

								@Override
								public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
									Ka.logi("===> video onAdClicked");
								}

								@Override
								public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
									Ka.logi("===> video onAdError");
								}

								@Override
								public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
									Ka.logi("===> video onAdVideoComplete");
									// The game's done callback runs on video completion, using the
									// Kb from the latest showVideoAd; onAdReward below only passes
									// a message to Ka.logi.
									videoKb.getDoneCallback().callback();
								}

								@Override
								public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
									Ka.logi("===> video onAdClosed");
									// Closing starts the next load, so an ad is usually ready for
									// the following show.
									loadVideoAd();
								}

								@Override
								public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
									Ka.logi("===> video onAdReward");
								}

								@Override
								public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
									Ka.logi("===> video onAdVideoSkipped");
								}
							});
						}
					});

				}catch(Exception e){e.printStackTrace();}
			}
		});
	}

	/**
	 * 获取assets资源
	 * @param fileName
	 * @param activity
	 * @return
	 */
	public static Bitmap getImageFromAssetsFile(String fileName, Activity activity) {
		// Returns null when the asset cannot be opened or decoded, because the exception is
		// caught.
		Bitmap image = null;
		AssetManager am = activity.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return image;
	}
	
	
	//-------------------- 以下是unity底层api ---------------------//
	public static final void onResume(Activity activity) {}

	/**
	 * These lifecycle hooks do nothing; only onDestroy below releases resources.
	 */
	public static final void onPause(Activity activity) {}

	/**
	 * Releases the current banner and interstitial; the reward video object is not touched here.
	 */
	public static final void onDestroy(Activity activity) {
		try {
			if(bannerAdContent != null) {
				bannerAdContent.destroy();
			}
			if(null != interAd) {
				interAd.onDestroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * No-op hooks kept so that callers can invoke every lifecycle method.
	 */
	public static final void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public static final void onStop(){}
	public static final void onStart(){}
}
