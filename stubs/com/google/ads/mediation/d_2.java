/*
 * Stand-in for the full-screen content callback the app attaches to its interstitial (kind 1) and
 * rewarded (kind 2) ads. Once the ad is dismissed the app goes on: the pending intent starts from
 * the pending context, the shown ad is cleared and the next one loads.
 */
package com.google.ads.mediation;

import com.alritor.numbers.GlobalAdmob;

import app.ads.InterstitialLoadCallback;
import app.ads.RewardedLoadCallback;

public final class d_2 extends s1.r_2 {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void a() {
        GlobalAdmob admob;
        if (kind == 1) {
            admob = ((InterstitialLoadCallback) owner).admob;
            admob.interstitialAd = null;
            admob.loadInterstitialAd();
        } else {
            admob = ((RewardedLoadCallback) owner).admob;
            admob.rewardedInterstitialAd = null;
            admob.loadRewardedAd();
        }
        if (admob.intent != null && admob.context != null) {
            admob.context.startActivity(admob.intent);
            admob.intent = null;
        }
    }

    @Override
    public final void c() {
        a();
    }
}
