/*
 * Supplies the adapter row for single SpecItemUIModel entries, matched by class and using its
 * layout resource as the view type. It inflates the binding unattached and binds by handing the
 * model to the root view. Clicks that view reports are forwarded to the adapter's optional click
 * callback.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanSpecItemBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanSpecItemAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSpecItemAdapterRow.ViewHolder, SpecItemUIModel>() {

    override val dataType: KClass<SpecItemUIModel> get() = SpecItemUIModel::class

    override val viewType: Int get() = R.layout.adapter_row_artisan_spec_item

    override fun onBindViewHolder(holder: ViewHolder, data: SpecItemUIModel, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        // Passing false for attachToParent leaves attaching the view to RecyclerView, which adds
        // holder views itself.
        val view = AdapterRowArtisanSpecItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view, adapterClick)
    }

    inner class ViewHolder(
        binding: AdapterRowArtisanSpecItemBinding,
        adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<SpecItemUIModel, AdapterRowArtisanSpecItemBinding>(binding) {

        val clickListener = adapterClick

        override fun bindHolder(data: SpecItemUIModel, position: Int) {
            // Unlike the spec row, this passes no shared view pool; the root view gets only the
            // item and a click handler.
            binding.root.setData(data) { item ->
                onItemClick(item)
            }
        }

        private fun onItemClick(item: SpecItemUIModel) {
            // A null callback makes taps do nothing; otherwise the clicked item is delivered as
            // Any.
            clickListener?.invoke(item)
        }

    }
}
