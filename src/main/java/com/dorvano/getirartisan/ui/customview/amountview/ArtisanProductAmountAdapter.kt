package com.dorvano.getirartisan.ui.customview.amountview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.databinding.ItemArtisanProductAmountBinding

/**
 * One row per amount option: its amount text, its price text and a count button. Tapping a row
 * reports it as selected; the count buttons change the option's count and report the change.
 */
class ArtisanProductAmountAdapter(
    private val items: MutableList<ArtisanProductAmount>,
    private val productButtonListener: ProductButtonListener?,
    private val isLineVisible: Boolean
) : RecyclerView.Adapter<ArtisanProductAmountAdapter.AmountViewHolder>() {

    interface ProductButtonListener {
        fun onAmountSelected(item: ArtisanProductAmount?)
        fun onAmountChanged(item: ArtisanProductAmount?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder =
        AmountViewHolder(ItemArtisanProductAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class AmountViewHolder(private val binding: ItemArtisanProductAmountBinding) :
        RecyclerView.ViewHolder(binding.root), GAProductButtonLayout.GAProductButtonClickListener {

        private var item: ArtisanProductAmount? = null

        fun bind(amount: ArtisanProductAmount) {
            item = amount
            with(binding) {
                amountItemName.text = amount.amountText
                amountItemPrice.text = amount.priceText
                amountItemDivider.visibility = if (isLineVisible) View.VISIBLE else View.GONE
                amountItemProductButton.countText.text = amount.count.toString()
                if (amount.count > 0) {
                    amountItemProductButton.showWithoutAnimation()
                } else {
                    amountItemProductButton.hideWithoutAnimation()
                }
                amountItemProductButton.setButtonClickListener(this@AmountViewHolder)
                root.setOnClickListener { productButtonListener?.onAmountSelected(item) }
            }
        }

        override fun onIncreaseClick() {
            val amount = item ?: return
            amount.count++
            notifyItemChanged(bindingAdapterPosition)
            productButtonListener?.onAmountChanged(amount)
        }

        override fun onDecreaseClick() {
            val amount = item ?: return
            // The count never goes below zero.
            if (amount.count <= 0) return
            amount.count--
            notifyItemChanged(bindingAdapterPosition)
            productButtonListener?.onAmountChanged(amount)
        }
    }
}
