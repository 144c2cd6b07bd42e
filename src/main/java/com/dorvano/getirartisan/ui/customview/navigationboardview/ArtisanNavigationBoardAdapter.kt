/*
 * Shows dashboard items as RecyclerView rows, each with an image loaded from a URL and a title.
 * The click callback given to the constructor is passed to every view holder. A row click sends
 * the item's action, analytics key and adapter position to that callback, but only when the item
 * has an action. Replacing the items redraws the whole list.
 */
package com.dorvano.getirartisan.ui.customview.navigationboardview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutArtisanNavigationViewItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardNavigationActionBO
import com.zaltario.extensions.setImageUrl

class ArtisanNavigationBoardAdapter(
    private val onNavigationItemClick: (
        action: ArtisanDashboardNavigationActionBO,
        analyticsKey: String?,
        position: Int?
    ) -> Unit
) : RecyclerView.Adapter<ArtisanNavigationBoardAdapter.NavigationBoardItemViewHolder>() {

    /**
     * Every assignment, including an equal or empty list, rebinds all rows through
     * notifyDataSetChanged with no per-item diffing.
     */
    var items: List<ArtisanDashboardItemBO> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NavigationBoardItemViewHolder = NavigationBoardItemViewHolder(
        LayoutArtisanNavigationViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onNavigationItemClick
    )

    override fun onBindViewHolder(holder: NavigationBoardItemViewHolder, position: Int) =
        holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size

    class NavigationBoardItemViewHolder(
        val binding: LayoutArtisanNavigationViewItemBinding,
        private val onNavigationItemClickListener: (
            action: ArtisanDashboardNavigationActionBO,
            analyticsKey: String?,
            position: Int?
        ) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * position is the adapter position captured when the row is bound. It is typed Int?, but
         * onBindViewHolder always passes a value.
         */
        fun bind(item: ArtisanDashboardItemBO, position: Int?) {
            binding.boardImage.setImageUrl(item.imageURL)
            binding.itemTitle.text = item.title

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows. For an item whose action is null, the root still becomes clickable,
            // but a click does nothing.
            binding.root.setOnClickListener {
                item.action?.let { action ->
                    onNavigationItemClickListener(
                        action,
                        item.analyticsKey,
                        position
                    )
                }
            }
        }
    }
}
