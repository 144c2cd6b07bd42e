/*
 * TextView helpers that apply a fixed text appearance style or load a font resource onto the view.
 * Every applyXStyle function forwards its style id to applyTextAppearance, so that single function
 * decides how all of these styles reach the view.
 */
package com.dorvano.core.designsystem.extensions

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.dorvano.core.designsystem.R

/**
 * Applies the application's base styling elements
 */
fun TextView.applyBody1Style() {
    // A later call replaces only the attributes the new style sets. Switching from one of these
    // styles to another can therefore keep a color or size left by the first style if the second
    // one omits it.
    applyTextAppearance(R.style.TextAppearance_Getir_Body1)
}

fun TextView.applyBody2Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Body2)
}

fun TextView.applyBody3Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Body3)
}

fun TextView.applyBody4Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Body4)
}

fun TextView.applyBody5Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Body5)
}

fun TextView.applyBrand1Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Brand1)
}

fun TextView.applyBrand2Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Brand2)
}

fun TextView.applyBrand3Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Brand3)
}

fun TextView.applyBrand4Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Brand4)
}

fun TextView.applyBrand5Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Brand5)
}

fun TextView.applyLabel1Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Label1)
}

fun TextView.applyLabel2Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Label2)
}

fun TextView.applyLabel3Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Label3)
}

fun TextView.applyLabel4Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Label4)
}

fun TextView.applyLabel5Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Label5)
}

fun TextView.applyTitle1Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Title1)
}

fun TextView.applyTitle2Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Title2)
}

fun TextView.applyTitle3Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Title3)
}

fun TextView.applyTitle4Style() {
    applyTextAppearance(R.style.TextAppearance_Getir_Title4)
}

fun TextView.applyTextAppearance(textAppearance: Int) {
    // The single-argument setTextAppearance needs API level 23. It applies the attributes the
    // style defines and leaves the view's other text attributes as they were.
    setTextAppearance(textAppearance)
}

/**
 * The font is loaded through the passed context rather than the view's own, so that context's
 * resources must contain the font id.
 */
fun TextView.applyFont(context: Context, @FontRes font: Int) {
    // Keep the current typeface if the font cannot be loaded
    val fontTypeface: Typeface? = ResourcesCompat.getFont(context, font)
    if (fontTypeface != null) {
        this.typeface = fontTypeface
    }
}
