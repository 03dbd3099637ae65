// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves: the app only declares fields of it.
package com.google.android.gms.ads;

public class InterstitialAd {
}
