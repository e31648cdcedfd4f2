package pagestate

import com.ahzy.topon.module.common.PageState

/** A page that tells whether it is on screen. */
interface PageStateOwner {
    /**
     * It has no default, so each implementer holds its own state.
     */
    var pageState: PageState
}
