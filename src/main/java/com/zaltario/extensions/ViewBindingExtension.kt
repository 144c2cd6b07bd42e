/*
 * Inflates a view binding with this group as parent for layout params, without attaching it.
 */
package com.zaltario.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> ViewGroup.inflateBinding(
    crossinline viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
): T = viewBindingFactory.invoke(LayoutInflater.from(context), this, false)
