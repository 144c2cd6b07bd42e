/*
 * Shows a list of nutrition Item rows in a RecyclerView. Assigning items hands the old and new
 * lists to applyDiffUpdates together with a sameness test. Each row is bound by
 * NutritionItemViewHolder, using a LayoutInflater cached from the first parent.
 */
package com.dorvano.market.feature.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.Item
import com.dorvano.core.util.AutoUpdateRecyclerView
import com.dorvano.market.feature.productdetail.viewholders.NutritionItemViewHolder
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class NutritionBreakdownAdapter() : RecyclerView.Adapter<NutritionItemViewHolder>(), AutoUpdateRecyclerView {

    private var inflater: LayoutInflater? = null
    /**
     * Every assignment runs this observer, even when the new list equals the old one; two items
     * count as the same only when index, name, unit, value and full equality all match.
     */
    var items: List<Item> by Delegates.observable(listOf()) { _, old, new ->
        applyDiffUpdates(old, new) { oldItem, newItem ->
            oldItem.index == newItem.index &&
                    oldItem.name == newItem.name &&
                    oldItem.unit == newItem.unit &&
                    oldItem.value == newItem.value &&
                    oldItem == newItem
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NutritionItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return NutritionItemViewHolder.inflateHolder(inflater!!, parent)
    }
}
