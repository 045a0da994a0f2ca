// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
