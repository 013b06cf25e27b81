package com.game.featured;

import android.app.Activity;

import java.util.HashMap;

public class Interstitial {

	private static Activity _activity = null;
	private static int _index = 0;

	private static HashMap<String, IInterstitial> ADS;

	static {
		ADS = new HashMap<String, IInterstitial>();
		IInterstitial admob = new AdmobInterstitial();
		ADS.put(admob.name(), admob);
		IInterstitial mmedia = new MMediaInterstitial();
		ADS.put(mmedia.name(), mmedia);
	}

	public static void init(Activity activity, String adId) {
		_activity = activity;
		addAd("admob", adId);
	}

	/**
	 * Only names registered in the static block resolve; any other name leaves iAd null and
	 * throws. Call init first so _activity is set.
	 */
	public static void addAd(String adName, String adId) {
		IInterstitial iAd = ADS.get(adName);
		iAd.init(_activity, adId);
	}

	public static void showInterstitial() {
		showInterstitial(true);
	}

	public static void showInterstitial(boolean showDHFeatureDlg) {
		// The counter is read at this call, so each request keeps its own slot in the interval.
		final int index = ++_index;
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Only every INTERSTITIAL_INTERVAL-th call shows an ad; the first ready
					// provider in the sequence wins, the others not ready are asked to load.
					if (index % FeaturedHelper.INTERSTITIAL_INTERVAL == 0) {
						for (String adName : FeaturedHelper.INTERSTITIAL_SEQUENCE) {
							IInterstitial iAd = ADS.get(adName);
							if (iAd != null) {
								if (iAd.isready()) {
									iAd.show();
									FeaturedHelper.getInstance().postShowToServer(iAd.name());
									break;
								} else {
									iAd.loadAd();
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
