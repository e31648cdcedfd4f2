/*
 * Starts the app from SplashActivity with a local weather server on port 8385. It follows the
 * activity the splash started into ContainerActivity and checks that the four tab titles appear.
 * The screen is then drawn with native graphics into target/home-tabs.png, and the third tab is
 * clicked to show its page. The server is stopped in finally, so a failing assertion still frees
 * the port.
 */
package com.zalveria.ykqzk.module.splash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout
import com.ahzy.base.arch.ContainerActivity
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home.HomeTabFragment
import com.zalveria.ykqzk.textsOf
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import weatherserver.WeatherServer

/**
 * The start, as the README's start command runs it: the splash finishes and the home tabs show. It
 * prints the texts on screen and draws the screen to target/home-tabs.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun splashLeadsToTheHomeTabs() {
        val server = WeatherServer.start(8385)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(splash.isFinishing)
            val next = shadowOf(splash).nextStartedActivity
            // visible() attaches the window so the decor view is laid out with a size to draw.
            val home = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().visible().get()
            ShadowLooper.idleMainLooper()

            val screen = home.window.decorView
            val texts = textsOf(screen)
            println("On screen: " + texts.joinToString(" | "))
            assertTrue(texts.containsAll(listOf("首页", "遥控", "天气", "我的")))

            // The bitmap takes the laid-out size; a zero width or height would make createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // The target directory must already exist, or opening the stream throws.
            File("target/home-tabs.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            assertTrue(File("target/home-tabs.png").length() > 0)

            // a tab shows its page
            val tabs = home.supportFragmentManager.fragments.single() as HomeTabFragment
            // Child 2 of tab_bar is the third tab; !! fails the test if the bar is missing.
            tabs.requireView().findViewById<LinearLayout>(R.id.tab_bar)!!.getChildAt(2).performClick()
            ShadowLooper.idleMainLooper()
            // The page is looked up by tag in the tab fragment's child manager.
            assertTrue(tabs.childFragmentManager.findFragmentByTag("UnitConbersionFragment")!!.isVisible)
        } finally {
            server.stop(0)
        }
    }
}
