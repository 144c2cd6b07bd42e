/*
 * Shows a fixed list of WaterValueItem rows in a RecyclerView, each with a title and a value. The
 * list is passed in at construction and never changes, so the item count and each bind read it
 * directly. Rows whose item has eligibility get a coloured suitability tag appended to the value.
 */
package com.dorvano.water.features.carboyinfo.ui.home.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.features.carboyinfo.domain.model.WaterValueItem
import com.dorvano.water.features.carboyinfo.ui.R
import com.dorvano.water.features.carboyinfo.ui.databinding.RowCarboyWaterValueItemBinding

class CarboyValueItemAdapter(
    private val waterValueItemList: List<WaterValueItem>
) : RecyclerView.Adapter<CarboyValueItemAdapter.WaterCarboyValueItemViewHolder>() {

    override fun getItemCount(): Int {
        return waterValueItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterCarboyValueItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowCarboyWaterValueItemBinding.inflate(inflater, parent, false)
        return WaterCarboyValueItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaterCarboyValueItemViewHolder, position: Int) {
        val waterValueItem = waterValueItemList[position]
        holder.bind(waterValueItem)
    }

    class WaterCarboyValueItemViewHolder(private val binding: RowCarboyWaterValueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken from the row's root view, so colours and strings can be resolved without a Context
         * being passed into the holder.
         */
        private val context: Context = binding.root.context

        fun bind(waterValueItem: WaterValueItem) {
            with(binding) {
                titleTextView.text = waterValueItem.title
                // Eligible items get the styled text built below; all other items show the raw
                // value string.
                if (waterValueItem.hasEligibility) {
                    valueTextView.text = buildSuitabilityText(waterValueItem.value)
                } else {
                    valueTextView.text = waterValueItem.value
                }
            }
        }


        /**
         * Returns the value, then " - ", then the tag, and colours only the tag. For example, a
         * value of "7.2" and a tag of length 8 give a total length of 14, so the span runs from 6
         * to 14.
         */
        fun buildSuitabilityText(text: String): SpannableStringBuilder {
            val textColor = ContextCompat.getColor(context, R.color.ga_green_carboy)
            val suitableTag = context.getString(R.string.water_mp_carboy_value_suitability)
            return SpannableStringBuilder(text)
                .append(" - ")
                .append(suitableTag)
                .apply {
                    val color = ForegroundColorSpan(textColor)
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text that is
                    // later inserted at either end of the span.
                    setSpan(
                        color,
                        length - suitableTag.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }
    }
}
