package com.dorvano.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profile.databinding.LayoutProfileMenuSectionBinding
import com.dorvano.profile.databinding.LayoutProfileMenuSeparatorBinding
import com.dorvano.profile.databinding.RowProfileMenuItemBinding
import com.dorvano.profile.databinding.RowProfileSubsItemBinding
import com.dorvano.profile.viewholder.ProfileMenuItemViewHolder
import com.dorvano.profile.viewholder.ProfileMenuSubsItemViewHolder
import com.dorvano.profile.viewholder.ProfileSectionSeparatorViewHolder
import com.dorvano.profile.viewholder.ProfileSectionTitleViewHolder
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.ProfileMenuBase

/**
 * Shows the flattened menu: section titles, separators, the subscription row and plain menu rows.
 */
class MenuSectionAdapter(
    items: ArrayList<Any>,
    private val menuItemClickListener: MenuItemClickListener? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(MenuItemDiffCallback()) {

    init {
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MenuItemTypes.SectionTitle -> TYPE_SECTION_TITLE
            is MenuItemTypes.SectionSeparator -> TYPE_SECTION_SEPARATOR
            is MenuItemTypes.Subscription -> TYPE_SUBSCRIPTION
            else -> TYPE_MENU_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SECTION_TITLE -> ProfileSectionTitleViewHolder(LayoutProfileMenuSectionBinding.inflate(inflater, parent, false))
            TYPE_SECTION_SEPARATOR -> ProfileSectionSeparatorViewHolder(LayoutProfileMenuSeparatorBinding.inflate(inflater, parent, false))
            TYPE_SUBSCRIPTION -> ProfileMenuSubsItemViewHolder(RowProfileSubsItemBinding.inflate(inflater, parent, false))
            else -> ProfileMenuItemViewHolder(RowProfileMenuItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as? MenuItemTypes
        when (holder) {
            is ProfileSectionTitleViewHolder -> holder.bindTitle(item?.titleRes)
            is ProfileSectionSeparatorViewHolder -> holder.bind()
            is ProfileMenuSubsItemViewHolder -> holder.bind(item, menuItemClickListener)
            is ProfileMenuItemViewHolder -> holder.bind(item, menuItemClickListener)
        }
    }

    /**
     * Items are the same when their menu ids match; their contents when ProfileMenuBase.equals
     * holds, that is when lastUpdate matches.
     */
    private class MenuItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as? ProfileMenuBase)?.menuId == (newItem as? ProfileMenuBase)?.menuId

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    companion object {
        private const val TYPE_SECTION_TITLE = 0
        private const val TYPE_SECTION_SEPARATOR = 1
        private const val TYPE_SUBSCRIPTION = 2
        private const val TYPE_MENU_ITEM = 3
    }
}
