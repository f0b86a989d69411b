/*
 * A lazily created singleton that forwards ad requests to AdNetwork; interstitials need
 * setActivity to be called first, while the splash only needs a container.
 */
package com.melrivel.ukelele.ad;

import android.app.Activity;
import android.view.ViewGroup;

import adnetwork.AdNetwork;

/**
 * Shows the app's ads through the ad network: the splash at start and interstitials over an
 * activity.
 */
public class AdManager {
    private static AdManager instance;
    /**
     * Holds the last activity passed to setActivity; show uses it and it stays set until it is
     * replaced.
     */
    private Activity activity;

    /**
     * The method is synchronized so that simultaneous first calls still create only one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows an interstitial over the activity given to setActivity.
     */
    public void show() {
        AdNetwork.showInterstitial(activity, null);
    }

    /**
     * Shows the splash in the container; onEnd runs when it ends.
     */
    public void showSplash(ViewGroup container, Runnable onEnd) {
        AdNetwork.showSplash(container, onEnd);
    }
}
