package com.dorvano.core.feature.ordersuccess.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.feature.ordersuccess.customview.compose.PriceSummaryItem
import com.dorvano.core.feature.ordersuccess.model.business.AmountField
import com.dorvano.databinding.ItemOrderSuccessPriceSummaryTextBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * The rows of OrderSuccessPriceSummaryView's list, as its buildSummaryItems groups them: one row per
 * amount field and a thin divider between header groups. A row shows the display text, the remote
 * icon when there is one and the amount; when the replacement text is highlighted the replacement
 * takes the amount's place and the original amount is shown struck through before it, as the
 * compose AmountFieldRow does.
 */
class OrderSuccessPriceSummaryAdapter :
    ListAdapter<PriceSummaryItem, RecyclerView.ViewHolder>(PriceSummaryItemDiff) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PriceSummaryItem.ViewItem -> VIEW_TYPE_FIELD
        PriceSummaryItem.DividerItem -> VIEW_TYPE_DIVIDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_FIELD) {
            AmountFieldViewHolder(
                ItemOrderSuccessPriceSummaryTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // A 1dp line in the text colour at 10% alpha, the divider of the compose price summary.
            DividerViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dpToPx())
                setBackgroundColor(Color.argb(DIVIDER_ALPHA, 0, 0, 0))
            })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is AmountFieldViewHolder && item is PriceSummaryItem.ViewItem) {
            holder.bind(item.amountField)
        }
    }

    class AmountFieldViewHolder(private val binding: ItemOrderSuccessPriceSummaryTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(amountField: AmountField) {
            binding.priceSummaryText.text = amountField.displayText.orEmpty()
            amountField.displayTextColor.toColorOrNull()?.let { binding.priceSummaryText.setTextColor(it) }

            // The remote icon is shown only when an icon URL is present.
            val iconUrl = amountField.icon
            if (iconUrl.isNullOrBlank()) {
                binding.icon.setGone()
            } else {
                Glide.with(binding.root.context).load(iconUrl).into(binding.icon)
                binding.icon.setVisible()
            }

            val replacementHighlighted = amountField.isReplacementTextHighlighted == true
            if (replacementHighlighted) {
                with(binding.priceSummaryAmountStruck) {
                    text = amountField.amountText.orEmpty()
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setVisible()
                }
            } else {
                binding.priceSummaryAmountStruck.setGone()
            }

            with(binding.priceSummaryAmount) {
                text = if (replacementHighlighted) amountField.replacementText.orEmpty() else amountField.amountText.orEmpty()
                // Colour precedence is replacement, then amount, then display text colour.
                (amountField.replacementTextColor.toColorOrNull()
                    ?: amountField.amountTextColor.toColorOrNull()
                    ?: amountField.displayTextColor.toColorOrNull())?.let { setTextColor(it) }
                setTypeface(typeface, if (amountField.isAmountTextHighlighted == true) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private object PriceSummaryItemDiff : DiffUtil.ItemCallback<PriceSummaryItem>() {
        override fun areItemsTheSame(oldItem: PriceSummaryItem, newItem: PriceSummaryItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: PriceSummaryItem, newItem: PriceSummaryItem): Boolean = oldItem == newItem
    }

    private companion object {
        const val VIEW_TYPE_FIELD = 0
        const val VIEW_TYPE_DIVIDER = 1
        const val DIVIDER_ALPHA = 26
    }
}

/** A colour string as a colour int; null when it is null, blank or not a colour. */
private fun String?.toColorOrNull(): Int? =
    this?.takeUnless { it.isBlank() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }
