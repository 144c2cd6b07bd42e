package com.dorvano.commonlibrary.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Inflates a binding with this group as parent, without attaching it.
inline fun <T : ViewBinding> ViewGroup.inflateBinding(
    crossinline viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
): T {

    val layoutInflater = LayoutInflater.from(this.context)
    // With false the parent supplies only layout params; the caller attaches the view, as
    // RecyclerView requires.
    return viewBindingFactory.invoke(layoutInflater, this, false)
}
