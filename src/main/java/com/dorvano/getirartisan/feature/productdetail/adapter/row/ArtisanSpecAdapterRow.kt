/*
 * Supplies the adapter row for SpecUIModel entries. The base adapter matches items to it by class,
 * and it uses its layout resource as the view type. On binding, it hands the model to the root
 * view together with a view pool shared by every holder this row creates. Item clicks reported by
 * that view come back as SpecItemUIModel and are forwarded to the adapter's optional click
 * callback.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanSpecBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanSpecAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSpecAdapterRow.ViewHolder, SpecUIModel>() {

    /**
     * There is one pool per row instance, and because ViewHolder is an inner class, every holder
     * it creates passes this same pool to setData, so views can be reused across spec rows.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override val dataType: KClass<SpecUIModel> get() = SpecUIModel::class

    override val viewType: Int get() = R.layout.adapter_row_artisan_spec

    override fun onBindViewHolder(holder: ViewHolder, data: SpecUIModel, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        val view = AdapterRowArtisanSpecBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // adapter.itemCount is read once, when the holder is created, so the holder keeps that
        // count even if the list later grows or shrinks.
        return ViewHolder(view, adapterClick, adapter.itemCount)
    }

    inner class ViewHolder(
        binding: AdapterRowArtisanSpecBinding,
        adapterClick: ((Any) -> Unit)?,
        val itemCount: Int
    ) : ArtisanBaseViewHolder<SpecUIModel, AdapterRowArtisanSpecBinding>(binding) {

        val clickListener = adapterClick

        override fun bindHolder(data: SpecUIModel, position: Int) {
            binding.root.setData(data, recycledViewPool) { item ->
                onItemClick(item)
            }
        }

        private fun onItemClick(item: SpecItemUIModel) {
            // When no click callback was supplied, item taps are ignored.
            clickListener?.invoke(item)
        }

    }
}
