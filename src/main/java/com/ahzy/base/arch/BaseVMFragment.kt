package com.ahzy.base.arch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A page: the binding is inflated from the VB type argument and shown under a top bar unless
 * showTitleBar() is false. Coroutines launched on the page run on the main thread until it is
 * destroyed.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    abstract val viewModel: VM

    lateinit var binding: VB
        private set

    var topBar: QMUITopBarLayout? = null
        private set

    private var loadingDialog: Dialog? = null

    /**
     * lifecycleScope is cancelled when the fragment is destroyed, not when its view is; it runs on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    open fun showTitleBar(): Boolean = true

    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingUtil.inflate(this, inflater, container)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set before onViewCreated, so subclasses can use it there. A recreated view
        // gets a new binding.
        binding = createBinding(inflater, container)
        // The bar is created without a title; subclasses set one through topBar.
        topBar = if (showTitleBar()) QMUITopBarLayout(requireContext()) else null
        return pageOf(binding.root, topBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the current value is replayed when the view is
        // recreated. The old dialog is dismissed first, so repeated true values never stack
        // dialogs.
        viewModel.loading.observe(viewLifecycleOwner) { shown ->
            loadingDialog?.dismiss()
            loadingDialog = if (shown) QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(viewModel.loadingMessage)
                .create().apply { show() } else null
        }
    }

    /** Goes back to the previous page, closing the host screen when this page is its only one. */
    fun popBack() {
        // Goes through the dispatcher, so any registered back callbacks run first.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/** The content under the top bar, or the content alone when there is no bar. */
internal fun pageOf(content: View, topBar: QMUITopBarLayout?): View {
    if (topBar == null) return content
    return LinearLayout(content.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(topBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 fills whatever space the bar leaves.
        addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
