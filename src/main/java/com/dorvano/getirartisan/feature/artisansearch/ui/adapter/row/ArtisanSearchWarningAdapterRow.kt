package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanSearchWarrningItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchWarningAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.zaltario.extensions.setVisibleOrGoneFlag

/**
 * Row for warning items. The adapter matches it by the layout id from getViewType and by the data
 * class from getDataType.
 */
class ArtisanSearchWarningAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSearchWarningAdapterRow.ViewHolder, ArtisanSearchWarningAdapterData>() {

    /**
     * Initialize ViewHolder with the provided binding and adapter click listener.
     *
     * @param binding The inflated ViewBinding instance for the adapter row.
     * @param adapterClick A callback for handling click events on the adapter row.
     */
    inner class ViewHolder(
        binding: AdapterRowArtisanSearchWarrningItemBinding,
        val adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<ArtisanSearchWarningAdapterData, AdapterRowArtisanSearchWarrningItemBinding>(
        binding
    ) {
        /**
         * Bind data to the ViewHolder's views.
         *
         * This method is called when binding the data of the current item to the views
         * within the ViewHolder. Override this method to define how the data should be
         * displayed in the UI elements of the ViewHolder.
         *
         * @param data The data model object that contains the information to display.
         * @param position The position of the item in the dataset.
         */
        override fun bindHolder(data: ArtisanSearchWarningAdapterData, position: Int) {
            with(binding) {
                // A null icon resource hides the icon. The image is set only when a resource
                // exists, so a hidden icon keeps whatever drawable it last had.
                icon.setVisibleOrGoneFlag(data.iconRes != null)
                data.iconRes?.let {
                    icon.setImageResource(it)
                }
                text.setText(data.text)
            }
        }
    }

    /**
     * The layout resource id doubles as the view type, so each row layout gets its own type
     * without a separate constant.
     */
    override val viewType: Int get() = R.layout.adapter_row_artisan_search_warrning_item

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // passed only so layout params are resolved against it.
        val binding = AdapterRowArtisanSearchWarrningItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, adapterClick)
    }

    override val dataType get() = ArtisanSearchWarningAdapterData::class

    override fun onBindViewHolder(
        holder: ViewHolder, data: ArtisanSearchWarningAdapterData, position: Int
    ) {
        holder.bind(data, position)
    }

}
