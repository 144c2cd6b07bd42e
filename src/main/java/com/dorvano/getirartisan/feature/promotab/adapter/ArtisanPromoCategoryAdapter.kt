/*
 * Shows campaign categories as selectable filter rows in a RecyclerView list adapter. Each row
 * shows the name with its count, an optional icon, and a highlighted text colour when its id
 * equals selectedCategoryId. The selection lives only in the adapter. A tap reports the category
 * through onCategoryClick, stores its id and redraws every row, while updateSelection lets callers
 * change it from outside. For submitted lists, rows are the same item when their ids match and
 * unchanged when they are equal.
 */
package com.dorvano.getirartisan.feature.promotab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.dto.CampaignCategory
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.ItemArtisanPromoFilterBinding
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone

@StabilityInferred(parameters = 0)
class ArtisanPromoCategoryAdapter :
  ListAdapter<CampaignCategory, ArtisanPromoCategoryAdapter.ArtisanPromoCategoryViewHolder>(
    DIFF_CALLBACK
  ) {

  /**
   * Set by the owner to react to taps; while it is null, a tap only moves the highlight.
   */
  var onCategoryClick: ((CampaignCategory) -> Unit)? = null
  var selectedCategoryId: String? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ArtisanPromoCategoryViewHolder {
    val binding =
      ItemArtisanPromoFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ArtisanPromoCategoryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ArtisanPromoCategoryViewHolder, position: Int) {
    val category =
      this.getItem(position)
    holder.bind(category)
  }

  fun updateSelection(categoryId: String?) {
    // Finds the highlighted row by searching currentList for the stored id. The result is -1 when
    // nothing is selected or the id is not in the list. Only this old row is notified, and that
    // happens before the new id is stored.
    val oldIndex = selectedCategoryId?.let { selectedId -> currentList.indexOfFirst { it.id == selectedId } } ?: -1
    notifyItemChanged(oldIndex)
    selectedCategoryId = categoryId
  }

  inner class ArtisanPromoCategoryViewHolder(private val binding: ItemArtisanPromoFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(category: CampaignCategory) {
      // For example, a category named Food with count 12 shows "Food (12)".
      binding.textViewFilterTitle.text = category.name + " (${category.count})"
      // Load image if available
      val imageUrl = category.imageUrl
      if (imageUrl != null) {
        binding.imageViewFilterIcon.loadAsVisibility(
          binding.imageViewFilterIcon.context,
          imageUrl
        )
      }
      // A null or empty URL hides the icon; an empty string still reaches the load call above
      // before it is hidden here.
      if (category.imageUrl.isNullOrEmpty()) {
        binding.imageViewFilterIcon.setGone()
      }

      // Set selected state
      binding.root.isSelected = selectedCategoryId == category.id
      if (selectedCategoryId == category.id) {
        binding.textViewFilterTitle.setTextColor(binding.root.context.getPrimaryColor())
      } else {
        binding.textViewFilterTitle.setTextColor(
          binding.root.context.resolveColorAttribute(
            R.attr.colorOnSurfaceDark
          )
        )
      }

      // Click listener
      binding.root.setOnClickListener { view: View? ->
        onCategoryClick?.invoke(category)
        selectedCategoryId = category.id
        notifyDataSetChanged()
      }
    }
  }

  companion object {
    val DIFF_CALLBACK: DiffUtil.ItemCallback<CampaignCategory> =
      object : DiffUtil.ItemCallback<CampaignCategory>() {
        override fun areItemsTheSame(
          oldItem: CampaignCategory,
          newItem: CampaignCategory
        ): Boolean {
          // Because rows are matched by id, a category whose name or count changes but keeps its
          // id counts as changed content, not as a new row.
          return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
          oldItem: CampaignCategory,
          newItem: CampaignCategory
        ): Boolean {
          return oldItem == newItem
        }
      }
  }
}
