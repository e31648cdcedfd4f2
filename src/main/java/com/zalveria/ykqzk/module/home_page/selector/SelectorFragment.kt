/*
 * Shows the brand picker for one device type, read from the view model, which gets the fragment
 * arguments. It fills a hot-brand grid and a full brand list, links a letter sidebar to that list,
 * and may show interstitial and banner ads. The type chooses the title, the full list from
 * BrandRepository and the string array that the hot brands are built from. Item listeners get the
 * fragment and the type, then call openTurnOnPage directly or call showRewardAd first.
 * showRewardAd opens the page only after a granted reward. scrollState is shared with
 * SidebarScrollListener, which reads and resets it.
 */
package com.zalveria.ykqzk.module.home_page.selector

import android.os.Bundle
import ad.NativeAdLoader
import brand.BrandRepository
import brand.PinyinUtil
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.ahzy.topon.module.reward.SimpleRewardVideoListener
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.zalveria.ykqzk.R
import com.ahzy.base.arch.list.ListHelper
import com.zalveria.ykqzk.data.bean.BrandBean
import com.zalveria.ykqzk.databinding.FragmentSelectorBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import com.zalveria.ykqzk.module.home_page.HomePageFragment
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnFragment
import com.zalveria.ykqzk.util.dialog.ProgressDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenUtil
import statusbar.StatusBarUtil
import toast.ToastUtil

class SelectorFragment : MYBaseFragment<FragmentSelectorBinding, SelectorViewModel>() {
    /**
     * SelectorViewModel is built with the fragment's arguments as its parameter.
     * SelectorNavigator.start puts the "type" value there.
     */
    override val viewModel by viewModel<SelectorViewModel> { parametersOf(arguments) }

    //广告Helper
    private var bannerAd: NativeAdLoader? = null
    /**
     * Created on the first showRewardAd call and reused after that, so its callback is registered
     * only once.
     */
    private var rewardVideoAd: RewardVideoAdHelper? = null
    /**
     * Created the first time an interstitial is shown, then kept in this field.
     */
    private var interstitialAd: InterstitialAdHelper? = null
    //激励视频加载动画
    private var progressDialog: ProgressDialog? = null
    //激励视频是否获得奖励标记
    private var rewardGranted = false
    //激励视频奖励后打开的类型和品牌，每次请求时更新
    private var rewardType = DEFAULT_INDEX
    /**
     * Read by the reward callback when the ad closes, so it must hold the brand of the latest
     * request.
     */
    private var rewardBrand = ""
    //RecyclerView滚动状态，用于恢复侧边栏的列表和侧边栏的同步滚动
    var scrollState = -1

    override fun showTitleBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        StatusBarUtil.setTranslucent(activity)
        StatusBarUtil.setLightMode(activity)
        // Binding expressions that observe lifecycle-aware values, such as title set below, only
        // update once a lifecycle owner is set.
        binding.lifecycleOwner = this
        topBar?.setTitle("")


        // Only types 1 to 4 are handled. Any other value leaves the title unset and both lists
        // empty.
        val type = viewModel.type

        // Both lists start empty, so the adapters below always get a list, even for an unknown
        // type.
        var brands =
            ArrayList<BrandBean>()
        var hots =
            ArrayList<BrandBean>()


        when (type) {
            1 -> {//空调
                viewModel.title.setValue("空调")
                // Air conditioners use their own brand list, not the common one shared by
                // television and fan.
                brands= BrandRepository(requireContext()).getAirConditionerBrands()
                val resources = requireContext().resources
                hots =
                    ArrayList()
                hots.clear()
                // Each name in the array becomes a BrandBean paired with its acronym from
                // PinyinUtil. The hot list keeps the array's order and count.
                val hotBrandsNames = resources.getStringArray(R.array.AirNameHotList)
                for (hotBrandsName in hotBrandsNames) {
                    val hotBrandAcronym: String = PinyinUtil.getAcronym(hotBrandsName)

                    hots.add(
                        BrandBean(
                            hotBrandsName,
                            hotBrandAcronym
                        )
                    )
                }
            }
            // Television and fan both use the common brand list; each has its own hot list.
            2 -> {//电视机
                viewModel.title.setValue("电视机")
                brands = BrandRepository(requireContext()).getCommonBrands()
                val resources = requireContext().resources
                hots = ArrayList()
                hots.clear()
                val hotBrandsNames = resources.getStringArray(R.array.TvNameHotList)
                for (hotBrandsName in hotBrandsNames) {
                    val hotBrandAcronym: String = PinyinUtil.getAcronym(hotBrandsName)

                    hots.add(
                        BrandBean(
                            hotBrandsName,
                            hotBrandAcronym
                        )
                    )
                }
            }
            3 -> {//电风扇
                viewModel.title.setValue("电风扇")
                brands = BrandRepository(requireContext()).getCommonBrands()
                val resources = requireContext().resources
                hots = ArrayList()
                hots.clear()
                val hotBrandsNames =
                    resources.getStringArray(R.array.FanNameHotList)
                for (hotBrandsName in hotBrandsNames) {
                    val hotBrandAcronym: String = PinyinUtil.getAcronym(hotBrandsName)

                    hots.add(
                        BrandBean(
                            hotBrandsName,
                            hotBrandAcronym
                        )
                    )
                }
            }
            // Set-top boxes take their hot brands from the set-top box array.
            4 ->{//机顶盒
                viewModel.title.setValue("机顶盒")
                brands = BrandRepository(requireContext()).getSetTopBoxBrands()
                val resources = requireContext().resources
                hots = ArrayList()
                hots.clear()
                val hotBrandsNames =
                    resources.getStringArray(R.array.szjList)

                for (hotBrandsName in hotBrandsNames) {
                    val hotBrandAcronym: String = PinyinUtil.getAcronym(hotBrandsName)

                    hots.add(
                        BrandBean(
                            hotBrandsName,
                            hotBrandAcronym
                        )
                    )
                }
            }
            else -> {}
        }


