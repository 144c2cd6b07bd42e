/*
 * Binds one card's optional text and image into a RecyclerView row and reports taps to a listener
 * by row position.
 */
package com.dorvano.common.feature.dynamiccard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.common.feature.dynamiccard.adapter.DynamicCardRecyclerViewAdapter
import com.dorvano.databinding.DynamicCardItemLayoutBinding
import com.zaltario.extensions.isValidContext

class DynamicCardItemViewHolder(val binding: DynamicCardItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        imageUrl: String?,
        cardText: String?,
        onItemClickListener: DynamicCardRecyclerViewAdapter.DynamicCardClickListener?
    ) {
        cardText?.let {
            // Null or empty text leaves the text view untouched; a single word is limited to one
            // line.
            if (it.isNotEmpty()) {
                binding.textView.run {
                    if (it.isSingleWord()) maxLines = 1
                    text = it.trim()
                }
            }
        }

        // Glide loads the image only when the context passes isValidContext; otherwise the image
        // view is left as it was.
        imageUrl?.takeIf { binding.root.context.isValidContext() }
            ?.let { Glide.with(binding.root.context).load(it).into(binding.imageView) }

        binding.root.setOnClickListener {
            // layoutPosition is read when the tap happens, so it gives the row's position at that
            // moment.
            onItemClickListener?.onItemClicked(layoutPosition)
        }
    }
}

// True when the trimmed text contains no whitespace characters.
fun String.isSingleWord(): Boolean {
    return trim().count { it.isWhitespace() } == 0
}
