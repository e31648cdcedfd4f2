/*
 * Fills CollectConfig's device fields and opens the record store. prepare rereads the build, the
 * network and the app uid on every call and stamps the current time, so CollectJob calls it just
 * before building a payload.
 */
package app.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Prepares the device fields of CollectConfig and opens the record store.
 */
public final class CollectManager {
    /**
     * True until the first collection start has read it.
     */
    public static boolean firstRun = true;

    public static void prepare(Context context) {
        CollectConfig.model = Build.MODEL;
        CollectConfig.osVersion = Build.VERSION.RELEASE;
        CollectConfig.fingerprint = Build.FINGERPRINT;
        CollectConfig.deviceType = Build.DEVICE;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives "none"; otherwise it is the numeric connection type, such as "1"
        // for Wi-Fi.
        CollectConfig.network = info == null ? "none" : String.valueOf(info.getType());
        CollectConfig.uid = String.valueOf(context.getApplicationInfo().uid);
        CollectConfig.stamp = String.valueOf(System.currentTimeMillis());
    }

    public static void start(Context context) {
        RecordDatabase.open(context);
    }
}
