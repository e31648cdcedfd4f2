package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * A screen: the binding is inflated from the VB type argument and shown under a top bar with the
 * screen's title unless showTitleBar() is false; initObserve runs once the content is set.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    abstract val viewModel: VM

    lateinit var binding: VB
        private set

    open fun showTitleBar(): Boolean = true

    open fun initObserve(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView and initObserve, which both use binding.
        binding = ViewBindingUtil.inflate(this, layoutInflater, null)
        // The title is the screen's own title, which is its activity label unless it is set
        // otherwise.
        val topBar = if (showTitleBar()) QMUITopBarLayout(this).apply { setTitle(title.toString()) } else null
        setContentView(pageOf(binding.root, topBar))
        // Runs after setContentView, so observers can already reach the views.
        initObserve(savedInstanceState)
    }
}
