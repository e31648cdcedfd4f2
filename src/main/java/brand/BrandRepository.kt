package brand

import android.content.Context
import com.lzj.sidebar.SideBarSortView
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.BrandBean

/**
 * The brand lists of the brand picker, read from the string arrays and sorted in side-bar letter
 * order (A to Z, then "#"), keeping the arrays' order within a letter.
 */
class BrandRepository(private val context: Context) {
    fun getAirConditionerBrands(): ArrayList<BrandBean> = brands(R.array.AirNameList)

    /** TV and fan brands together: the TV and fan screens share them. */
    fun getCommonBrands(): ArrayList<BrandBean> = brands(R.array.TvNameList, R.array.FanNameList)

    /** Set-top boxes and projectors, which share a screen. */
    fun getSetTopBoxBrands(): ArrayList<BrandBean> = brands(R.array.szjList, R.array.dzgList)

    /**
     * distinct drops a brand listed in two arrays and keeps its first place. sortedBy is stable,
     * so array order holds within a letter.
     */
    private fun brands(vararg arrays: Int): ArrayList<BrandBean> =
        arrays.flatMap { context.resources.getStringArray(it).asList() }.distinct()
            .map { BrandBean(it, PinyinUtil.getAcronym(it)) }
            .sortedBy { SideBarSortView.mList.indexOf(it.nameWord) }
            .toCollection(ArrayList())
}
