// Stand-in for androidx.ads:ads-identifier's AdvertisingIdClient (not served); this machine has no id provider.
package androidx.ads.identifier;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class AdvertisingIdClient {
    /** Fails: no advertising-id provider is installed here. */
    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        ResolvableFuture<AdvertisingIdInfo> future = ResolvableFuture.create();
        // Always fails here, unlike the real client, which resolves when a provider exists.
        future.setException(new IllegalStateException("No advertising id provider on " + context.getPackageName()));
        return future;
    }
}