        //加载热门品牌Adapter
        binding.recyclerViewHot.adapter =
            HotBrandAdapter(
                ListHelper.getSimpleItemCallback(), BrandItemClickListener(this, type)
            ).also {
                // The hot list is shown exactly as built above. Its items hold only a name and an
                // acronym.
                it.submitList(hots)
            }

        //加载所有品牌Adapter
        binding.recyclerView.adapter = BrandListAdapter(
            ListHelper.getSimpleItemCallback(),
            BrandItemSelectListener(this, type)
        ).also { it.submitList(brands) }

        //初始化侧边栏
        binding.sidebar.setSideBarLayout(SelectorSideBarListener(this, brands))

        //初始化RecyclerView，使侧边字母表和RecyclerView能够根据RecyclerView的滑动动态滚动
        binding.recyclerView.addOnScrollListener(SidebarScrollListener(this, brands))

        // Shown only when this ad key is enabled. The width is 80% of the window's decor view
        // width, computed with integers. A 1080 px view gives 1080*8/10 = 864, because the
        // multiplication runs before the division.
        if (AdOptionUtil.isAdEnabled("brand_interstitial_ad")) {
            if (interstitialAd == null) {
                interstitialAd = InterstitialAdHelper(requireActivity(), this, null)
            }
            interstitialAd!!.show(requireActivity().window.decorView.width * 8 / 10, null)
        }
        // The banner is 50 dp narrower than the screen. A 1080 px screen where 50 dp converts to
        // 150 px gives a width of 930.
        if (activity != null && AdOptionUtil.isAdEnabled("brand_banner_ad")) {
            if (bannerAd == null) {
                bannerAd = NativeAdLoader(requireActivity())
            }
            val width = ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dpToPx(requireContext(), 50)
            bannerAd!!.load(binding.adContainer, width, NativeAdLoadListener(this@SelectorFragment))
        }


    }

    /**
     * 根据获取到的遥控器类型，跳转到具体的页面进行选取开机键
     */

    fun openTurnOnPage(type: Int, brand: String) {
        // Passes the chosen brand and type to TurnOnFragment, with "usable" always set to false
        // from this page.
        FragmentNavigator(this)
            .putArg("brand", brand)
            .putArg("type", type)
            .putArg("usable", false)
            .startFragment(
                TurnOnFragment::class.java,
            )
    }

    /**
     * Shows a progress dialog, then loads a rewarded video. The dialog is closed when the video
     * loads, starts playing or is closed. The turn-on page opens only if a reward arrived before
     * the close.
     */
    fun showRewardAd(type: Int, brand: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.newInstance()
        }
        progressDialog?.run {
            margin = 55
            cancelableOutside = true
            show(this@SelectorFragment.parentFragmentManager)
        }
        // The helper and its callback are created only once. The callback opens the page for the
        // type and brand of the latest call.
        rewardType = type
        rewardBrand = brand
        if (rewardVideoAd == null) {
            rewardVideoAd =
                RewardVideoAdHelper(requireActivity(), this, object : SimpleRewardVideoListener() {
                    // A reward from onReward is acted on only here. The flag is cleared
                    // afterwards, so the next video starts out ungranted.
                    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                        progressDialog?.dismissAllowingStateLoss()
                        if (rewardGranted) {
                            openTurnOnPage(rewardType, rewardBrand)
                        }
                        rewardGranted = false
                    }

                    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                        // progressDialog was assigned at the top of showRewardAd, before this
                        // helper could exist, so it is non-null when this runs.
                        if (progressDialog!!.isVisible) {
                            progressDialog!!.dismissAllowingStateLoss()
                        }

                    }

                    override fun onReward(adInfo: ATAdInfo?) {
                        rewardGranted = true
                    }
                })
        }
        // A load is requested on every call. On success the dialog is dismissed. On failure only a
        // toast is shown, and the dialog stays up until it is tapped outside or the video plays.
        rewardVideoAd!!.loadAd(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String) {
                progressDialog?.dismissAllowingStateLoss()
                ToastUtil.show(this@SelectorFragment, "视频加载成功")
            }

            override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError) {
                ToastUtil.show(this@SelectorFragment, "加载有点慢，请稍后...")
            }
        })
    }

    /**
     * Initial reward type, replaced on every showRewardAd call.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    object SelectorNavigator {
        /**
         * Opens the picker from the home page with only the device type as an argument.
         */
        fun start(type: Int, fragment: HomePageFragment) {
            FragmentNavigator(fragment)
                .putArg("type", type)
                .startFragment(SelectorFragment::class.java)
        }
    }
}
