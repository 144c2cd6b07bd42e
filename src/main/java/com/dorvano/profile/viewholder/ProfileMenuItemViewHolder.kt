/*
 * Binds one menu row by handing a non-null MenuItemTypes and the optional click listener to the
 * row's menu item view. Null data leaves the row as it was.
 */
package com.dorvano.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profile.databinding.RowProfileMenuItemBinding
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.models.MenuItemTypes

class ProfileMenuItemViewHolder(val binding: RowProfileMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MenuItemTypes?, listener: MenuItemClickListener? = null) {
        data?.let { binding.menuItem.setItemData(it, listener) }
    }
}
