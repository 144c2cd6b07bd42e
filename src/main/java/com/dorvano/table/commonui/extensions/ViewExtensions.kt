/*
 * Resolves color and drawable resources through ContextCompat, using either a view's own context
 * or a binding's root view context, so the theme of that view applies.
 */
package com.dorvano.table.commonui.extensions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

internal fun View.getViewColor(@ColorRes resColor: Int) = ContextCompat.getColor(context, resColor)

internal fun ViewBinding.getBindingColor(@ColorRes resColor: Int): Int = ContextCompat.getColor(root.context, resColor)

internal fun ViewBinding.getBindingDrawable(@DrawableRes resDrawable: Int): Drawable? = ContextCompat.getDrawable(root.context, resDrawable)
