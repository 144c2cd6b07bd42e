/*
 * Binds the search bar row: it shows the hint, sends taps to the model's click action, and applies
 * the model's spacing as margins when the row sits in a GridLayoutManager.
 */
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
            binding.hintTextView.text = data.hint

            setOnClickListener { onItemClick(data, it) }

            (layoutParams as? GridLayoutManager.LayoutParams)?.run {
                // Inside this run, the margins come from spacing, while setMargins
                // resolves to the layout params.
                data.spacing.run { setMargins(startMargin, topMargin, endMargin, bottomMargin) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(model: SearchBarUIModel, view: View) {
            model.clickAction()
        }
    }
}
