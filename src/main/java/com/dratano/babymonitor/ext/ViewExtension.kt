/*
 * Extension helpers for Android views: visibility changes, a fade that also changes visibility,
 * background selection for buttons, horizontal centring in a RecyclerView, clickable link spans in
 * a TextView, and NumberPicker setup from a string array. animateAlpha relies on makeVisible and
 * makeGone, and setInvisible relies on makeVisible and makeInvisible. setVisibility and
 * setInvisible differ only in the hidden state: setVisibility uses GONE, which frees the layout
 * space, and setInvisible uses INVISIBLE, which keeps it.
 */
package com.dratano.babymonitor.ext

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratano.babymonitor.R

fun Button.adjustPortraitTwoWayTalkButtonBackground(isEnabled: Boolean) {
    val startTalkingBackground = if (isEnabled) {
        R.drawable.selector_background_start_talking
    } else {
        R.drawable.background_start_talking_disabled
    }

    background = ContextCompat.getDrawable(context, startTalkingBackground)
}

fun View.animateAlpha(isVisible: Boolean, duration: Long) {
    this
        .animate()
        .alpha(if (isVisible) 1f else 0f)
        .setDuration(duration)
        .apply {
            // The view becomes visible when the fade-in starts, so the rising alpha can be seen.
            // On fade-out it is made gone only after the animation ends, so the fade plays out
            // before the view leaves the layout.
            if (isVisible) {
                withStartAction { makeVisible() }
            } else {
                withEndAction { makeGone() }
            }
        }
        .start()
}

fun View.animateRotation(animation: Int) {
    this.startAnimation(AnimationUtils.loadAnimation(context, animation))
}

fun RecyclerView.centerPositionHorizontally(position: Int, itemWidth: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    // The offset puts the item's left edge this far from the start of the list, so the item sits
    // centred: a 1080 px screen and a 200 px item give 440.
    val offset = (screenWidth - itemWidth) / 2
    // Posting defers the scroll until the view's queued work, such as layout, has run. The cast
    // throws if the RecyclerView uses some other layout manager.
    post {
        val layoutManager = layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, offset)
    }
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Moving the selection to 0 clears the highlight that LinkMovementMethod leaves on
                // a tapped span. The cast holds because the text is set as SPANNABLE below.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // The span covers only the first place where the link text appears in the current text.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod, taps do not reach the ClickableSpans.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible(isVisible: Boolean) {
    if (isVisible) makeVisible() else makeInvisible()
}

fun Button.setValidBackground(isValid: Boolean) {
    val validBackground = if (isValid) {
        R.drawable.ic_button_enable
    } else {
        R.drawable.background_button_disable
    }

    background = ContextCompat.getDrawable(context, validBackground)
}

fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun NumberPicker.setupStringPicker(values: Array<String>, currentValue: Int = 0) {
    minValue = 0
    // Indices run from 0 to size - 1, one for each string, and currentValue is read as an index
    // into values.
    maxValue = values.size - 1
    displayedValues = values
    value = currentValue
    // This is set after the range so that it applies to the final range.
    wrapSelectorWheel = false
}
