/*
 * Maps each ProductUIModel to a view type from its viewType's typeValue, then inflates the
 * matching holder when RecyclerView asks for that type. The Small type gets the compact grid
 * layout; every other value falls through to the wide layout, including any type value not listed.
 */
package com.dorvano.market.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.databinding.GridProductmarketwideBinding
import com.dorvano.market.feature.productlisting.viewholder.ProductUiModelViewHolder
import com.dorvano.market.feature.productlisting.viewholder.ProductWideUiModelViewHolder
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.model.ProductViewType

@StabilityInferred(parameters = 1)
class ProductViewHolderTypeFactory : ViewHolderTypeFactory<ProductUIModel> {

    override fun type(item: ProductUIModel): Int = item.viewType.typeValue

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductUIModel> {
        // Small is the only type checked by name, so a new ProductViewType needs its own branch
        // here or its items will use the wide layout.
        return when (viewType) {
            ProductViewType.Small.typeValue -> {
                ProductUiModelViewHolder(
                    binding = GridProductmarketBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                ProductWideUiModelViewHolder(
                    binding = GridProductmarketwideBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
