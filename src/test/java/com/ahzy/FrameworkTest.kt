/*
 * Robolectric tests of two helpers from the app's base library. One checks FragmentNavigator
 * starting a fragment inside ContainerActivity with its arguments and flags. The other checks the
 * requestPermissions extension calling its fail or success callback. The started intent is taken
 * from the launching activity's shadow and used to build the container, so the test covers the
 * whole path from navigator to hosted fragment.
 */
package com.ahzy

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.permission.requestPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {

    /**
     * The class is public, nested and has no constructor arguments, so the container can create it
     * from its class alone.
     */
    class ShownFragment : Fragment()

    @Test
    fun startFragmentHostsItInTheContainerWithItsArguments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigator = FragmentNavigator(activity).putArg("brand", "格力").putArg("usable", true)
        navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        navigator.startFragment(ShownFragment::class.java)

        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        /**
         * single() fails unless the container hosts exactly one fragment, and the cast checks that
         * it is the class asked for.
         */
        val arguments = (container.supportFragmentManager.fragments.single() as ShownFragment).requireArguments()
        assertEquals("格力", arguments.getString("brand"))
        assertTrue(arguments.getBoolean("usable"))
    }

    @Test
    fun permissionsRefusedRunFailAndGrantedRunSuccess() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val outcomes = mutableListOf<String>()
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val ask = { activity.requestPermissions(permissions, "需要定位权限", "未授予定位权限", { outcomes += "fail" }, { outcomes += "success" }) }

        ask()
        val request = shadowOf(activity).lastRequestedPermission
        // The request is answered as refused. This must run only the fail callback and show the
        // fourth argument as a toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("fail"), outcomes)
        assertEquals("未授予定位权限", ShadowToast.getTextOfLatestToast())

        // With the permission already granted, the second ask runs success before the assertion,
        // with no permission result to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ask()
        assertEquals(listOf("fail", "success"), outcomes)
    }
}
