/*
 * Shows usage tips in a RecyclerView list adapter, each row an image loaded from a URL above
 * HTML-formatted text. onCreateViewHolder inflates a row and hands the holder the constructor's
 * click callback. onBindViewHolder passes the item at that position to the holder's bind, which
 * loads the image and sets the text. A link tapped inside the text reaches the callback only when
 * isPresent holds for the string that handleUrlClicks reports.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.LayoutTipsOfUsageItemBinding
import com.dorvano.getirmoov.domain.model.home.MoovMediaContentUiModel
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setHtmlText
import com.zaltario.util.GlideSettings

@StabilityInferred(parameters = 1)
class MoovTipsOfUsageAdapter(
    private val textClickListener: (String) -> Unit,
) : ListAdapter<MoovMediaContentUiModel, MoovTipsOfUsageAdapter.MoovTipsOfUsageViewHolder>(DIFF_UTIL) {

    @StabilityInferred(parameters = 0)
    class MoovTipsOfUsageViewHolder(
        private val binding: LayoutTipsOfUsageItemBinding,
        private val textClickListener: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemView: MoovMediaContentUiModel) {
            with(binding) {
                // The image loads with center crop turned off and a null placeholder drawable.
                tipsOfUseImage.loadImageFromUrl(
                    context = tipsOfUseImage.context,
                    imageSource = itemView.imageUrl,
                    glideSettings = GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
                )

                tipsOfUsageDetailText.apply {
                    setHtmlText(itemView.content)
                    // Each bind installs this handler again, along with the new HTML text, so a
                    // recycled row handles the links of its current content.
                    handleUrlClicks {
                        if (it.isPresent()) {
                            textClickListener.invoke(it)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val DIFF_UTIL =
            object : DiffUtil.ItemCallback<MoovMediaContentUiModel>() {
                override fun areContentsTheSame(
                    oldItem: MoovMediaContentUiModel,
                    newItem: MoovMediaContentUiModel,
                ): Boolean {
                    // Both callbacks compare whole models, so a model whose fields differ in any
                    // way counts as a different item, and the row is replaced rather than updated
                    // in place.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: MoovMediaContentUiModel,
                    newItem: MoovMediaContentUiModel,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(holder: MoovTipsOfUsageViewHolder, position: Int) {
        holder.bind(itemView = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoovTipsOfUsageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LayoutTipsOfUsageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoovTipsOfUsageViewHolder(binding, textClickListener)
    }

}
