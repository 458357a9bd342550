package com.belvonor.bshark.stubs;

import com.belvonor.bshark.AdService;

/**
 * Stand-in for the ad network that a phone hands the game: it shows no ad and only logs the call.
 */
public class AdServiceStandIn implements AdService {

    @Override
    public void showInterstitial() {
        System.out.println("AdServiceStandIn: interstitial requested");
    }
}
