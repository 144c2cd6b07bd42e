/*
 * Shows a row holding a horizontal-style nested list of chain restaurants: each bind builds a
 * fresh child adapter, fills it with the given list and forwards the holder's click callback to
 * it.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowChainRestaurantRecyclerViewBinding
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchChainRestaurantAdapter
import com.dorvano.getirfood.domain.model.business.ChainRestaurantBO

class ChainRestaurantViewHolder(
    val binding: RowChainRestaurantRecyclerViewBinding,
    val listener: ((ChainRestaurantBO, Int, ArrayList<ChainRestaurantBO>?, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bindChainList(chainList: ArrayList<ChainRestaurantBO>) {
        with(binding) {
            // A new adapter is created on every bind, so a recycled row never keeps the previous
            // list; a null listener is passed through unchanged.
            val adapter = FoodSearchChainRestaurantAdapter()
            adapter.setChainList(chainList)
            adapter.setListener(listener)
            recyclerView.adapter = adapter
        }
    }
}
