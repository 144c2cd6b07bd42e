/*
 * Shows a list of shop promos as image-and-title cards and passes a tapped card's promo to the
 * callback given at construction. ListAdapter diffs each submitted list with PromoDiffCallback.
 * onCreateViewHolder then sizes every card by how many items the list holds and gives it the
 * optional background colour. bind fills in the image, title, click handler and the card's shape
 * colours. The colour from setItemBackground is read only when a holder is created, so it must be
 * set before the first rows are created to reach them.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.ShopDetailPromoItemBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopDetailPromoUIModel
import com.zaltario.extensions.setImageUrl

class ShopPromoAdapter(private val onPromoClickListener: (ShopDetailPromoUIModel) -> Unit) :
    ListAdapter<ShopDetailPromoUIModel, ShopPromoAdapter.ShopDetailPromoViewHolder>(PromoDiffCallback()) {

    /**
     * Null means no custom colour, and holders then fall back to a colorSecondaryContainer fill.
     */
    private var itemBackground: Int? = null

    companion object {
        private const val VIEW_TYPE_ONE = 0
        private const val VIEW_TYPE_TWO = 1
    }

    /**
     * The type depends on the item count, not on the position, so every row shares one type. A
     * list of 0 or 1 items gives VIEW_TYPE_ONE, and a list of 3 gives VIEW_TYPE_TWO for all three
     * rows.
     */
    override fun getItemViewType(position: Int): Int =
        if (itemCount <= 1) VIEW_TYPE_ONE else VIEW_TYPE_TWO

    override fun onBindViewHolder(holder: ShopDetailPromoViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDetailPromoViewHolder {
        val shopDetailPromoListItemBinding = ShopDetailPromoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // A single promo fills the row; several promos get a fixed width each
        when (viewType) {
            VIEW_TYPE_ONE -> shopDetailPromoListItemBinding.root.layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            VIEW_TYPE_TWO -> shopDetailPromoListItemBinding.root.layoutParams.width = 220.dpToPx()
        }

        // The holder keeps the colour as it stands now, and later calls to setItemBackground do
        // not reach holders that already exist.
        return ShopDetailPromoViewHolder(
            shopDetailPromoListItemBinding,
            onPromoClickListener,
            itemBackground
        )
    }

    fun setItemBackground(@ColorInt newItemBackground: Int) {
        itemBackground = newItemBackground
    }

    class ShopDetailPromoViewHolder(
        private val binding: ShopDetailPromoItemBinding,
        private val onPromoClickListener: (ShopDetailPromoUIModel) -> Unit,
        @ColorInt private val backgroundColor: Int? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(promo: ShopDetailPromoUIModel) {
            // Assumes the item layout's root background is a GradientDrawable; any other drawable
            // type makes this cast throw ClassCastException.
            val drawable: GradientDrawable = binding.root.background as GradientDrawable

            // Set again on every bind, so a recycled card reports the promo it currently shows
            // rather than the one it first showed.
            binding.root.setOnClickListener {
                onPromoClickListener.invoke(promo)
            }

            binding.image.setImageUrl(promo.thumbnailURL)
            binding.titleText.text = promo.title

            // With a custom colour the card gets that fill plus a 1 dp outline in
            // colorSecondaryContainer. Without one, the fill itself is colorSecondaryContainer and
            // no stroke is set here.
            backgroundColor?.let { bgColor ->
                drawable.setColor(bgColor)
                drawable.setStroke(1.dpToPx(), binding.root.context.resolveColorAttribute(R.attr.colorSecondaryContainer))
            } ?: drawable.setColor(binding.root.context.resolveColorAttribute(R.attr.colorSecondaryContainer))
        }
    }

    class PromoDiffCallback :
        DiffUtil.ItemCallback<ShopDetailPromoUIModel>() {

        override fun areItemsTheSame(
            oldItem: ShopDetailPromoUIModel,
            newItem: ShopDetailPromoUIModel
        ): Boolean {
            // The id decides which rows match across updates. The whole model's equality
            // then decides whether a matched row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ShopDetailPromoUIModel,
            newItem: ShopDetailPromoUIModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
