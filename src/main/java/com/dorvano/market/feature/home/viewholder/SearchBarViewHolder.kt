package com.dorvano.market.feature.home.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowSearchBarBinding
import com.dorvano.market.ui.model.SearchBarUIModel

class SearchBarViewHolder(val binding: RowSearchBarBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SearchBarUIModel) {
        val constraintLayout = binding.root

        constraintLayout.run {
            binding.hintTextView.text = data.hintValue

            setOnClickListener { onItemClick(data, it) }

            (layoutParams as? GridLayoutManager.LayoutParams)?.run {
                // Inside this run, start/top/end/bottom come from spacingValue, while setMargins
                // resolves to the layout params.
                data.spacingValue.run { setMargins(start, top, end, bottom) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(model: SearchBarUIModel, view: View) {
            model.clickActionValue()
        }
    }
}
