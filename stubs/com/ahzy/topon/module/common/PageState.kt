// Stand-in for the ahzy TopOn wrapper's PageState: whether a page is on screen.
package com.ahzy.topon.module.common

enum class PageState {
    FOREGROUND,
    BACKGROUND,
}
