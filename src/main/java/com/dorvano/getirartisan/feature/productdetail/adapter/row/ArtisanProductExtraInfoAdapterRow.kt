/*
 * Row definition that binds ProductTabUIModel items to the extra-info layout. onCreateViewHolder
 * hands the adapter's optional click callback to the holder. The holder passes that callback,
 * together with the data, to the extraInfo view on each bind. The row at position 0 hides its
 * title when the model reports more than one tab.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanProductExtraInfoBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductTabUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanProductExtraInfoAdapterRow :
    ArtisanBaseAdapterRow<ArtisanProductExtraInfoAdapterRow.ViewHolder, ProductTabUIModel>() {

    override val dataType: KClass<ProductTabUIModel> get() = ProductTabUIModel::class

    /**
     * The layout id serves as this row's view type.
     */
    override val viewType: Int get() = R.layout.adapter_row_artisan_product_extra_info

    override fun onBindViewHolder(holder: ViewHolder, data: ProductTabUIModel, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        val view = AdapterRowArtisanProductExtraInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder keeps the click callback so the extraInfo view can report clicks through it.
        return ViewHolder(view, adapterClick)
    }

    inner class ViewHolder(
        binding: AdapterRowArtisanProductExtraInfoBinding,
        adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<ProductTabUIModel, AdapterRowArtisanProductExtraInfoBinding>(binding) {

        val clickListener = adapterClick

        override fun bindHolder(data: ProductTabUIModel, position: Int) {

            // The callback may be null, in which case extraInfo gets no listener to call.
            binding.extraInfo.setData(
                data,
                clickListener
            )

            // Example: with tabCount 3, the row at position 0 hides its title and the rows at 1
            // and 2 leave it as set; with tabCount 1, nothing is hidden.
            if (position == 0 && data.tabCount > 1) {
                binding.extraInfo.hideTitle()
            }
        }
    }


}
