/*
 * Shows a fixed list of SearchBarUIModel rows, each with the one search-bar layout. The
 * constructor's list is read on every count and bind, and nothing here diffs or notifies, so new
 * contents need a new adapter or a notify call.
 */
package com.dorvano.market.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowSearchBarBinding
import com.dorvano.market.feature.home.viewholder.SearchBarViewHolder
import com.dorvano.market.ui.model.SearchBarUIModel

@StabilityInferred(parameters = 0)
class SearchAdapter(val currentList: List<SearchBarUIModel>) :
    RecyclerView.Adapter<SearchBarViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBarViewHolder {
        val binding = RowSearchBarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchBarViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: SearchBarViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}
