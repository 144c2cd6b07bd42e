/*
 * Binds a heading row with a title and an action label, where tapping anywhere on the row runs the
 * item's action. Margins come from the item's spacing, and the title switches to a label text
 * style when the double-gradient flag given at construction is on.
 */
package com.dorvano.market.feature.home.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.R
import com.dorvano.market.databinding.RowHeadingWithActionBinding
import com.dorvano.market.ui.model.HeadingWithAction

@StabilityInferred(parameters = 0)
internal class HeadingWithActionViewHolder(
    private val binding: RowHeadingWithActionBinding,
    private val isDblGradientBackgroundDesignEnabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: HeadingWithAction) = with(binding.root) {
        // Margins are applied only when the row sits in a GridLayoutManager; any other params are
        // left as they are.
        layoutParams.let {
            (it as? GridLayoutManager.LayoutParams)?.also { params ->
                val spacingValue = data.spacing
                params.setMargins(
                    spacingValue.startMargin,
                    spacingValue.topMargin,
                    spacingValue.endMargin,
                    spacingValue.bottomMargin,
                )
            }
        }
        setOnClickListener { onActionClick(data, it) }

        // Label text style for the title when the double-gradient background design is enabled
        if (isDblGradientBackgroundDesignEnabled) {
            // The flag is fixed per holder, so a holder that gets this style keeps it on every
            // rebind.
            binding.titleTextView.setTextAppearance(R.style.TextAppearance_Getir_Label1)
        }
        binding.titleTextView.text = data.title
        binding.actionTextView.text = data.actionButtonTitle
    }

    companion object {
        fun onActionClick(data: HeadingWithAction, view: View) {
            data.action.invoke()
        }
    }
}
