/*
 * Hosts the active-orders Compose screen inside a RecyclerView row. bind replaces the row's
 * composable content with ActiveOrdersScreen inside AtlasTheme. It provides the given
 * ViewModelStoreOwner through LocalViewModelStoreOwner, so view models the screen obtains from
 * that local are scoped to the caller's owner.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.core.feature.activeOrders.components.ActiveOrdersScreen
import com.dorvano.market.databinding.ActiveOrderHolderBinding

class NewActiveOrderViewHolder(val binding: ActiveOrderHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(onItemClickListener: ActiveOrdersOnClickListener?, viewModelStoreOwner: ViewModelStoreOwner) {
        binding.orderHolderView.setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides viewModelStoreOwner
            ) {
                AtlasTheme {
                    // A null listener is passed through unchanged.
                    ActiveOrdersScreen(listener = onItemClickListener)
                }
            }
        }
    }
}
