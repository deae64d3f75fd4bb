/*
 * Application class that holds ad unit IDs, the current activity and ad state for the whole
 * process. onCreate picks the unit IDs and reads consent info. When consentInfo.a() is true, it
 * starts MobileAds once and observes the process lifecycle, so onStart runs on each return to the
 * foreground and either shows the object in appOpenAd or starts a new load. The activity callbacks
 * keep currentActivity on the most recently started activity. The remaining methods start loads,
 * add a banner to a given layout or request a consent update; results arrive through callback
 * objects that receive this Application.
 */
package com.alritor.numbers;

import E1.a_2;
import E1.c_2;

import V0.n_2;

import V1.y_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import b3.b_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.k6;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.v6;

import app.ads.ConsentUpdateCallback;
import app.ads.InitCallback;
import app.ads.AdDismissCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.RewardedLoadCallback;
import app.ads.AdLoadCallback;

import h2.F_2;
import h2.L;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import s1.e_2;
import s1.f_2;
import s1.g_2;
import s1.i;

public class GlobalAdmob extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

	public static final int zero = 0;
	public Intent intent;
	public fd rewardedInterstitialAd;
	public a_2 interstitialAd;
	public String appOpenAdUnitId;
	/**
	 * getAndSet lets only the first caller start MobileAds and register the lifecycle observer.
	 */
	public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
	/**
	 * Set when an activity starts and cleared only when that same activity is destroyed; it can
	 * still be null when onStart runs.
	 */
	public Activity currentActivity;
	public L consentInfo;
	public x3.d_2 adRequestConfig;
	public k6 appOpenAd = null;
	public boolean isAppOpenAdLoading = false;
	public boolean isAdShowing = false;
	public long appOpenAdLoadTime = 0;
	public int purchaseFlag;
	public String bannerAdUnitId;
	public String interstitialAdUnitId;
	public Context context;
	public long rewardedInterstitialLoadTime = 0;
	public String rewardedAdUnitId;


	@Override
	public final void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);

		// Only a value of exactly 1 takes the unit IDs from string resources; any other value uses
		// the fixed IDs below.
		int isTestMode = getResources().getInteger(R.integer.isTestMode);
		if (isTestMode == 1) {
			appOpenAdUnitId = getResources().getString(R.string.actionFull);
			bannerAdUnitId = getResources().getString(R.string.bannerAd);
			interstitialAdUnitId = getResources().getString(R.string.openFull);
			rewardedAdUnitId = getResources().getString(R.string.actionReward);
		}
		else {
			appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";
			bannerAdUnitId = "ca-app-pub-3940256099942544/9214589741";
			interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
			rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917";

		}

		SharedPreferences getPrefs2 =
				getSharedPreferences(getResources().getString(R.string.shared_up), zero);
		// Read once at startup with 0 as the default, so later changes to the preference are not
		// seen through this field.
		purchaseFlag = getPrefs2.getInt("pokupka", zero);

		adRequestConfig = new x3.d_2(7);

		h2.b_2 consentManager = h2.b_2.c(this);

		consentInfo = (L) ((F_2) consentManager.B).a_4();

		// The lifecycle observer is added only in this branch, so when consentInfo.a() is false
		// the process lifecycle never calls onStart.
		if (consentInfo.a()) {
			if (mobileAdsInitialized.getAndSet(true)) {
			}
			else {
				MobileAds.a(this, new InitCallback(this));
				ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
			}
		}

	}

	@Override
	public final void onStart(LifecycleOwner owner) {
		Activity activity = currentActivity;
		b_2 fullScreenContentCallback = new b_2(15);
		// While isAdShowing is true, a second foreground event returns here; the flag is set
		// before the show call so the same ad is not shown twice.
		if (isAdShowing) {
			return;
		}

		// A loaded ad is shown only while it is less than four hours old
		if (appOpenAd != null && (new java.util.Date().getTime() - appOpenAdLoadTime < 14400000)) {
			k6 ad = appOpenAd;
			ad.b.v = new AdDismissCallback(this, fullScreenContentCallback, activity);
			isAdShowing = true;
			ad.b(activity);
		}
		else {
			loadAppOpenAd(activity);
		}
	}

	public final void loadAppOpenAd(Context context) {
		// Skips while a load is running or while a loaded ad is under four hours old; setting
		// isAppOpenAdLoading before the request keeps repeated foreground events to one load.
		if (isAppOpenAdLoading || (appOpenAd != null && (new java.util.Date().getTime() - appOpenAdLoadTime < 14400000))) {
			return;
		}
		isAppOpenAdLoading = true;
		n3.b_2 adRequestBuilder = new n3.b_2(3);
		e_2 adRequest = new e_2(adRequestBuilder);
		String adUnitId = appOpenAdUnitId;
		AdLoadCallback loadCallback = new AdLoadCallback(this);
		y_2.i(context, "Context cannot be null.");
		y_2.i(adUnitId, "adUnitId cannot be null.");
		y_2.c("#008 Must be called on the main UI thread.");
		P7.a(context);
		// When both checks pass, the load is queued on D1.c_2.b and the method returns; otherwise
		// a v6 is built with the same unit ID, request and callback and started directly.
		if ((Boolean) o8.d.p()) {
			K7 backgroundLoadFlag = P7.La;
			if ((Boolean) z1.r_2.d.c.a(backgroundLoadFlag)) {
				D1.c_2.b.execute(new c_2(context, adUnitId, adRequest, loadCallback, 16));
				return;
			}
		}
		new v6(context, adUnitId, adRequest.a, 3, loadCallback).a();
	}

	/**
	 * Requests a consent info update first; the callbacks continue with noticeButton after the
	 * update.
	 */
	public final void requestConsentUpdate(MainActivity activity, Button noticeButton) {
		h2.b_2 consentManager = consentInfo.b;
		x3.d_2 finalAdRequestConfig = adRequestConfig;
		ConsentUpdateCallback callbacks = new ConsentUpdateCallback(this,
				activity, noticeButton, 0);
		H3.k_2 errorCallbacks = new H3.k_2(
				noticeButton, 6);
		// The flag is written while holding the lock on consentInfo.c, and only afterwards is the
		// update task submitted to consentManager.x.
		synchronized (consentInfo.c) {
			consentInfo.d = true;
		}
		n_2 updateTask = new n_2(consentManager, activity, finalAdRequestConfig, callbacks, errorCallbacks, 4, false);
		((h2.r_2) consentManager.x).execute(updateTask);
	}


	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public final void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public final void onActivityResumed(Activity activity) {

	}

	@Override
	public final void onActivityPaused(Activity activity) {

	}

	@Override
	public final void onActivityStopped(Activity activity) {

	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		// Clears the reference only when the destroyed activity is still the current one, so an
		// activity started since then is kept.
		if (currentActivity == activity) {
			currentActivity = null;
		}

	}

	public final void loadInterstitialAd() {

		n3.b_2 adRequest = new n3.b_2(3);

		a_2.a(this, interstitialAdUnitId, new e_2(adRequest), new InterstitialLoadCallback(this));
	}

	public final void addBannerAd(LinearLayout bannerContainer) {

		// The unit ID and size are set before the view is added as the first child of
		// bannerContainer, and the request is sent only after it is attached.
		i adBan = new g_2(this);
		adBan.setAdUnitId(bannerAdUnitId);
		adBan.setAdSize(f_2.i);
		bannerContainer.addView(adBan, 0);

		n3.b_2 adRequest = new n3.b_2(3);
		adBan.a(new e_2(adRequest));

	}

	public final void loadRewardedAd() {
		n3.b_2 adRequest = new n3.b_2(3);
		fd.a(this, rewardedAdUnitId,
				new e_2(adRequest), new RewardedLoadCallback(this));
	}

	/**
	 * Shows the ad in rewardedInterstitialAd when one is held; otherwise it may start a new load,
	 * rate-limited by rewardedInterstitialLoadTime.
	 */
	public final void showRewardedInterstitialAd(Activity activity) {
		long currentTime = System.currentTimeMillis();
		if (rewardedInterstitialAd != null) {
			rewardedInterstitialAd.b(activity,
					new F3.d_2(this, 17));
		}

		else {
			// Reload at most once a minute
			if ((currentTime - rewardedInterstitialLoadTime) >= 60000) {
				loadRewardedAd();
				// The time is stored only when a load starts: after a start at 0 ms, a call at
				// 30000 ms does nothing and one at 60000 ms starts the next load. Because the
				// field starts at 0, the first call always loads.
				rewardedInterstitialLoadTime = currentTime;
			}

		}


	}
}
