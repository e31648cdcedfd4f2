/*
 * Shows a web page in a WebView under a titled top bar. start is the way in: it puts the url and
 * title under the private keys and opens this fragment in a container activity through
 * FragmentNavigator, and onCreateView reads them back.
 */
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.pageOf
import com.ahzy.base.util.FragmentNavigator
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** A web page shown in the app, under a top bar with its title. */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val webView = WebView(requireContext()).apply {
            // With a WebViewClient set, links tapped in the page load inside this WebView rather
            // than in a browser.
            webViewClient = WebViewClient()
            // The !! throws if the page is opened without a url argument.
            loadUrl(arguments.getString(URL)!!)
        }
        return pageOf(webView, QMUITopBarLayout(requireContext()).apply { setTitle(arguments.getString(TITLE)) })
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        fun start(fragment: Fragment, url: String, title: String) {
            FragmentNavigator(fragment).putArg(URL, url).putArg(TITLE, title).startFragment(WebPageFragment::class.java)
        }
    }
}
