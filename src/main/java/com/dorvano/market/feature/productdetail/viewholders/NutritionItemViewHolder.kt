/*
 * Holds one row of a nutrition table. bind fills a string resource with the item's name and unit
 * to make the label, and shows the item's value as the quantity text. Holders are made through
 * create, which hands off to inflateHolder for the binding that is kept.
 */
package com.dorvano.market.feature.productdetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.Item
import com.dorvano.market.R
import com.dorvano.market.databinding.RowLayoutProductNutritionBinding

@StabilityInferred(parameters = 0)
class NutritionItemViewHolder(val binding: RowLayoutProductNutritionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Item) {
        with(binding) {
            productNutritionName.text = root.context.resources.getString(
                R.string.productpopup_nutritionName, item.name, item.unit
            )
            productNutritionQuantity.text = item.value
        }
    }

    companion object {
        @JvmStatic
        fun create(layoutInflater: LayoutInflater, container: ViewGroup): NutritionItemViewHolder {
            RowLayoutProductNutritionBinding.inflate(
                layoutInflater,
                container,
                false
            )

            // The holder is built from the binding that inflateHolder makes.
            return inflateHolder(layoutInflater, container)
        }

        /**
         * Inflates without attaching to the container, since RecyclerView attaches row views
         * itself.
         */
        internal fun inflateHolder(
            layoutInflater: LayoutInflater,
            container: ViewGroup
        ): NutritionItemViewHolder {
            val viewBinding =
                RowLayoutProductNutritionBinding.inflate(layoutInflater, container, false)
            return NutritionItemViewHolder(viewBinding)
        }
    }
}
