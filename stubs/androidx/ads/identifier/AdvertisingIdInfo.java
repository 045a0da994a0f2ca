// Stand-in for androidx.ads:ads-identifier's AdvertisingIdInfo (not served).
package androidx.ads.identifier;

public class AdvertisingIdInfo {
    private final String id;

    public AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
