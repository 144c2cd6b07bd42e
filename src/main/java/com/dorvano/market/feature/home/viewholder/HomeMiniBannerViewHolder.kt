/*
 * Hosts a banner fragment from BannersProvider inside the row's container. bind asks the provider
 * for a fragment and defers the fragment transaction until the container is attached to a window,
 * after which the fragmentAdded flag makes later binds return at once.
 */
package com.dorvano.market.feature.home.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.api.BannersProvider
import com.dorvano.market.databinding.MarketHomeMiniBannerBinding
import com.dorvano.market.ui.model.MiniBannerUIModel

@StabilityInferred(parameters = 0)
internal class HomeMiniBannerViewHolder(
    private val binding: MarketHomeMiniBannerBinding,
    private val bannersProvider: BannersProvider?,
    private val bannersListener: BannersListener?,
    private val fragmentManager: FragmentManager?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only inside the attach callback, so binds before the first attach still reach the
     * provider.
     */
    private var fragmentAdded = false

    fun bind(bannerData: MiniBannerUIModel) {
        if (fragmentAdded) return

        // With no provider or a null fragment, no listener is registered and the container stays
        // empty.
        val fragment = bannersProvider?.createFragment(bannerData.bannerApiModel, bannersListener, bannerData.bannerListModel)
        if (fragment != null) {
            binding.rootContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!fragmentAdded && fragmentManager?.u0(binding.rootContainer.id) == null) {
                        fragmentManager?.v()
                            ?.C(binding.rootContainer.id, fragment)
                            ?.t()
                        fragmentAdded = true
                    }
                    // The listener removes itself after its first attach, whether or not the
                    // transaction ran.
                    binding.rootContainer.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}
