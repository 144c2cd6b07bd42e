/*
 * Renders the route suggestion rows of a bottom sheet, each with an optional icon and
 * HTML-formatted text whose link clicks go to a single String callback. The adapter receives
 * textClickListener at construction and passes it into every MoovRouteSuggestionViewHolder it
 * inflates. On bind, the holder loads the icon, sets the HTML content and installs the link
 * handler. Diffing uses whole-object equality in DIFF_UTIL.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isValidUrl
import com.dorvano.getirmoov.databinding.LayoutRouteSuggestionBottomsheetItemBinding
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionBottomSheetListItemUIModel
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setHtmlText
import com.zaltario.util.GlideSettings

@StabilityInferred(parameters = 1)
class MoovRouteSuggestionBottomSheetAdapter(
    private val textClickListener: (String) -> Unit,
) : ListAdapter<MoovRouteSuggestionBottomSheetListItemUIModel, MoovRouteSuggestionBottomSheetAdapter.MoovRouteSuggestionViewHolder>(
    DIFF_UTIL
) {

    companion object {
        /**
         * Identity and contents both compare by equality, so an edited suggestion is removed and
         * reinserted as a new row instead of being rebound in place.
         */
        private val DIFF_UTIL =
            object : DiffUtil.ItemCallback<MoovRouteSuggestionBottomSheetListItemUIModel>() {
                override fun areItemsTheSame(
                    oldItem: MoovRouteSuggestionBottomSheetListItemUIModel,
                    newItem: MoovRouteSuggestionBottomSheetListItemUIModel
                ): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: MoovRouteSuggestionBottomSheetListItemUIModel,
                    newItem: MoovRouteSuggestionBottomSheetListItemUIModel
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: MoovRouteSuggestionViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoovRouteSuggestionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutRouteSuggestionBottomsheetItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return MoovRouteSuggestionViewHolder(binding, textClickListener)
    }

    @StabilityInferred(parameters = 0)
    class MoovRouteSuggestionViewHolder(
        private val binding: LayoutRouteSuggestionBottomsheetItemBinding,
        private val textClickListener: ((String) -> Unit)
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemView: MoovRouteSuggestionBottomSheetListItemUIModel) {
            // The image load is attempted only when iconUrl passes isValidUrl; otherwise bind
            // makes no call on suggestionInfoImg for this row.
            if (itemView.iconUrl.isValidUrl())
                binding.suggestionInfoImg.loadImageFromUrl(
                    binding.suggestionInfoImg.context,
                    itemView.iconUrl,
                    GlideSettings.Builder().setCenterCrop(false).build()
                )
            binding.suggestionInfoText.setHtmlText(itemView.content)
            // The click handler is attached after the HTML text is set. Each click hands a key to
            // the lambda, which forwards it to textClickListener only when isPresent() holds, so
            // keys failing that check are dropped without any callback.
            binding.suggestionInfoText.handleUrlClicks { key ->
                if (key.isPresent()) {
                    textClickListener.invoke(key)
                }
            }
        }
    }
}
