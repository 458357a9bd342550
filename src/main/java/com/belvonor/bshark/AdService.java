package com.belvonor.bshark;

/**
 * The platform's ad network, handed in by the launcher.
 */
public interface AdService {

    void showInterstitial();
}
