package setup

import android.content.Context
import com.amap.api.location.AMapLocationClient

/**
 * The location SDK's privacy steps, which must run before its client is made.
 */
object SdkSetup {
    /** Tells the SDK the privacy policy has been shown to the user. */
    fun prepare(context: Context) = AMapLocationClient.updatePrivacyShow(context, true, true)

    /** Tells the SDK the user agreed to it. */
    fun activate(context: Context) = AMapLocationClient.updatePrivacyAgree(context, true)
}
