/*
 * Gives a request an alternate URL on a dual-stack host. An authority that already starts with
 * "dualstack-" is kept. One REST host maps to a fixed dual-stack host, and any other host gets the
 * "dualstack-" prefix.
 */
package app.collect;

import android.net.Uri;
import android.text.TextUtils;

import com.loc.bt;

public abstract class DualStackRequest extends bt {

    // Same URL, but on the dual-stack host
    @Override
    public String e() {
        String dualUrl = c();
        // An empty result from c() skips the rewrite.
        if (TextUtils.isEmpty(dualUrl)) {
            dualUrl = c();
        } else {
            String url = c();
            Uri uri = Uri.parse(url);
            boolean isDualAuth = uri.getAuthority().startsWith("dualstack-");
            Uri tempUri = uri;
            if (!isDualAuth) {
                Uri.Builder builder;
                boolean isRestsdk = uri.getAuthority().startsWith("restsdk.amap.com");
                // For example, authority "a.b" becomes "dualstack-a.b". The path and query are
                // kept by buildUpon.
                String host = isRestsdk ? "dualstack-arestapi.amap.com" : "dualstack-" + uri.getAuthority();
                builder = uri.buildUpon();
                builder = builder.authority(host);
                tempUri = builder.build();
            }
            dualUrl = tempUri.toString();
        }
        return dualUrl;
    }
}
