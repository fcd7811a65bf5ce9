/*
 * Styles the four password-rule rows of a bound layout. While a password is being entered, each
 * row's text color and icon follow that view's enabled state. Enabled shows a yellow check and
 * disabled shows a red cross. Otherwise all rows share one fixed color and icon. These come from
 * theme attributes in dark theme and from black resources in light theme.
 */
package com.dratano.babymonitor.ext

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentPassValidBinding

fun ContentPassValidBinding.adjustAppearance(
    context: Context,
    isPasswordEntering: Boolean,
    isDarkThemeEnabled: Boolean = true
) {
    if (isPasswordEntering) {
        // A color state list picks the color from each view's state, so toggling a row's enabled
        // flag recolors it without calling this function again.
        val colorStateList = ContextCompat.getColorStateList(context, R.color.selector_password_validation_rules)
        lengthValidation.setTextColor(colorStateList)
        uppercaseValidation.setTextColor(colorStateList)
        numberValidation.setTextColor(colorStateList)
        specialCharacterValidation.setTextColor(colorStateList)
    } else {
        val textColorRes = if (isDarkThemeEnabled) {
            val typedValue = TypedValue()
            // The theme must define imageTintColor_2 as a color reference, because only its
            // resolved resource id is passed to getColor.
            context.theme.resolveAttribute(R.attr.imageTintColor_2, typedValue, true)
            typedValue.resourceId
        } else {
            android.R.color.black
        }
        val textColor = ContextCompat.getColor(context, textColorRes)
        lengthValidation.setTextColor(textColor)
        uppercaseValidation.setTextColor(textColor)
        numberValidation.setTextColor(textColor)
        specialCharacterValidation.setTextColor(textColor)
    }

    // A StateListDrawable tracks a single current state, so one shared instance would show the
    // same icon on every row.
    if (isPasswordEntering) {
        // Each view gets its own selector instance
        lengthValidation.setCompoundDrawablesWithIntrinsicBounds(createValidationIconSelector(context), null, null, null)
        uppercaseValidation.setCompoundDrawablesWithIntrinsicBounds(createValidationIconSelector(context), null, null, null)
        numberValidation.setCompoundDrawablesWithIntrinsicBounds(createValidationIconSelector(context), null, null, null)
        specialCharacterValidation.setCompoundDrawablesWithIntrinsicBounds(createValidationIconSelector(context), null, null, null)
    } else {
        val resourceId = if (isDarkThemeEnabled) {
            val typedValue = TypedValue()
            // This is the same theme lookup as the text color, here for a drawable. Light theme
            // falls back to the black check icon.
            context.theme.resolveAttribute(R.attr.passwordValidationDrawable, typedValue, true)
            typedValue.resourceId
        } else {
            R.drawable.ic_checked_round_black
        }

        // Outside entry mode the icon has no state to follow, so one drawable serves all four
        // rows.
        val drawable = ContextCompat.getDrawable(context, resourceId)
        lengthValidation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        uppercaseValidation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        numberValidation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        specialCharacterValidation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

fun createValidationIconSelector(context: Context): StateListDrawable {
    val drawable = StateListDrawable()
    // The negative attribute value matches views that are not enabled. The first matching state
    // set in insertion order wins.
    drawable.addState(intArrayOf(android.R.attr.state_enabled), ContextCompat.getDrawable(context, R.drawable.ic_checked_round_yellow))
    drawable.addState(intArrayOf(-android.R.attr.state_enabled), ContextCompat.getDrawable(context, R.drawable.ic_cancel_red))
    return drawable
}
