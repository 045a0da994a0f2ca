/*
 * String constants naming ad providers, plus "off". STARTIO and STARTAPP share the value
 * "startapp", so a value equal to one equals both.
 */
package com.galvevio.kharch.ads.sdk.util;

public interface ImpMode {

    String
            OFF="off",
        ADMOB="admob",
        STARTAPP="startapp",
        UNITY="unity",
        IRONSOURCE="ironsource",
        FB="fb",
        ADMANAGER="admanager",
        APPLOVIN="applovin",
        INMOBI="inmobi",
        ADCOLONY="adcolony",

    STARTIO="startapp";
}
