/*
 * Lists removed products in a RecyclerView, one row per item of a fixed list of dialog items, and
 * leaves view creation and binding to ArtisanRemovedProductsViewHolder.
 */
package com.dorvano.local.basket.ui.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO

@StabilityInferred(parameters = 0)
class ArtisanRemovedProductsAdapter(
    val items: List<DialogCustomItemBO>
) : RecyclerView.Adapter<ArtisanRemovedProductsViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * RecyclerView asks only for positions below getItemCount, so items is indexed directly.
     */
    override fun onBindViewHolder(holder: ArtisanRemovedProductsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtisanRemovedProductsViewHolder {
        return ArtisanRemovedProductsViewHolder.create(parent)
    }
}
