/*
 * Row definition that binds ProductDeclarationUIModel items to the declaration layout for the base
 * adapter. It reports its data class and layout id, inflates the binding in onCreateViewHolder,
 * and forwards each bind call to the holder.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanProductDeclarationBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductDeclarationUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanProductDeclarationAdapterRow :
    ArtisanBaseAdapterRow<ArtisanProductDeclarationAdapterRow.ViewHolder, ProductDeclarationUIModel>() {

    /**
     * The data class this row reports as the one it binds.
     */
    override val dataType: KClass<ProductDeclarationUIModel> get() =
        ProductDeclarationUIModel::class

    /**
     * The layout resource id doubles as the view type, so it differs from the view type of any row
     * that uses another layout.
     */
    override val viewType: Int get() = R.layout.adapter_row_artisan_product_declaration

    override fun onBindViewHolder(holder: ViewHolder, data: ProductDeclarationUIModel, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): ViewHolder {
        // Inflated with attachToParent false, because the RecyclerView attaches item views itself.
        val view = AdapterRowArtisanProductDeclarationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(binding: AdapterRowArtisanProductDeclarationBinding) : ArtisanBaseViewHolder<ProductDeclarationUIModel,
            AdapterRowArtisanProductDeclarationBinding>(binding) {

        override fun bindHolder(data: ProductDeclarationUIModel, position: Int) {

        }

    }
}
