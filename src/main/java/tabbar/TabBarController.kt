package tabbar

/**
 * The home tab bar's callbacks.
 */
class TabBarController {
    /** Told the index of each tab the user taps, including the one already shown. */
    interface OnTabClickListener {
        /**
         * HomeTabFragment calls this before switching, so the old tab is still current.
         */
        fun onTabSelected(tabIndex: Int)
    }
}
