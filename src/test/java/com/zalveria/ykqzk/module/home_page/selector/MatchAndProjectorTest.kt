/*
 * Covers matching a remote by trial presses, the projector remote, and the path to the hardware
 * page when the phone has no IR emitter. open builds ContainerActivity with a page name and
 * arguments, and start returns its single fragment once the main looper is idle; press clicks a
 * key by label and answer clicks a button of the page's CommonBindDialog. A confirmed or exhausted
 * match must save one history row and open the device page with usable false, which assertHistory
 * and assertOpened check.
 */
package com.zalveria.ykqzk.module.home_page.selector

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.hardware.IConsumerIrService
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.module.web.WebPageFragment
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseFragment
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment
import com.zalveria.ykqzk.textsOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import tracker.ActionTracker

/** Matching a remote, the projector remote and the IR emitter check. */
@RunWith(RobolectricTestRunner::class)
class MatchAndProjectorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fiveUnansweredTriesSaveTheRemoteAndOpenItsPage() {
        // Type 4 with a brand builds the header from the brand and the device label and starts the
        // counter at 0 of 30.
        val page = open(TurnOnFragment::class.java, "type" to 4, "brand" to "创维")
        assertTrue(page.texts().containsAll(listOf("匹配创维机顶盒遥控器", "正在尝试遥控器型号0/30")))
        repeat(5) { tries ->
            // the hint to the hardware page shows from the fourth unanswered try on
            assertEquals(tries == 4, page.texts().contains(app.getString(R.string.turn_on_tips)))
            page.press("电源")
            // Cancelling is the unanswered case, and each one moves the counter up by one.
            page.answer(R.id.tv_cancel)
        }
        // After five cancels the counter reads 5 of 30, and the page saves the remote and opens
        // it.
        assertTrue(page.texts().contains("正在尝试遥控器型号5/30"))
        assertHistory("home_ic_projector_s", "创维", 4)
        // The set-top box type opens the projector page, with the device label joined to the
        // brand.
        assertOpened(page, ProjectorFragment::class.java, "创维机顶盒")
    }

    @Test
    fun itWorksOpensTheRemoteAndEachTypeOpensItsPage() {
        val page = open(TurnOnFragment::class.java, "type" to 1, "brand" to "格力")
        page.press("电源")
        // Confirming after the first press opens the remote at once.
        page.answer(R.id.tv_sure)
        assertOpened(page, AirFragment::class.java, "格力空调")

        val turnOn = page as TurnOnFragment
        // openBrandPage maps 2 to the TV page and 3 to the fan page; 5 has no page, so nothing
        // starts.
        turnOn.openBrandPage(2, "创维")
        assertOpened(page, TvFragment::class.java, "创维电视")
        turnOn.openBrandPage(3, "美的")
        assertOpened(page, FanFragment::class.java, "美的风扇")
        turnOn.openBrandPage(5, "美的")
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
    }

    @Test
    fun projectorKeysWaitForTheUsableSwitchThenCountEachPress() {
        // With usable false the title carries a step counter and keys are refused until the power
        // test passes.
        val untested = open(ProjectorFragment::class.java, "brand" to "创维机顶盒", "usable" to false)
        assertTrue(untested.texts().contains("创维机顶盒详情(1/15)"))
        untested.press("菜单")
        assertEquals("请先打开开关测试遥控器是否可用", ShadowToast.getTextOfLatestToast())

        val usable = open(ProjectorFragment::class.java, "brand" to "创维机顶盒", "usable" to true)
        assertTrue(usable.texts().contains("创维机顶盒详情"))
        // Clearing the log first lets each press be counted by its key actions line under the
        // ykqzk tag.
        ShadowLog.clear()
        listOf("菜单", "OK", "上", "音量+").forEach { usable.press(it) }
        // The one toast is the untested page's; usable keys send without one.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(4, ShadowLog.getLogsForTag("ykqzk").count { it.msg.startsWith("key actions") })
    }

    @Test
    fun powerKeyWithoutAnEmitterLeadsToTheHardwarePage() {
        irEmitter(present = false)
        val projector = open(ProjectorFragment::class.java, "brand" to "创维机顶盒", "usable" to true)
        // Without an emitter, confirming the power dialog starts PurchaseFragment, which is then
        // built from the captured intent.
        projector.press("电源")
        projector.answer(R.id.tv_sure)
        val purchase = start(shadowOf(projector.requireActivity()).nextStartedActivity)
        assertTrue(purchase is PurchaseFragment)

        val settings = app.getSharedPreferences("ad_option", Context.MODE_PRIVATE)
        purchase.press("获取硬件")  // no address configured: nothing happens
        assertNull(shadowOf(purchase.requireActivity()).nextStartedActivity)
        // An empty address shows a toast that points to buying elsewhere.
        settings.edit().putString("buy_hardware_url", "").commit()
        purchase.press("获取硬件")
        assertEquals("请前往淘宝自行购买", ShadowToast.getTextOfLatestToast())
        // A set address opens in the web page.
        settings.edit().putString("buy_hardware_url", "https://shop.example/ir").commit()
        purchase.press("获取硬件")
        val web = shadowOf(purchase.requireActivity()).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT))
        assertEquals("https://shop.example/ir", web.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)!!.getString("url"))
        // Declining finishes the purchase activity.
        purchase.press("暂不需要")
        assertTrue(purchase.requireActivity().isFinishing)
    }

    @Test
    fun powerKeyWithAnEmitterAsksUntilTheRemoteIsConfirmed() {
        irEmitter(present = true)
        val page = open(ProjectorFragment::class.java, "brand" to "创维机顶盒", "usable" to false)
        page.press("电源")
        // Cancelling saves nothing and leaves usable off.
        page.answer(R.id.tv_cancel)
        assertTrue(LitePal.findAll(HistoryDataBean::class.java).isEmpty())
        page.press("电源")
        // Confirming saves one row and drops the step counter from the title.
        page.answer(R.id.tv_sure)
        assertHistory("home_ic_projector_s", "创维机顶盒", 4)
        assertTrue(page.texts().contains("创维机顶盒详情"))
        page.press("电源")  // usable now: no question
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }

    /** Gives the tracker's context a phone with or without an IR emitter. */
    private fun irEmitter(present: Boolean) {
        // The tracker's context must exist before its base context can be reached.
        ActionTracker.ensureContext()
        // The binder stub answers hasIrEmitter with present, and a new ConsumerIrManager is set on
        // the tracker's base context, so the tracker's lookup of the service returns it.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java,
            object : IConsumerIrService.Default() { override fun hasIrEmitter() = present })
        Shadow.extract<ShadowContextImpl>((ActionTracker.context as ContextWrapper).baseContext)
            .setSystemService(Context.CONSUMER_IR_SERVICE, ConsumerIrManager(ActionTracker.context))
    }

    private fun open(page: Class<out Fragment>, vararg arguments: Pair<String, Any>): Fragment = start(
        Intent(app, ContainerActivity::class.java)
            .putExtra(FragmentNavigator.EXTRA_FRAGMENT, page.name)
            .putExtra(FragmentNavigator.EXTRA_ARGUMENTS, bundleOf(*arguments))
    )

    private fun start(intent: Intent): Fragment {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.single()
    }

    /** Clicks the key labelled, or showing, label. */
    private fun Fragment.press(label: String) {
        val found = ArrayList<View>()
        requireView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // The first match is used; a label with no listener of its own passes the click to its
        // parent, the key's container.
        val view = found.first()
        (if (view.hasOnClickListeners()) view else view.parent as View).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Clicks a button of the dialog the page shows. */
    private fun Fragment.answer(button: Int) {
        // single fails if the page shows no dialog or more than one.
        val dialog = childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        dialog.requireView().findViewById<View>(button)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Fragment.texts(): List<String> = textsOf(requireView())

    private fun assertHistory(icon: String, brand: String, type: Int) {
        val saved = LitePal.findAll(HistoryDataBean::class.java).single()
        assertEquals(listOf(icon, brand, type), listOf(saved.rs, saved.brand, saved.type))
    }

    private fun assertOpened(from: Fragment, page: Class<out Fragment>, brand: String) {
        val intent = shadowOf(from.requireActivity()).nextStartedActivity
        assertEquals(page.name, intent.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT))
        val arguments = intent.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)!!
        assertEquals(brand, arguments.getString("brand"))
        // getBoolean defaults to false, so a missing usable key also passes.
        assertFalse(arguments.getBoolean("usable"))
    }
}
