/*
 * Drives the home, saved-remotes, history and mine pages inside ContainerActivity under
 * Robolectric and checks what each click opens. show starts the activity with the page's class
 * name in the intent, runs pending main-looper work and returns the single fragment; opened then
 * reads the next started activity's page name and arguments, so each click is paired with one
 * opened call. Views are reached by child index paths, which ties the tests to the layouts' order.
 * Koin is stopped after each test because it stays global while each test gets a new application.
 */
package com.zalveria.ykqzk.module.home_page

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.FragmentNavigator
import com.zalveria.ykqzk.MyApplication
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import com.zalveria.ykqzk.module.home_page.history.HistoryListFragment
import com.zalveria.ykqzk.module.home_page.homemain.HomeMainFragment
import com.zalveria.ykqzk.module.home_page.selector.SelectorFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.mine.MineFragment
import com.zalveria.ykqzk.util.dialog.ProgressDialog
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeHistoryMineTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun <F : Fragment> show(clazz: Class<F>): F {
        val intent = Intent(app, ContainerActivity::class.java).putExtra(FragmentNavigator.EXTRA_FRAGMENT, clazz.name)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // Idling the main looper lets posted work such as loading the list finish before the test
        // reads the views.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.fragments.single() as F
    }

    /** The page the fragment opened: its class name and arguments. */
    private fun opened(fragment: Fragment): Pair<String?, android.os.Bundle?> =
        shadowOf(fragment.requireActivity()).nextStartedActivity.let {
            // nextStartedActivity hands out each started intent once, so each call sees the next
            // page opened; a click that opened nothing fails here.
            it.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT) to it.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)
        }

    /**
     * Each index picks a child of the previous view: the path 3, 0, 1 goes to the fourth child,
     * then its first, then that one's second.
     */
    private fun View.child(vararg path: Int): View = path.fold(this) { v, i -> (v as ViewGroup).getChildAt(i) }

    private fun save(vararg rows: HistoryDataBean) {
        // LitePal is initialized first so the rows reach the database the pages then read.
        LitePal.initialize(app)
        rows.forEach { it.save() }
    }

    @Test
    fun homeCardsOpenTheBrandSelectorForTheirDeviceType() {
        val page = show(HomePageFragment::class.java)
        // The cards are the root's first four children in type order, so the card at index type -
        // 1 must open the selector with that type, for example index 3 with type 4.
        for (type in 1..4) {
            val card = page.requireView().child(type - 1)
            card.performClick()
            val (name, arguments) = opened(page)
            assertEquals(SelectorFragment::class.java.name, name)
            assertEquals(type, arguments!!.getInt("type"))
        }
        // The fourth card's label is the set-top box name.
        assertEquals("机顶盒", (page.requireView().child(3, 0, 1) as TextView).text)
    }

    @Test
    fun homeMainListsSavedRemotesOldestFirstReopensOneAndDeletesOnLongPress() {
        // The newer row is saved first, so the list's order shows the page sorts by timestamp:
        // 1000 comes before 2000.
        save(HistoryDataBean(2000L, "home_ic_fan_prosperity", "美的", 3), HistoryDataBean(1000L, "home_ic_air_prosperity", "格力", 1))
        val page = show(HomeMainFragment::class.java)
        val list = page.binding.recyclerView
        assertEquals(listOf("格力", "美的"), page.viewModel.listData.value!!.map { it.title })
        val fanCard = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("美的", (fanCard.child(0, 1) as TextView).text)

        // A saved remote reopens its device page with usable set to true.
        fanCard.performClick()
        val (name, arguments) = opened(page)
        assertEquals(FanFragment::class.java.name, name)
        assertEquals("美的", arguments!!.getString("brand"))
        assertTrue(arguments.getBoolean("usable"))

        // performLongClick returns true only when a listener consumed it; the deletion then runs
        // on the main looper, so it is idled before both the database and the view model are
        // checked.
        assertTrue(fanCard.performLongClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("格力"), LitePal.findAll(HistoryDataBean::class.java).map { it.brand })
        assertEquals(listOf("格力"), page.viewModel.listData.value!!.map { it.title })
    }

    @Test
    fun historyListOpensFromHomeMainAndMapsType3ToFanAnd4ToProjector() {
        // Both type 4 rows go to the projector page; the third also carries an icon name with no
        // drawable.
        save(HistoryDataBean(1000L, "home_ic_fan_prosperity", "美的", 3), HistoryDataBean(2000L, "home_ic_projector_s", "小米", 4),
            HistoryDataBean(3000L, "home_ic_dvd", "先科", 4))
        val home = show(HomeMainFragment::class.java)
        // The home page's first child leads to the full history list.
        home.binding.root.child(0).performClick()
        assertEquals(HistoryListFragment::class.java.name, opened(home).first)

        // The history list is opened as its own page rather than by following the captured intent.
        val page = show(HistoryListFragment::class.java)
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(FanFragment::class.java.name, opened(page).first)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(ProjectorFragment::class.java.name, opened(page).first)
        val unknownIcon = list.findViewHolderForAdapterPosition(2)!!.itemView // an icon name with no drawable shows none
        assertEquals(null to "先科", (unknownIcon.child(0, 0) as ImageView).drawable to (unknownIcon.child(0, 1) as TextView).text)
    }

    @Test
    fun emptyHomeMainShowsItsEmptyStateAndAddGoesStraightToTheHomePageUnlessTheRewardSwitchIsOn() {
        // LitePal is initialized with no rows saved, so the page starts in its empty state.
        LitePal.initialize(app)
        val options = app.getSharedPreferences("ad_option", Context.MODE_PRIVATE)
        // The dialog is expected to start its count from this value, shown as 5s.
        options.edit().putString("ocountdown", "5").commit()
        val page = show(HomeMainFragment::class.java)
        // The add button's parent is the empty-state container, which must be visible.
        assertEquals(View.VISIBLE, page.requireView().requireViewById<View>(R.id.onAdd).let { (it.parent as View).visibility })
        val add = page.requireView().requireViewById<View>(R.id.rll)
        // With home_reward_ad unset, add opens the home page directly.
        add.performClick()
        assertEquals(HomePageFragment::class.java.name, opened(page).first)

        // With the switch on, add shows a dialog in the page's child fragment manager instead of
        // opening a page.
        options.edit().putBoolean("home_reward_ad", true).commit()
        add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.single().requireView()
        assertEquals("5s", (dialog.child(2) as TextView).text)
        // Advancing the looper clock by 3.1 seconds runs the countdown's posted ticks, after which
        // the label must read 3s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals("3s", (dialog.child(2) as TextView).text)
        var asks = 0
        // Counting only true values of loading catches any later request for a video, including
        // one from the closed dialog's countdown.
        page.viewModel.loading.observeForever { if (it) asks++ }
        dialog.child(3).performClick() // no video fills: the loading dialog stays, the reward dialog closes
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("加载有点慢，请稍后...", ShadowToast.getTextOfLatestToast())
        // Only the progress dialog is left among the child fragments.
        assertEquals(listOf(ProgressDialog::class.java), page.childFragmentManager.fragments.map { it.javaClass })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the closed dialog's countdown asks for no video
        assertEquals(0, asks)
    }

    @Test
    fun mineTogglesItsSwitchesCopiesTheContactAndOpensItsPages() {
        val page = show(MineFragment::class.java)
        val rows = page.binding.root.child(0)
        // The starting value is read first because voiceSwitch is global and may hold either
        // state; null counts as off.
        val voice = MyApplication.voiceSwitch.get() == true
        val voiceImage = rows.child(0, 1) as ImageView
        voiceImage.performClick()
        assertEquals(!voice, MyApplication.voiceSwitch.get() == true)
        shadowOf(Looper.getMainLooper()).idle()
        // The image must show the drawable of the new state: off when the switch was on before the
        // click.
        val shown = if (voice) R.drawable.upgrade_toggle_off else R.drawable.upgrade_toggle_on
        assertEquals(shown, shadowOf(voiceImage.drawable).createdFromResId)

        // Row indices follow the layout: 2 copies the contact address, 3 opens feedback, 5 the
        // privacy page and 6 checks for updates.
        rows.child(2).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact01@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        rows.child(3).performClick()
        assertEquals(FeedbackFragment::class.java.name, opened(page).first)
        rows.child(5).performClick()
        val (name, arguments) = opened(page)
        assertEquals(WebPageFragment::class.java.name, name)
        assertEquals("隐私政策", arguments!!.getString("title"))

        rows.child(6).performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // With hasNewVersion set, the same row starts a chooser intent instead of showing the
        // up-to-date toast.
        page.viewModel.hasNewVersion.value = true
        rows.child(6).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page.requireActivity()).nextStartedActivity.action)
    }
}
