/*
 * Hosts the Compose ActiveOrdersScreen inside a RecyclerView row. bind sets the row's ComposeView
 * content, giving the screen the caller's ViewModelStoreOwner and click listener.
 */
package com.dorvano.food.ui.viewholder

import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.core.feature.activeOrders.components.ActiveOrdersScreen
import com.dorvano.getirfood.databinding.ActiveOrderHolderBinding

class NewActiveOrderViewHolder(val binding: ActiveOrderHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(onItemClickListener: ActiveOrdersOnClickListener?, viewModelStoreOwner: ViewModelStoreOwner) {

        // Each bind call replaces the ComposeView's whole content with a new composition.
        binding.composeView.setContent {
            // Providing LocalViewModelStoreOwner makes view models obtained inside
            // ActiveOrdersScreen come from the passed owner, not whatever owner the ComposeView
            // would otherwise find.
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                AtlasTheme(false) {
                    ActiveOrdersScreen(listener = onItemClickListener)
                }
            }
        }
    }
}
