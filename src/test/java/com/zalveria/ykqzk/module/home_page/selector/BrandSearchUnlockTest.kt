/*
 * Exercises the brand picker, the search page and the unlock countdown inside ContainerActivity.
 * open puts the page class and a bundle of arguments in the intent and makes the activity visible,
 * page returns its single fragment, and each test reads what a click opened from the activity's
 * next started intent. settle waits for a ListAdapter's background diff before the list is read,
 * and click finds a view by its exact text anywhere in the tree, hidden views included.
 */
package com.zalveria.ykqzk.module.home_page.selector

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.ahzy.topon.module.reward.SimpleRewardVideoListener
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListFragment
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnFragment
import com.zalveria.ykqzk.textsOf
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The brand picker, brand search and unlocking the hardware page. */
@RunWith(RobolectricTestRunner::class)
class BrandSearchUnlockTest {

    @Test
    fun brandPickerListsBrandsAndOpensTheMatchPageOnce() {
        // Type 1 is the air-conditioner picker, with 8 hot brands and 25 in the full list.
        val activity = open(SelectorFragment::class.java, "type" to 1)
        val binding = (page(activity) as SelectorFragment).binding
        assertTrue(textsOf(binding.root).contains("选择空调品牌"))
        assertEquals(8, binding.recyclerViewHot.adapter!!.itemCount)
        assertEquals(25, binding.recyclerView.adapter!!.itemCount)

        binding.recyclerViewHot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TurnOnFragment::class.java.name, next.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT))
        val args = next.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)!!
        // usable is read with a default of true, so a missing key would fail the check rather than
        // pass it.
        assertEquals(listOf("格力", 1, false), listOf(args.getString("brand"), args.getInt("type"), args.getBoolean("usable", true)))
        // A second read returning null shows the click started exactly one page.
        assertNull(shadowOf(activity).nextStartedActivity)

        // fans and set-top boxes show their own hot brands first
        for ((type, hot) in listOf(3 to listOf("美的", "艾美特"), 4 to listOf("华为", "中兴"))) {
            // Each type gets a fresh activity, and the first two texts of its hot list must be
            // that type's own brands.
            val hots = (page(open(SelectorFragment::class.java, "type" to type)) as SelectorFragment).binding.recyclerViewHot
            assertEquals(hot, textsOf(hots).take(2))
        }
    }

    @Test
    fun sideBarLetterScrollsToItsFirstBrand() {
        val binding = (page(open(SelectorFragment::class.java, "type" to 1)) as SelectorFragment).binding
        var target = -1
        // The replacement layout manager records the position the sidebar asks for instead of
        // scrolling.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(binding.root.context) {
            override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State, position: Int) {
                target = position
            }
        }
        // A-Z: 奥克斯 A, 春兰 C, 大金 东芝 D, 富士通 F, 格力 格兰仕 G, then 海尔, the first H
        binding.sidebar.mListener.onSideBarScrollUpdateItem("H")
        assertEquals(7, target)
        target = -1
        // No brand starts with Q, so no scroll is asked for and target stays -1.
        binding.sidebar.mListener.onSideBarScrollUpdateItem("Q")
        assertEquals(-1, target)
    }

    @Test
    fun searchFiltersAsYouTypeAndOpensTheRemote() {
        // Type 3 searches fan brands, and the page header shows the fan label.
        val activity = open(SearchListFragment::class.java, "type" to 3)
        val binding = (page(activity) as SearchListFragment).binding
        assertTrue(textsOf(binding.root).contains("风扇"))
        // One character filters the list down to the two fan brands containing it; the diff runs
        // off the main thread, so settle waits for a list of 2.
        binding.searchEt.setText("美")
        settle(binding.recyclerView, 2)
        assertEquals(listOf("艾美特", "美的"), textsOf(binding.recyclerView))

        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FanFragment::class.java.name, next.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT))
        // The opened remote gets the brand name with the device label appended.
        assertEquals("艾美特风扇", next.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)!!.getString("brand"))

        // A query matching nothing empties the list and shows the not-found text.
        binding.searchEt.setText("美国")
        settle(binding.recyclerView, 0)
        assertTrue(textsOf(binding.root).contains("没有找到该品牌"))
    }

    @Test
    fun unlockCountdownOpensTheHardwarePage() {
        val activity = open(DescribeBuyFragment::class.java)
        // The first dialog is closed at once, and four one-second steps outlast its whole
        // countdown.
        click(page(activity).requireView(), "解锁购买")
        page(activity).childFragmentManager.fragments.single().requireView().requireViewById<View>(R.id.img_close).performClick()
        repeat(4) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertNull(shadowOf(activity).nextStartedActivity) // closed before the end: its countdown opens nothing

        click(page(activity).requireView(), "解锁购买")
        val dialog = page(activity).childFragmentManager.fragments.single()
        // A new dialog starts at 3s; four seconds later it has closed itself and opened the
        // hardware web page.
        assertTrue(textsOf(dialog.requireView()).contains("3s"))

        repeat(4) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, next.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT))
        assertEquals("https://shop.example/hardware", next.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)!!.getString("url"))
        // The dialog has left the child fragment manager after opening the page.
        assertTrue(page(activity).childFragmentManager.fragments.isEmpty())
    }

    /** The reward ads never fill here, so with their switches on no page opens. */
    @Test
    fun rewardSwitchesOpenNothingWithoutAReward() {
        // Both switches are committed before the pages open, so each page reads them on its first
        // click.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_option", Context.MODE_PRIVATE).edit()
            .putBoolean("brand_reward_ad", true).putBoolean("buy_reward_ad", true).commit()

        val selector = open(SelectorFragment::class.java, "type" to 2)
        val picker = page(selector) as SelectorFragment
        // With brand_reward_ad on, a hot brand asks for a video, shows the slow-loading toast and
        // opens no page.
        picker.binding.recyclerViewHot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("加载有点慢，请稍后...", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(selector).nextStartedActivity)

        val describe = open(DescribeBuyFragment::class.java)
        click(page(describe).requireView(), "解锁购买")
        repeat(4) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        click(page(describe).requireView(), "解锁购买")
        click(page(describe).childFragmentManager.fragments.single().requireView(), "立即观看")
        // The count includes the picker's toast from above; the watch button adds the second.
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(describe).nextStartedActivity)

        // A second brand asks for a video too; the video plays to its reward and opens that brand
        picker.binding.recyclerViewHot.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Reflection reaches the picker's private rewardVideoAd helper and then its listener, so
        // the test can fire the reward and close callbacks a finished video would send.
        val helper = SelectorFragment::class.java.getDeclaredField("rewardVideoAd").apply { isAccessible = true }.get(picker)
        val video = RewardVideoAdHelper::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(helper) as SimpleRewardVideoListener
        // A reward followed by close opens the brand clicked last, the second hot brand.
        video.onReward(null)
        video.onRewardedVideoAdClosed(null)
        assertEquals("海信", shadowOf(selector).nextStartedActivity.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)!!.getString("brand"))
    }

    private fun open(page: Class<out Fragment>, vararg args: Pair<String, Any>): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(FragmentNavigator.EXTRA_FRAGMENT, page.name)
            .putExtra(FragmentNavigator.EXTRA_ARGUMENTS, androidx.core.os.bundleOf(*args))
        // visible attaches the window, so views are laid out and can take clicks.
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().visible().get()
    }

    /** Waits for the list's diff, which runs off the main thread, then lets the page lay out. */
    private fun settle(list: RecyclerView, size: Int) {
        val adapter = list.adapter as ListAdapter<*, *>
        // Polls up to 200 times, 5 ms apart with the main looper idled each time, about one second
        // at most, until the list reaches size; a list that never gets there falls through to the
        // asserts.
        repeat(200) { if (adapter.currentList.size != size) Thread.sleep(5).also { ShadowLooper.idleMainLooper() } }
        // A further 100 ms of looper time lets the new rows bind and lay out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun page(activity: ContainerActivity): Fragment = activity.supportFragmentManager.fragments.single()

    private fun click(root: View, text: String) {
        // single fails unless exactly one text view shows text, so a click cannot land on a
        // look-alike button.
        views(root).single { it is TextView && it.text.toString() == text }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Lists the view and every descendant depth first, hidden ones included, unlike textsOf.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
