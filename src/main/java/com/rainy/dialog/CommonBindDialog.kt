package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog showing a data-binding layout. action runs with the binding and the dialog each time the
 * view is made, that is on every show; the window sits at the gravity set, and, once a width scale
 * is set, takes that share of the screen width.
 */
class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {

    /**
     * 0 until layout is called; inflating 0 fails, so layout must be set before the dialog is
     * shown.
     */
    @LayoutRes
    private var layoutId = 0
    private var gravity = Gravity.CENTER
    /**
     * 0 or less leaves the window width as the theme sets it.
     */
    private var widthScale = 0f

    var action: ((VB, Dialog) -> Unit)? = null

    fun layout(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        // requireDialog works here because the dialog is made before the view.
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Example: a 1080 px wide screen and a scale of 0.8 give 864 px.
        val width = (resources.displayMetrics.widthPixels * widthScale).toInt()
        requireDialog().window?.run {
            setGravity(gravity)
            if (widthScale > 0) setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The child manager ties the dialog to that fragment; no tag is given.
     */
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, null)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, null)
}
