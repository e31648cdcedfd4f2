package com.zalveria.ykqzk.util.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import screen.ScreenUtil

/**
 * A spinning loading dialog, shown while an ad loads.
 */
class ProgressDialog : DialogFragment() {
    companion object {
        /**
         * A new dialog has a margin of 0 and cannot be closed by an outside tap. Set both before
         * show.
         */
        fun newInstance() = ProgressDialog()
    }

    /** The gap, in dp, between the dialog and each side of the screen. */
    var margin = 0

    /** Whether a tap outside the dialog closes it. */
    var cancelableOutside = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // These are applied on each start, so a field changed after show only takes effect on the
        // next start.
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        // For example, a 1080 px screen with a 16 dp margin at density 3 gives 1080 - 2 * 48 = 984
        // px.
        dialog?.window?.setLayout(
            ScreenUtil.getScreenWidth(context) - 2 * ScreenUtil.dpToPx(context, margin),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * It always uses the same tag, so a second show adds a second dialog under that tag.
     */
    fun show(manager: FragmentManager) = show(manager, "ProgressDialog")
}
