/*
 * Draws a section header row in the search list, with a title, an optional clear button, an
 * optional title icon and an optional tooltip icon. onCreateViewHolder inflates the binding and
 * passes the adapter's click callback into the ViewHolder. On each bind, visibility is set from
 * flags in the data and the listeners are attached again, so they refer to the current data. A tap
 * on the clear layout sends the whole data object to adapterClick. A tap on the tooltip icon
 * builds an ArtisanTooltip anchored to that icon and shows it.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.databinding.AdapterRowArtisanSearchSectionTitleItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchSectionHeaderAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.ui.customview.tooltip.ArtisanTooltip
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class ArtisanSearchSectionHeaderAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSearchSectionHeaderAdapterRow.ViewHolder, ArtisanSearchSectionHeaderAdapterData>() {

    override val dataType: KClass<ArtisanSearchSectionHeaderAdapterData>
        get() = ArtisanSearchSectionHeaderAdapterData::class

    override val viewType: Int
        get() = R.layout.adapter_row_artisan_search_section_title_item

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ArtisanSearchSectionHeaderAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): ViewHolder {
        val binding =
                AdapterRowArtisanSearchSectionTitleItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(binding, adapterClick)
    }

    inner class ViewHolder(
        binding: AdapterRowArtisanSearchSectionTitleItemBinding,
        val adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<ArtisanSearchSectionHeaderAdapterData, AdapterRowArtisanSearchSectionTitleItemBinding>(binding) {

        override fun bindHolder(data: ArtisanSearchSectionHeaderAdapterData, position: Int) {
            // This only controls visibility. The click listener below is attached even when the
            // layout is gone.
            binding.clearLayout.setVisibleOrGoneFlag(data.isShowClearButton)
            // The listener is replaced on every bind, so a recycled holder reports its newest data
            // rather than the earlier one.
            binding.clearLayout.spamProtectedClick {
                onLayoutClick(this, data, it)
            }
            binding.titleIcon.setVisibleOrGoneFlag(data.isShowTitleIcon)
            data.titleIconRes?.let {
                binding.clearIcon.setImageResource(it)
            }
            binding.titleText.setText(data.title)
            // setOnClickListener returns Unit, so the let block is never null. The elvis branch
            // runs only when tooltipText is null, and then the icon is hidden.
            data.tooltipText?.let { tooltipText ->
                binding.tooltipIcon.setVisible()
                binding.tooltipIcon.setOnClickListener {
                    onTooltipIconClick(this, binding, tooltipText, it)
                }
            } ?: binding.tooltipIcon.setGone()
        }

        /**
         * The listener receives the header data object itself, so it has to tell this data apart
         * from other row data by its type.
         */
        private fun onLayoutClick(holder: ViewHolder, data: ArtisanSearchSectionHeaderAdapterData, view: View) {
            holder.adapterClick?.invoke(data)
        }

        private fun onTooltipIconClick(
            holder: ViewHolder,
            binding: AdapterRowArtisanSearchSectionTitleItemBinding,
            tooltip: String,
            view: View
        ) {
            // The icon is passed wrapped in a WeakReference, together with the context of the
            // row's root view.
            holder.showTooltip(WeakReference(binding.tooltipIcon), tooltip, binding.root.context)
        }

        private fun showTooltip(view: WeakReference<View>, message: String, context: Context) {
            // The tooltip sits below the icon, with its pointer aligned to the start. Horizontal
            // margins of 64 are set on the left and on the right, and none on the top or bottom.
            ArtisanTooltip(
                    view,
                    message,
                    true,
                    ArtisanTooltip.Gravity.BOTTOM,
                    Enums.TooltipPointerHorizontalGravity.START
            ).setMargins(64, 0, 64, 0).show()
        }
    }
}
