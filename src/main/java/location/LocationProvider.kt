package location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The current location, through the location SDK's client.
 */
object LocationProvider {
    /**
     * The client is null until init. A later init replaces the client.
     */
    private var client: AMapLocationClient? = null

    /** Makes the client; needs SdkSetup's steps first. */
    fun init(context: Context) {
        client = AMapLocationClient(context)
    }

    /**
     * The current fix, looked up off the main thread. Throws when init was not called or no fix is
     * known.
     */
    suspend fun requestLocation(): AMapLocation = withContext(Dispatchers.IO) {
        // Only the client's cached last fix is read, and no new fix is requested. It is null until
        // the client has located at least once, and then this throws.
        checkNotNull(checkNotNull(client) { "LocationProvider.init was not called" }.lastKnownLocation) { "No location fix" }
    }
}
