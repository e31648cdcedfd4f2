/*
 * Builds the feedback form in code, with no layout resource: a multi-line text field above a
 * submit button, handed to pageOf together with a top bar titled for feedback. Tapping submit
 * either warns with a toast or starts a mail chooser and ends the host activity.
 */
package com.ahzy.common.module.mine.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.pageOf
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** The feedback page: what is typed is handed to a mail app to send, and the page closes. */
class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP
            minLines = 6
        }
        val submit = Button(context).apply { text = "提交" }
        submit.setOnClickListener {
            // Trimming makes input of only spaces or line breaks count as empty, so "   " gives ""
            // and shows the toast instead of sending.
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                // SENDTO with a bare mailto: URI offers only apps that handle mailto; no recipient
                // is put in the URI, only the subject and body extras.
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, "意见反馈").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(mail, "意见反馈"))
                // The host activity is finished at once, without waiting for any result from the
                // mail app.
                requireActivity().finish()
            }
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(submit)
        }
        return pageOf(form, QMUITopBarLayout(context).apply { setTitle("意见反馈") })
    }
}
