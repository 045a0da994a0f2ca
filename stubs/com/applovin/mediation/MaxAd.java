// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation;

/** A filled ad of one ad unit. */
public interface MaxAd {
}
