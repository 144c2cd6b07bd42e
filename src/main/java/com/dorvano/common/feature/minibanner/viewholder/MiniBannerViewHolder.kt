/*
 * Binds a MiniBannerModel into a RecyclerView row, with the root view of the ItemMiniBannerBinding
 * doing the rendering. The holder keeps the optional fragment manager and lifecycle it was built
 * with and hands them to that view on every bind.
 */
package com.dorvano.common.feature.minibanner.viewholder

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener
import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.databinding.ItemMiniBannerBinding

class MiniBannerViewHolder(
    private val binding: ItemMiniBannerBinding,
    private val fragmentManager: FragmentManager?,
    private val lifecycle: Lifecycle?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        miniBannerModel: MiniBannerModel,
        miniBannerEventsListener: MiniBannerEventsListener?,
        showTopShadowView: Boolean
    ) {
        with(binding.root) {
            if (showTopShadowView) {
                showAboveShadowView()
            }
            setMiniBannersEventListener(miniBannerEventsListener)
            // Only attach when both the fragment manager and the lifecycle are known
            fragmentManager?.let { fm ->
                lifecycle?.let { lc ->
                    setFragmentManagerAndLifecycle(fm, lc)
                }
            }
            // The model goes in last, so the listener and, when both are known, the fragment
            // manager and lifecycle are already set on the view when it gets the model.
            setMiniBannerModel(miniBannerModel)
        }
    }

}
