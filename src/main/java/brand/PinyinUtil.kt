package brand

import com.lzj.sidebar.SideBarSortView
import net.sourceforge.pinyin4j.PinyinHelper

object PinyinUtil {
    /**
     * The side-bar letter a name is filed under: the capital initial of its first character's
     * pinyin (or of the letter itself), and "#" for anything else.
     */
    fun getAcronym(name: String): String {
        val first = name.firstOrNull() ?: return "#"
        // Non-Chinese characters have no pinyin, so the character itself is used; for example, "S"
        // for a Latin name.
        val initial = PinyinHelper.toHanyuPinyinStringArray(first)?.firstOrNull()?.firstOrNull() ?: first
        val letter = initial.uppercaseChar().toString()
        return if (letter in SideBarSortView.mList) letter else "#"
    }
}
