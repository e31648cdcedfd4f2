/*
 * Drives the TV, air-conditioner and fan remote pages under Robolectric. Each page is opened
 * through FragmentNavigator into ContainerActivity, and its keys are pressed by their visible
 * labels. Clicks go to the labelled view, or to its parent when the label has no click listener,
 * and the main looper is idled after each click so posted work runs. Ad switches are written to
 * the "ad_option" preferences before a page opens. Tracked key presses are counted from log lines
 * under the tag "ykqzk", and Koin is stopped after every test.
 */
package com.zalveria.ykqzk.module.home_page.selector

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.FragmentNavigator
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.databinding.FragmentAirBinding
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemotePagesTest {

    @After
    fun tearDown() = stopKoin()

    /** Opens the page the way the match page does: through FragmentNavigator into ContainerActivity. */
    private fun <F : Fragment> open(page: Class<F>, brand: String, usable: Boolean = false): F {
        // A bare FragmentActivity only acts as the caller whose started intent is captured.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // brand and usable travel as intent arguments, so the page reads them from its arguments;
        // usable defaults to false.
        FragmentNavigator(host).putArg("brand", brand).putArg("usable", usable).startFragment(page)
        // nextStartedActivity takes the intent the navigator started, and building
        // ContainerActivity from it is what creates the page fragment.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        settle()
        // single() fails if the container holds any other fragment; the cast is unchecked because
        // F is erased.
        @Suppress("UNCHECKED_CAST")
        return container.supportFragmentManager.fragments.single() as F
    }

    /**
     * Advances the main looper clock by time, 50 ms by default, and runs everything due by then,
     * so countdowns need a longer duration.
     */
    private fun settle(time: Duration = Duration.ofMillis(50)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun switchOn(vararg switches: String) {
        // commit() writes synchronously, so the switches are in place when open() is called
        // afterwards.
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("ad_option", Context.MODE_PRIVATE).edit()
        switches.forEach { settings.putBoolean(it, true) }
        settings.commit()
    }

    /** The view showing word (text or description); a key's word sits inside the key. */
    private fun Fragment.find(word: String) = requireView().find(word)

    private fun View.find(word: String): View {
        val found = ArrayList<View>()
        // Matching is case-insensitive and by substring, so a TextView reading "23℃" would also be
        // found when searching for "23".
        findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // TextViews must match the word exactly, while views found by description are kept as they
        // are; first() throws when nothing qualifies.
        return found.first { it !is TextView || it.text.toString() == word }
    }

    /**
     * Only the direct parent is tried, so a label nested two levels inside its key would get the
     * click itself.
     */
    private fun Fragment.press(word: String, times: Int = 1) = press(find(word).let { if (it.hasOnClickListeners()) it else it.parent as View }, times)

    /**
     * press(key, 3) gives three separate clicks, each followed by its own settle().
     */
    private fun press(key: View, times: Int = 1) = repeat(times) { key.performClick(); settle() }

    /**
     * Fails by throwing if the first view found is matched only by description and is not a
     * TextView.
     */
    private fun Fragment.shows(text: String) = assertEquals(text, (find(text) as TextView).text.toString())

    /**
     * Recounted on every read, so each assertion sees all tracked presses so far in the test.
     */
    private val trackedKeys get() = ShadowLog.getLogsForTag("ykqzk").count { it.msg.startsWith("key actions") }

    private fun dialogs(page: Fragment) = page.parentFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()

    @Test
    fun tvKeysAreTrackedShowAnAdEveryThirdPressAndTheReconnectDialogFromTheFourth() {
        switchOn("remote3_interstitial_ad", "rec_reward_ad")
        val page = open(TvFragment::class.java, "格力电视")
        page.shows("格力电视详情(1/15)")
        val loading = mutableListOf<Boolean>()
        // observeForever also delivers the current value on registration, which is why the list
        // starts with a single false.
        page.viewModel.loading.observeForever { loading += it }

        page.press("电源", 2)
        assertEquals(listOf(false), loading)
        page.press("主页")
        // drop(1) skips that initial false and distinct() folds repeats, so the third press must
        // have set loading true and then false.
        assertEquals(listOf(true, false), loading.drop(1).distinct()) // the interstitial asked for, nothing fills
        assertTrue(dialogs(page).isEmpty())
        // All three presses are tracked, including the one that also asked for an ad.
        assertEquals(3, trackedKeys)

        page.press("静音")
        assertEquals(4, page.viewModel.clickCount.value)
        // Right after it opens, the dialog must show a view reading exactly "3".
        dialogs(page).single().requireView().find("3")
        settle(Duration.ofSeconds(4)) // counted down to 0: the reward ad is asked for and the dialog closes
        assertTrue(dialogs(page).isEmpty())

        page.press("静音") // closed before its countdown ends: that countdown asks for no ad
        dialogs(page).single().requireView().requireViewById<View>(com.zalveria.ykqzk.R.id.img_close).performClick()
        // asked is read after the close, so the five seconds below would show any request the
        // cancelled countdown still made.
        val asked = loading.count { it }
        settle(Duration.ofSeconds(5))
        assertEquals(asked, loading.count { it })
    }

    @Test
    fun airKeysChangeTheDisplayAndTheReconnectDialogConfirmCloses() {
        switchOn("rec_reward_ad")
        val page = open(AirFragment::class.java, "格力空调")
        // The cast reaches Swind, Sswing and airTime directly.
        val binding = page.binding as FragmentAirBinding
        page.shows("格力空调详情(1/33)")
        val temperature = page.find("23") as TextView
        // The temperature is grey before power and turns dark after 电源.
        assertEquals(Color.parseColor("#C4C4C4"), temperature.currentTextColor)

        page.press("电源")
        assertEquals(Color.parseColor("#3B3B3B"), temperature.currentTextColor)
        page.press("模式")
        page.shows("通风")
        press(binding.Swind.parent as View)
        assertEquals("自动", binding.Swind.text.toString())
        assertTrue(dialogs(page).isEmpty())
        press(binding.Sswing.parent as View)
        assertEquals("开", binding.Sswing.text.toString())
        // 电源, 模式, wind and swing make four tracked presses; the reconnect dialog follows the
        // fourth.
        assertEquals(4, trackedKeys)

        val dialog = dialogs(page).single()
        var asks = 0
        // Only true values are counted, so the false delivered on registration adds nothing.
        page.viewModel.loading.observeForever { if (it) asks++ }
        dialog.requireView().requireViewById<View>(com.zalveria.ykqzk.R.id.tv_sure).performClick()
        settle()
        assertTrue(dialogs(page).isEmpty())
        settle(Duration.ofSeconds(5)) // the confirm asked for the reward ad once; the countdown ended with the dialog
        assertEquals(1, asks)
    }

    @Test
    fun airTemperatureStaysWithin16And30ModesCycleAndTheTimerWrapsToOff() {
        val page = open(AirFragment::class.java, "美的空调")
        val binding = page.binding as FragmentAirBinding
        val temperature = page.find("23") as TextView
        // Eight presses up from 23 would give 31, so reading 30 shows the upper bound; fifteen
        // presses down from 30 would give 15, so 16 is the lower bound.
        page.press("温度+", 8)
        assertEquals("30", temperature.text.toString())
        page.press("温度-", 15)
        assertEquals("16", temperature.text.toString())

        page.press("模式", 4)
        page.shows("制冷")

        val timer = binding.airTime.parent as View
        // Ten timer presses are expected to read 5.0, and one more wraps the timer to 关.
        press(timer, 10)
        assertEquals("5.0", binding.airTime.text.toString())
        press(timer)
        assertEquals("关", binding.airTime.text.toString())
    }

    @Test
    fun fanKeysAskToSwitchOnUntilTheRemoteIsUsable() {
        val unusable = open(FanFragment::class.java, "美的风扇")
        unusable.shows("美的风扇详情(1/23)")
        unusable.press("摇头")
        // With usable false the key only shows this toast, and no press is tracked.
        assertEquals("请先打开开关测试遥控器是否可用", ShadowToast.getTextOfLatestToast())
        assertEquals(0, trackedKeys)

        val usable = open(FanFragment::class.java, "美的风扇", usable = true)
        // Once usable, the title carries no counter.
        usable.shows("美的风扇详情")
        usable.press("风量+")
        // Only this press is counted, because the refused press was never logged.
        assertEquals(1, trackedKeys)
    }
}
