/*
 * Binds a redirection item to a list row: shows or hides the top divider, gives the component a
 * converted UI model, and relays its clicks to the item's clickAction.
 */
package com.dorvano.market.feature.productlisting.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.market.databinding.ItemRedirectionComponentBinding
import com.dorvano.market.ui.model.RedirectionComponentItem
import com.dorvano.market.ui.model.toRedirectionUIModel

@StabilityInferred(parameters = 0)
class SearchRedirectionViewHolder(
    private val binding: ItemRedirectionComponentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: RedirectionComponentItem) {
        // isVisible sets GONE when false, so a hidden divider takes no layout space.
        binding.redirectionComponentTopDividerView.isVisible = data.showTopDivider
        with(binding.redirectionComponent) {
            bind(data.toRedirectionUIModel())
            setComponentClickListener {
                onRedirectionClick(data, it)
            }
        }
    }

    /**
     * Passes the component's DeeplinkActionBO unchanged to the item's callback; the holder does
     * nothing else with it.
     */
    private fun onRedirectionClick(data: RedirectionComponentItem, it: DeeplinkActionBO) {
        data.clickAction.invoke(it)
    }
}
