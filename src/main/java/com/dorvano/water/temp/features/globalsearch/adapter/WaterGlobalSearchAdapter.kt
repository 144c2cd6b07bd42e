/*
 * Feeds the global search's mixed result list into a RecyclerView. getItemViewType maps each
 * element's runtime class to an AdapterType, and onCreateViewHolder inflates a binding-backed
 * holder for brand, product and section-header rows. onBindViewHolder copies the item's fields
 * into that holder, and any other type goes to BaseSearchAdapter. Brand taps and header info-icon
 * taps reach the lambdas stored by setBrandClickListener and setSortInfoClickListener, which are
 * read when the tap happens. productListener is handed over during bind, so a listener set later
 * only reaches rows bound after that.
 */
package com.dorvano.water.temp.features.globalsearch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.feature.globalsearch.common.AdapterType
import com.dorvano.core.feature.globalsearch.common.BaseSearchAdapter
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.temp.R
import com.dorvano.water.temp.common.listeners.WaterBrandViewListener
import com.dorvano.water.temp.common.listeners.WaterSectionHeaderIconClickListener
import com.dorvano.water.temp.databinding.RowGlobalsearchWaterBrandBinding
import com.dorvano.water.temp.databinding.RowGlobalsearchWaterProductBinding
import com.dorvano.water.temp.databinding.RowWaterSectiontitleBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.search.WaterBrandViewModel
import com.dorvano.water.temp.features.globalsearch.viewholder.WaterBrandViewHolder
import com.dorvano.water.temp.features.globalsearch.viewholder.WaterGlobalProductListener
import com.dorvano.water.temp.features.globalsearch.viewholder.WaterSearchProductViewHolder
import com.dorvano.water.temp.features.waterlist.viewholders.WaterSectionViewHolder

class WaterGlobalSearchAdapter(list: ArrayList<Any> = ArrayList()) : BaseSearchAdapter(list) {

    /**
     * Passed to each product holder on every bind; while null, product holders receive null.
     */
    var productListener: WaterGlobalProductListener? = null
    /**
     * Invoked only when vendorId, brand id and brand name are all non-null; until
     * setBrandClickListener is called, brand taps do nothing.
     */
    private var brandClickCallback: ((vendorId: String, brandId: String, brandName: String, position: Int) -> Unit)? =
        null
    /**
     * Receives the header's sort info model when its info icon is tapped.
     */
    private var sortInfoClickCallback: ((brandSortInfoModel: BrandSortInfoUIModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1, so it returns TYPE_NONE rather than indexing items with it.
        if (position == RecyclerView.NO_POSITION) return AdapterType.TYPE_NONE.type
        // The first matching class wins, and an element of any other class becomes TYPE_NONE,
        // which onCreateViewHolder passes to the base adapter.
        val type = when (items[position]) {
            is HeaderViewModel -> {
                AdapterType.TYPE_HEADER
            }
            is DisplayViewHolder.DisplayViewHolderType -> {
                AdapterType.TYPE_NORESULT
            }
            is WaterBrandViewModel -> {
                AdapterType.TYPE_WATER_BRAND
            }
            is WaterProductBO -> {
                AdapterType.TYPE_PRODUCT
            }
            else -> AdapterType.TYPE_NONE
        }
        return type.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WaterBrandViewHolder) {
            val data = items[position]
            if (data !is WaterBrandViewModel) return
            // When vendorInfo is null, none of the brand view's fields are set for this position.
            data.vendorInfo?.let { vendor ->
                holder.getBrandView().apply {
                    brandName = vendor.brand?.brandName
                    imageUrl = vendor.brand?.brandLogoUrl
                    deliveryTimeRange = vendor.brand?.deliveryTimeText
                    openClosedTimeText = vendor.brand?.openClosedTimeText
                    vendor.rate?.let { rate ->
                        rateVisibility = true
                        rateCount = vendor.rateCountText
                        // The rating row is shown only when rate is non-null; otherwise
                        // rateVisibility is set to false.
                        ratingPoint = rate.orZero()
                    } ?: run {
                        rateVisibility = false
                    }
                    closedBadgeText = vendor.brand?.statusText
                    // Anything but an explicit true counts as closed, so a missing brand or a null
                    // brandIsOpen shows the closed state.
                    setBrandClosed(vendor.brand?.brandIsOpen != true)
                    setMiniLogo(true)
                    // The badge shows only when hasExchangeFee is false; null defaults to true and
                    // hides it, e.g. null → true → visibility false.
                    exchangeBadgeVisibility = !(vendor.hasExchangeFee ?: true)
                    // A fresh listener is created on each bind and captures this vendor and item,
                    // so a tap reports the item's stored brandPosition rather than the holder's
                    // current adapter position.
                    brandListener = object : WaterBrandViewListener {
                        override fun onBrandViewClicked(view: View) {
                            if (vendor.vendorId != null && vendor.brand?.id != null && vendor.brand?.brandName != null) {
                                brandClickCallback?.invoke(
                                    vendor.vendorId.orEmpty(),
                                    vendor.brand?.id.orEmpty(),
                                    vendor.brand?.brandName.orEmpty(),
                                    data.brandPosition
                                )
                            }
                        }
                    }
                }
            }
        } else if (holder is WaterSearchProductViewHolder) {
            // A safe cast, so a non-product element at this position leaves the holder unbound.
            val product = items[position] as? WaterProductBO
            product?.let {
                // The listener is attached before bind so that it is present when bind runs.
                holder.setItemClickListener(productListener)
                holder.bind(product)
            }
        } else if (holder is WaterSectionViewHolder) {
            val data = items[position]
            if (data !is HeaderViewModel) return
            holder.bindTitle(data.getHeaderLabel(), position)
            // The info icon is set only when the header carries sort info; otherwise bindIcon
            // receives null for both icon and listener, for a holder that may have shown an icon
            // in an earlier bind.
            data.getBrandSortInfoModel()?.let { model ->
                holder.bindIcon(icon = R.drawable.ic_info_icon_gray,
                    clickListener = object : WaterSectionHeaderIconClickListener {
                        override fun onIconClicked() {
                            sortInfoClickCallback?.invoke(model)
                        }
                    })
            } ?: kotlin.run {
                holder.bindIcon(null, null)
            }
        } else {
            // Holders this class did not create, such as no-result rows, are bound by the base
            // adapter.
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must cover the same types that getItemViewType returns for brand, product and header
        // elements; TYPE_NORESULT and TYPE_NONE go to the base class.
        return when {
            viewType == AdapterType.TYPE_WATER_BRAND.type -> {
                val binding = RowGlobalsearchWaterBrandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaterBrandViewHolder(binding)
            }
            viewType == AdapterType.TYPE_PRODUCT.type -> {
                val binding = RowGlobalsearchWaterProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaterSearchProductViewHolder(binding)
            }
            viewType == AdapterType.TYPE_HEADER.type -> {
                val binding = RowWaterSectiontitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaterSectionViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Replaces any earlier callback, and already-bound rows use the new one because it is read at
     * tap time.
     */
    fun setBrandClickListener(listener: (vendorId: String, brandId: String, brandName: String, position: Int) -> Unit) {
        brandClickCallback = listener
    }

    /**
     * Like the brand callback, this is read when the icon is tapped, so it also affects headers
     * that are already bound.
     */
    fun setSortInfoClickListener(listener: (brandSortInfoModel: BrandSortInfoUIModel) -> Unit) {
        sortInfoClickCallback = listener
    }
}
