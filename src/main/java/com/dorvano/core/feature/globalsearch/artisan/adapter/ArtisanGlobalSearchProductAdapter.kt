/*
 * Lists the products held by one ArtisanSearchProductViewModel, using a plain product row when
 * getViewTypeValue() is 0 and a vertical row for any other value. Both onCreateViewHolder and
 * onBindViewHolder read that value, and binding hard-casts the holder to the class that creation
 * chose. So the value must stay the same for as long as holders built under it can be rebound.
 * Clicks are forwarded through productClickListener, which is read at bind time.
 */
package com.dorvano.core.feature.globalsearch.artisan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.globalsearch.artisan.viewholder.ArtisanSearchProductViewHolder
import com.dorvano.core.feature.globalsearch.artisan.viewholder.ArtisanSearchProductViewVerticalHolder
import com.dorvano.core.feature.globalsearch.artisan.viewmodel.ArtisanSearchProductViewModel
import com.dorvano.databinding.RowGlobalsearchArtisanProducVerticalBinding
import com.dorvano.databinding.RowGlobalsearchArtisanProductBinding
import com.dorvano.local.common.model.product.ArtisanProductBO

class ArtisanGlobalSearchProductAdapter(artisanSearchProductViewModel: ArtisanSearchProductViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item count and row style are read from this on every call, so a newly assigned view model
     * shows only after the adapter is notified.
     */
    var viewModel: ArtisanSearchProductViewModel = artisanSearchProductViewModel
    var productClickListener: ((url: String?, product: ArtisanProductBO, position: Int) -> Unit)? =
        null

    override fun getItemCount(): Int {
        return viewModel.getArtisanProducts().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any value other than 0 selects the vertical holder, which is also given the adapter
        // position.
        if (viewModel.getViewTypeValue() == 0) {
            val artisanHolder = holder as ArtisanSearchProductViewHolder
            val productArtisanBO: ArtisanProductBO = viewModel.getArtisanProducts()[position]
            // The shop identifier comes from the view model, so every product in this list is
            // bound with the same shop.
            artisanHolder.bind(productArtisanBO, viewModel.getShopIdentifier(), productClickListener)
        } else {
            val artisanVh = holder as ArtisanSearchProductViewVerticalHolder
            val productArtisanBO: ArtisanProductBO = viewModel.getArtisanProducts()[position]
            artisanVh.bind(
                productArtisanBO,
                viewModel.getShopIdentifier(),
                position,
                productClickListener
            )
        }
    }

    /**
     * getItemViewType is not overridden, so all rows share one view type and the layout depends
     * only on getViewTypeValue() when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewModel.getViewTypeValue() == 0) {
            val view = RowGlobalsearchArtisanProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ArtisanSearchProductViewHolder(view)
        } else {
            val view = RowGlobalsearchArtisanProducVerticalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ArtisanSearchProductViewVerticalHolder(view)
        }

    }
}
