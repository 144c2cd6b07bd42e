/*
 * Shows a shop info warning as one line of plain text that holds only its title. It follows the
 * same steps as the info row. dataType and viewType tie it to ShopInfoWarningAdapterModel and to
 * its own warning layout. onCreateViewHolder inflates that layout, and onBindViewHolder passes the
 * model to the holder, whose bindHolder sets the title text.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanShopInfoWarningBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.model.ShopInfoWarningAdapterModel
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanShopInfoWarningAdapterRow :
    ArtisanBaseAdapterRow<ArtisanShopInfoWarningAdapterRow.ViewHolder, ShopInfoWarningAdapterModel>() {

    override val dataType: KClass<ShopInfoWarningAdapterModel>
        get() = ShopInfoWarningAdapterModel::class

    /**
     * This layout id differs from the info row's layout id, so warnings and info entries get
     * separate view types.
     */
    override val viewType: Int
        get() = R.layout.adapter_row_artisan_shop_info_warning

    override fun onBindViewHolder(holder: ViewHolder, data: ShopInfoWarningAdapterModel, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        // The view is inflated without being attached, and parent is used only to resolve layout
        // params.
        return ViewHolder(
            AdapterRowArtisanShopInfoWarningBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(binding: AdapterRowArtisanShopInfoWarningBinding) :
        ArtisanBaseViewHolder<ShopInfoWarningAdapterModel, AdapterRowArtisanShopInfoWarningBinding>(binding) {
        override fun bindHolder(data: ShopInfoWarningAdapterModel, position: Int) {
            // The title is set as plain text, with no spans and no description.
            binding.titleText.text = data.title

        }
    }
}
