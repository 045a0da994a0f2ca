// Stands in for the InMobi SDK.
package com.inmobi.ads;

public class AdMetaInfo {
}
