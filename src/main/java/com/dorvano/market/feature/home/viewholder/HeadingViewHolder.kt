/*
 * Binds a heading title into the root view, which is used directly as a text view. It switches to
 * the label text style when the double-gradient design flag is set, and copies the item's margins
 * when the root sits in a GridLayoutManager.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.R
import com.dorvano.market.databinding.RowHeadingBinding
import com.dorvano.market.ui.model.Heading

@StabilityInferred(parameters = 0)
internal class HeadingViewHolder(
    private val binding: RowHeadingBinding,
    private val isDblGradientBackgroundDesignEnabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Heading) {
        binding.root.also {
            // Label text style when the double-gradient background design is enabled
            if (isDblGradientBackgroundDesignEnabled) {
                // When the flag is false, the text appearance is not touched, so the view keeps
                // whatever style it already has.
                it.setTextAppearance(R.style.TextAppearance_Getir_Label1)
            }
            it.text = data.title
            (it.layoutParams as? GridLayoutManager.LayoutParams)?.also { params ->
                val spacingValue = data.spacing
                // The margins change the existing params object. If the params are not
                // GridLayoutManager.LayoutParams, this step is skipped.
                params.setMargins(
                    spacingValue.startMargin,
                    spacingValue.topMargin,
                    spacingValue.endMargin,
                    spacingValue.bottomMargin,
                )
            }
        }
    }
}
