/*
 * Row holder that shows an optional icon and optional text from a DisplayViewHolderType, making
 * each view visible only when its value is present.
 */
package com.dorvano.core.feature.globalsearch.common

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.databinding.RowGlobalsearchDisplayBinding

class DisplayViewHolder(val binding: RowGlobalsearchDisplayBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * iconRes is a drawable resource id; either field may be null.
     */
    data class DisplayViewHolderType(private val iconRes: Int?, private val text: String?) {
        fun getIconResId(): Int? = iconRes
        fun getTextContent(): String? = text
    }

    /**
     * Views are only switched to VISIBLE here, never hidden, so the container shows once either
     * the icon or the text is present.
     */
    fun bind(displayViewHolderType: DisplayViewHolderType) {
        displayViewHolderType.getIconResId()?.let { drawable ->
            binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, drawable))
            binding.iconImageView.setVisibility(View.VISIBLE)
            binding.holderView.setVisibility(View.VISIBLE)
            binding.aboveShadowView.setVisibility(View.VISIBLE)
        }
        if (displayViewHolderType.getTextContent().hasText()) {
            binding.textView.setText(displayViewHolderType.getTextContent())
            binding.textView.setVisibility(View.VISIBLE)
            binding.holderView.setVisibility(View.VISIBLE)
        }
    }
}
