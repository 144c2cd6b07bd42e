/*
 * Overlays a loading view on the activity window's root view: show() inflates it and attaches it
 * to that root, and hide() detaches the most recently inflated one.
 */
package com.dorvano.table.commonui.components

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.table.commonui.databinding.LoadingComponentViewBinding
import javax.inject.Inject

class LoadingComponent @Inject constructor(
    private val activity: Activity
) {
    /**
     * Null when the decor root is not a ViewGroup, which makes both show() and hide() do nothing.
     */
    private val rootContainer = activity.window.decorView.rootView as? ViewGroup
    private var binding: LoadingComponentViewBinding? = null

    fun show() {
        rootContainer ?: return
        binding = LoadingComponentViewBinding.inflate(LayoutInflater.from(activity), rootContainer, true)
    }

    fun hide() {
        rootContainer?.removeViewInLayout(binding?.root)
    }
}
