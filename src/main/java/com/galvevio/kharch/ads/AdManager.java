/*
 * Shows ads for one activity. A single banner builder is created with the manager and refilled
 * from App.AppConfig each time a banner is loaded into a view. Each back-press interstitial
 * instead gets a new builder with the fixed Const.AuAplovin unit and APPLOVIN mode.
 */
package com.galvevio.kharch.ads;

import android.app.Activity;
import android.view.View;

import com.galvevio.kharch.App;
import com.galvevio.kharch.ads.sdk.format.Banner;
import com.galvevio.kharch.ads.sdk.format.On_back_Interstital;
import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.galvevio.kharch.utils.Const;

public class AdManager{

  Activity activity;
  Banner.Builder bannerAd;
  public AdManager(Activity activity){
    this.activity=activity;
   bannerAd=new Banner.Builder(activity);
  }

  /**
   * The same builder is reused, so each call overwrites the unit, type and target view set by the
   * previous call before building again.
   */
  public void loadBannerAd (View v){
    bannerAd.setAu(App.AppConfig.getBannerID());
    bannerAd.setBannerType(App.AppConfig.getBanner_type());
    bannerAd.setV(v);
    bannerAd.buildAd();
  }

  public void OnBackInterstitalAd(){
    newInterstitial(activity);
  }

  public static void newInterstitial(Activity activity){
    On_back_Interstital.Builder interstitalAd=new On_back_Interstital.Builder(activity);
    interstitalAd.setAu(Const.AuAplovin);
    interstitalAd.setInterstitialType(ImpMode.APPLOVIN);
    interstitalAd.buildAd();
  }
}
