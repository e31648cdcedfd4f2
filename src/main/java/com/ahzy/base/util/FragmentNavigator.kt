package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity

/**
 * Opens a page from a fragment or an activity: a fragment in its own ContainerActivity, or an
 * activity, each with the arguments put here and the intent flags set here.
 */
class FragmentNavigator private constructor(
    private val fragment: Fragment?,
    private val activity: Activity?
) {
    /**
     * Exactly one of fragment and activity is set; the other stays null.
     */
    constructor(fragment: Fragment) : this(fragment, null)
    constructor(activity: Activity) : this(null, activity)

    private val arguments = Bundle()

    var flags: Int = 0

    /**
     * A fragment must be attached by the time of a start, or requireContext throws.
     */
    private val context get() = fragment?.requireContext() ?: activity!!

    fun putArg(key: String, value: Any?): FragmentNavigator {
        // bundleOf picks the put method by the value's type and throws for a type a Bundle cannot
        // hold; a key put twice keeps the later value.
        arguments.putAll(bundleOf(key to value))
        return this
    }

    fun startFragment(clazz: Class<out Fragment>) {
        // ContainerActivity gets the fragment's class name plus all arguments as one bundle extra,
        // not as separate extras.
        start(
            Intent(context, ContainerActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, clazz.name)
                .putExtra(EXTRA_ARGUMENTS, arguments), null
        )
    }

    /** Starts clazz with the arguments as its extras; options are the activity options, if any. */
    fun startActivity(clazz: Class<out Activity>, options: Bundle?) {
        start(Intent(context, clazz).putExtras(arguments), options)
    }

    private fun start(intent: Intent, options: Bundle?) {
        intent.addFlags(flags)
        if (fragment != null) fragment.startActivity(intent, options) else activity!!.startActivity(intent, options)
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.ahzy.base.fragment"
        const val EXTRA_ARGUMENTS = "com.ahzy.base.arguments"
    }
}
