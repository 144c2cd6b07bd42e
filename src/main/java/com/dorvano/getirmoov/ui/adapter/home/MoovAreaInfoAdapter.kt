/*
 * Lists area information rows, each with an image, an optional title and optional HTML content
 * whose links are routed to textClickListener. The adapter hands the same listener to every view
 * holder it creates, and rows are compared by full equality through AreaInfoDiffCallback.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.RowMoovAreaInfoBinding
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoItemUiModel
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class MoovAreaInfoAdapter constructor(
    private val textClickListener: (String) -> Unit
) : ListAdapter<MoovAreaInfoItemUiModel, MoovAreaInfoAdapter.AreaInfoViewHolder>(
    AreaInfoDiffCallback
) {

    override fun onBindViewHolder(holder: AreaInfoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaInfoViewHolder {
        val binding = RowMoovAreaInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AreaInfoViewHolder(binding, textClickListener)
    }

    class AreaInfoViewHolder(
        private val binding: RowMoovAreaInfoBinding,
        private val textClickListener: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: MoovAreaInfoItemUiModel) {
            binding.imageView.setImageUrl(uiModel.imageUrl, true)
            binding.title.apply {
                // An empty title hides the view; the text is set either way, so a reused row does
                // not keep an old title.
                isVisible = uiModel.title.isNotEmpty()
                text = uiModel.title
            }
            binding.content.apply {
                if (uiModel.content.isPresent()) {
                    setVisible()
                    setHtmlText(uiModel.content)
                    // Link clicks go through onTextClicked, which forwards only keys that pass
                    // isPresent.
                    handleUrlClicks(::onTextClicked)
                } else {
                    // When there is no content, the view is only hidden; its previous HTML text
                    // stays but is not visible.
                    setGone()
                }
            }
        }

        private fun onTextClicked(key: String) {
            if (key.isPresent())
                textClickListener.invoke(key)
        }
    }
}
