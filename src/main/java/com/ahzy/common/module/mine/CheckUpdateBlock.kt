package com.ahzy.common.module.mine

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/** The update flow: opens this app's page in the app store, where the new version is. */
class CheckUpdateBlock(private val page: Fragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A market: link opens in an installed store app; the chooser asks which one every time.
        val uri = Uri.parse("market://details?id=" + page.requireContext().packageName)
        page.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
    }
}
