package com.zalveria.ykqzk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The non-blank texts of the visible text views under view, in layout order. */
fun textsOf(view: View): List<String> = when {
    // A hidden view hides its whole subtree, so its children are never visited.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}
