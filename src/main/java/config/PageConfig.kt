package config

/** Layout settings of a list page. */
class PageConfig {

    /** mLayoutId, when not 0, is the page's layout; mEmptyLayoutId shows while the list is empty. */
    class Builder {
        /**
         * A value of 0 means not set.
         */
        var mLayoutId: Int = 0
        var mEmptyLayoutId: Int = 0
    }
}
