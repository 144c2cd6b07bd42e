package com.dorvano.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profile.databinding.LayoutProfileMenuSeparatorBinding

/**
 * Holder for a divider row between menu sections; its layout is static.
 */
class ProfileSectionSeparatorViewHolder(val binding: LayoutProfileMenuSeparatorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // A separator has no data to bind
    }
}
