/*
 * Fills a profile menu row's item view with subscriber state, current domain and click listener
 * taken from a nullable menu item.
 */
package com.dorvano.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profile.databinding.RowProfileSubsItemBinding
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.models.MenuItemTypes

class ProfileMenuSubsItemViewHolder(val binding: RowProfileSubsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MenuItemTypes?, listener: MenuItemClickListener? = null) {
        // Binds the subscription row from the item's isEnabled (set from isSubscribed) and serviceType fields.
        with(binding.menuItem) {

            // A null item sets nothing, so a reused row keeps its earlier values and listener.
            data?.let {
                setSubscriberType(it.isEnabled)
                setCurrentDomain(it.serviceType)
                // The default null listener is passed on as is.
                setMenuClickListener(listener)
            }
        }
    }
}
