/*
 * A RecyclerView holder for one shelf row. bind fills the image through Glide and the title from a
 * ShelfUIModel. It routes clicks on the clickable frame to the category listener along with that
 * model and position.
 */
package com.dorvano.getirartisan.ui.customview.shopcategory.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.RowShopCategoryBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView

@StabilityInferred(parameters = 0)
class ArtisanShopCategoryViewHolder(val binding: RowShopCategoryBinding) : ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        artisanProductBO: ShelfUIModel?, position: Int,
        categoryItemClickListener: GAArtisanShopCategoryView.OnCategoryItemClickListener
    ) {
        // When the model is null, nothing is bound and no click listener is set. The views keep
        // whatever they held before.
        with(binding) {
            // Image and title are set only when ifNotEmptyOrNull runs its block, which receives
            // the value as this.
            artisanProductBO?.imageUrl.ifNotEmptyOrNull { bindImage(this) }
            artisanProductBO?.title.ifNotEmptyOrNull { bindTitle(this) }
            artisanProductBO?.let {
                // The position is captured at bind time, so a click reports that value and not a
                // position looked up later.
                clickableFrameLayout.setOnClickListener { view ->
                    onItemViewClick(categoryItemClickListener, it, position, view)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun bindImage(url: String) {
        // The load is tied to the item view's context and targets the row's imageView.
        Glide.with(itemView.context).load(url).into(binding.imageView)
    }

    private fun bindTitle(title: String) {
        binding.nameText.text = title
    }

    private fun onItemViewClick(
        listener: GAArtisanShopCategoryView.OnCategoryItemClickListener,
        it: ShelfUIModel,
        position: Int,
        view: View
    ) {
        // Forwards only the model and position. The clicked view is not passed on.
        listener.onCategoryItemClick(it, position)
    }
}
