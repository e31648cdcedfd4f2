/*
 * Data Binding adapters that turn layout attributes into view changes: fill and stroke colours on
 * QMUI rounded drawables, a scale-on-press animation, image loading through Glide or resources,
 * visibility, paint flags, outline clipping and keyword highlighting. Each adapter runs when its
 * bound value changes. Some attribute names have two overloads, so a layout can pass a colour as
 * an int or as a string. The QMUI adapters cast the view's background straight to
 * QMUIRoundButtonDrawable, so that drawable must already be set as the background.
 */
package com.zalveria.ykqzk.data.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.util.regex.Pattern
import kotlin.math.roundToInt
import screen.ScreenUtil

@BindingAdapter(value = ["bindQMUIDrawableBgColor"])
fun bindQMUIDrawableBgColor(viewGroup: ViewGroup, bgColor: Int) {
    (viewGroup.background as QMUIRoundButtonDrawable).apply {
        // Wraps the single colour in a state list, so every view state shows the same fill.
        setColor(ColorStateList.valueOf(bgColor))
    }
}

@BindingAdapter(value = ["bindQMUIDrawableStrokeColor"])
fun bindQMUIDrawableStrokeColor(viewGroup: ViewGroup, strokeColor: Int) {
    (viewGroup.background as QMUIRoundButtonDrawable).apply {
        val colors = ColorStateList.valueOf(strokeColor)
        // The stroke colour changes; the existing stroke width is kept.
        setStrokeColors(colors)
    }
}

@BindingAdapter(value = ["bindClickScale"])
fun bindClickScale(view: View, scale: Float) {
    view.setOnTouchListener { v, event ->
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            v.clearAnimation() //先清除之前的动画效果
            // Scales both axes from 1 to scale around the view's centre. With repeatCount 1 and
            // REVERSE the animation plays out and then back: a scale of 0.9 shrinks the view to
            // 90% over 200 ms and restores it over another 200 ms.
            val animation = ScaleAnimation(
                1f, scale, 1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 200 //设置动画时长
            animation.repeatCount = 1
            animation.repeatMode = Animation.REVERSE
            v.startAnimation(animation) //开始动画
        }
        // Returning false leaves the touch unconsumed, so the view's normal press and click
        // handling still runs.
        false
    }
}

@BindingAdapter(requireAll = false, value = ["bindSrcToImage", "bindSrcDefaultToImage"])
fun bindSrcToImage(imageView: ImageView, url: String?, defaultDrawable: Drawable?) {
    // A null url skips Glide. Otherwise the default drawable acts as Glide's placeholder while the
    // image loads.
    val v = if (url != null) {
        Glide.with(imageView)
            .load(url)
            .placeholder(defaultDrawable)
            .into(imageView)
    } else null
    // into returns a non-null target, so this fallback runs only when url was null.
    v ?: imageView.setImageDrawable(defaultDrawable)
}

@BindingAdapter(value = ["bindResToImage"])
fun bindResToImage(imageView: ImageView, imageKey: Int?) {
    // A null key leaves the current image as it is.
    imageKey?.apply {
        imageView.setImageResource(this)
    }
}

@BindingAdapter(value = ["bindDrawableToImage"])
fun bindDrawableToImage(imageView: ImageView, @DrawableRes drawable: Int) {
    Glide.with(imageView)
        .load(drawable)
        .into(imageView)
}

@BindingAdapter(value = ["bindDrawableToImage"])
fun bindDrawableToImage(imageView: ImageView, drawable: Drawable) {
    Glide.with(imageView)
        .load(drawable)
        .into(imageView)
}

@BindingAdapter(value = ["bindQMUIDrawableBgColor"])
fun bindQMUIDrawableBgColor(viewGroup: ViewGroup, bgColor: String) {
    (viewGroup.background as QMUIRoundButtonDrawable).apply {
        // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        setColor(ColorStateList.valueOf(Color.parseColor(bgColor)))
    }
}

@BindingAdapter(value = ["bindQMUIDrawableStrokeColor"])
fun bindQMUIDrawableStrokeColor(viewGroup: ViewGroup, strokeColor: String) {
    (viewGroup.background as QMUIRoundButtonDrawable).apply {
        val colors = ColorStateList.valueOf(Color.parseColor(strokeColor))
        setStrokeColors(colors)
    }
}

@BindingAdapter(value = ["bindBackgroundDrawableToView"])
fun bindBackgroundDrawableToView(view: View, @DrawableRes drawable: Int) {
    view.background = view.context.getDrawable(drawable)
}

@BindingAdapter(value = ["isVisible"])
fun isVisible(view: View, isVisible: Boolean) {
    // INVISIBLE still reserves the view's space in layout, while isShow below uses GONE, which
    // frees that space.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(value = ["isShow"])
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter("bindTextPaintFlags")
fun bindTextPaintFlags(textView: TextView, flags: Int) {
    // Replaces the whole flag set rather than adding to it, so any flag the caller leaves out is
    // cleared.
    textView.paint.flags = flags
}

@BindingAdapter(value = ["roundedCornersEx"])
fun View.setRoundedCornersEx(radiusDp: Float) {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, out: Outline) {
            // -1 means a fully rounded shape based on the shorter side
            val radiusPx = if (radiusDp == -1.0f) {
                // Width and height are read each time the outline is built, so the radius follows
                // size changes; a 200x80 view gets a 40 px radius.
                minOf(width, height) * 0.5f
            } else {
                // The dp value is rounded to a whole number before conversion, so 4.6 becomes 5
                // dp.
                ScreenUtil.dpToPx(context, radiusDp.roundToInt()).toFloat()
            }
            out.setRoundRect(0, 0, width, height, radiusPx)
        }
    }
}


fun subString(str: String?, start: Int, end: Int): String {
    try {
        // An out-of-range index makes substring throw; the exception is swallowed, so the result
        // is an empty string, the same as for a null str.
        return str?.substring(start, end) ?: ""
    } catch (e: java.lang.Exception) {
    }
    return ""
}


@BindingAdapter("textHL_text", "textHL_keyword")
fun TextView.textHighlight(s: String?, keyword: String?) {
    // LITERAL makes the keyword match as plain text, so regex symbols in it have no special
    // meaning, and case is ignored. A null text or keyword skips highlighting.
    val sp = s?.let { text ->
        keyword
            ?.let { Pattern.compile(keyword, Pattern.CASE_INSENSITIVE or Pattern.LITERAL) } //生成Pattern
            ?.let { it.matcher(text) }
            ?.let { matcher ->
                SpannableString(text).apply {
                    // Each non-overlapping match gets its own span; for example, "ab" in "Abcab"
                    // colours ranges 0–2 and 3–5.
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        setSpan(
                            ForegroundColorSpan(0xFF6997FF.toInt()),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
    }
    // Falls back to the unstyled string when no spannable was built.
    this.setText(sp ?: s)
}
