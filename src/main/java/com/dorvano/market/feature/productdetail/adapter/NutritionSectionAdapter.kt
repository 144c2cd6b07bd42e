/*
 * Shows one row per `AdditionalPropertyTable`, binding each table to a
 * `NutritionSectionViewHolder`. The table list is fixed when the adapter is built and has no
 * update method, so showing different tables needs a new adapter.
 */
package com.dorvano.market.feature.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.AdditionalPropertyTable
import com.dorvano.market.feature.productdetail.viewholders.NutritionSectionViewHolder

@StabilityInferred(parameters = 0)
class NutritionSectionAdapter(private val tables: List<AdditionalPropertyTable>) :
    RecyclerView.Adapter<NutritionSectionViewHolder>() {
    /**
     * Set on the first `onCreateViewHolder` call from that parent's context, then reused for every
     * holder this adapter creates.
     */
    private var inflater: LayoutInflater? = null

    override fun getItemCount(): Int {
        return tables.size
    }

    override fun onBindViewHolder(holder: NutritionSectionViewHolder, position: Int) {
        holder.bind(tables[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionSectionViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return NutritionSectionViewHolder.inflateHolder(inflater!!, parent)
    }
}
