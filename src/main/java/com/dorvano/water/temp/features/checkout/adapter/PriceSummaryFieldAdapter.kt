/*
 * Shows a fixed list of price summary rows in a RecyclerView, each with a title and an amount.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the model at that position
 * to the holder's bind. bind fills both texts and restyles highlighted rows.
 */
package com.dorvano.water.temp.features.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.RowWaterPriceSummaryFieldBinding
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryFieldsUIModel

/**
 * The list is taken once at construction and never replaced, so the item count is just its size.
 */
class PriceSummaryFieldAdapter(
    private val priceSummaryFieldList: List<PriceSummaryFieldsUIModel>
) : RecyclerView.Adapter<PriceSummaryFieldAdapter.PriceSummaryFieldViewHolder>() {

    override fun getItemCount(): Int = priceSummaryFieldList.size

    override fun onBindViewHolder(
        holder: PriceSummaryFieldViewHolder,
        position: Int
    ) {
        holder.bind(priceSummaryFieldList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceSummaryFieldViewHolder {
        val binding = RowWaterPriceSummaryFieldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PriceSummaryFieldViewHolder(binding)
    }

    class PriceSummaryFieldViewHolder(
        private val binding: RowWaterPriceSummaryFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(priceSummaryField: PriceSummaryFieldsUIModel) {
            binding.textTitle.text = priceSummaryField.name
            binding.textAmount.text = priceSummaryField.amountText
            // The bold font and primary color are set only when isHighlighted is true; otherwise
            // the views are left untouched.
            if (priceSummaryField.isHighlighted) {
                binding.textTitle.applyHighlight()
                binding.textAmount.applyHighlight()
            }
        }

        /**
         * A TextView extension, so the title and the amount get the same bold font and primary
         * text color.
         */
        private fun TextView.applyHighlight() {
            typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
            setTextColor(context.getPrimaryColor())
        }
    }
}
