package ad

import android.app.Activity
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Loads a banner (native) ad through the ad SDK; the listener hears whether it loaded. The ad
 * would show in adContainer at the given width, but the SDK here never fills one.
 */
class NativeAdLoader(private val activity: Activity) {
    /**
     * adContainer and width are not read here; only mNetworkListener hears how the request went.
     */
    fun load(adContainer: ATNativeAdView, width: Int, mNetworkListener: ATNativeNetworkListener) {
        // Each call builds a new ATNative and sends a fresh request.
        ATNative(activity, "YOUR_NATIVE_PLACEMENT_ID", mNetworkListener).makeAdRequest()
    }
}
