package com.ahzy.base.arch.list.loadmore

/** How a list page asks for more rows at its end; NONE never asks. */
enum class LoadMoreType {
    /**
     * The only kind there is, so no list page here asks for more rows.
     */
    NONE
}
