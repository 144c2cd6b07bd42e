/*
 * Maps integer view-type codes from the product list to view holders: createViewHolder inflates
 * the layout for a code and builds its holder, and the bind methods later fill that holder with a
 * product and its listeners. Each bind method casts the holder with as? to the class it expects,
 * so a holder of another class is skipped without error instead of throwing. The
 * fresh-product-picker flag is applied twice, once at creation and again on every product or wide
 * bind, so a recycled holder follows the flag value passed at bind time. The factory keeps no
 * state between calls.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.databinding.GridProductmarketOutOfStockBinding
import com.dorvano.market.databinding.GridProductmarketwideBinding
import com.dorvano.market.databinding.RowSectiontitleBinding
import com.dorvano.market.databinding.RowSuggestmarketproductBinding
import com.dorvano.market.feature.productlisting.adapter.OnSuggestProductClickListener

@StabilityInferred(parameters = 1)
class ProductViewHolderTypeFactory() {
    fun createViewHolder(
        viewType: Int,
        isFreshProductPickerEnabled: Boolean,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // One inflater, taken from the parent's context, is shared by the create methods so each
        // layout inflates with that parent's context and theme.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Codes 0, 2, 3 and 4 have their own holders; every other code, including 1 and any
        // negative or unknown value, falls to the standard product grid holder.
        return when (viewType) {
            0 -> createSectionHolder(parent, layoutInflater)
            2 -> createSuggestHolder(parent, layoutInflater)
            3 -> createWideHolder(parent, layoutInflater, isFreshProductPickerEnabled)
            4 -> createOutOfStockHolder(parent, layoutInflater)
            else -> createProductHolder(parent, layoutInflater, isFreshProductPickerEnabled)
        }
    }

    fun bindByViewType(
        viewType: Int,
        isMixAndMatchEnabled: Boolean,
        isFreshProductPickerEnabled: Boolean,
        holder: RecyclerView.ViewHolder,
        product: MarketProductBO,
        mixAndMatchClickListener: MixAndMatchTextLinkClickListener?,
        productClickListener: ProductClickListener,
        showTextLink: Boolean
    ) {
        // Only codes 4 and 3 have their own bind path; every other code goes to bindProduct, so
        // section (0) and suggest (2) holders reach it, fail its cast and stay unbound here, and
        // are filled only through bindSection and bindSuggest.
        when (viewType) {
            4 -> bindOutOfStock(holder, product, productClickListener)
            3 -> bindWide(isMixAndMatchEnabled, isFreshProductPickerEnabled, holder, product, mixAndMatchClickListener, productClickListener, showTextLink)
            else -> bindProduct(isMixAndMatchEnabled, isFreshProductPickerEnabled, holder, product, mixAndMatchClickListener, productClickListener, showTextLink)
        }
    }

    fun bindProduct(
        isMixAndMatchEnabled: Boolean,
        isFreshProductPickerEnabled: Boolean,
        holder: RecyclerView.ViewHolder,
        product: MarketProductBO,
        mixAndMatchClickListener: MixAndMatchTextLinkClickListener?,
        productClickListener: ProductClickListener,
        showTextLink: Boolean
    ) {
        (holder as? ProductViewHolder)?.apply {
            // Badges are forced on for every standard product bind, while mix-and-match and weight
            // options follow the caller's flags; all these settings are applied before the
            // holder's own bindProduct call.
            setBadgeEnabled(true)
            setMixAndMatchEnabled(isMixAndMatchEnabled)
            setWeightOptionsEnabled(isFreshProductPickerEnabled)
            setupBadgeClickListeners(product, mixAndMatchClickListener)
            bindProduct(product, productClickListener, showTextLink)
        }
    }

    fun bindWide(
        isMixAndMatchEnabled: Boolean,
        isFreshProductPickerEnabled: Boolean,
        holder: RecyclerView.ViewHolder,
        product: MarketProductBO,
        mixAndMatchClickListener: MixAndMatchTextLinkClickListener?,
        productClickListener: ProductClickListener,
        showTextLink: Boolean
    ) {
        (holder as? ProductWideViewHolder)?.apply {
            // The wide holder maps the mix-and-match flag onto its promo setting and, unlike the
            // standard holder, attaches the promo listeners after bind rather than before it.
            setPromoEnabled(isMixAndMatchEnabled)
            setWeightOptionsEnabled(isFreshProductPickerEnabled)
            bind(product, productClickListener, showTextLink)
            bindPromoClickListeners(product, mixAndMatchClickListener)
        }
    }

    /**
     * Passing null stores null, replacing any listener that an earlier bind left on the recycled
     * holder.
     */
    fun bindSuggest(
        holder: RecyclerView.ViewHolder,
        suggestProductClickListener: OnSuggestProductClickListener?
    ) {
        (holder as? SuggestProductViewHolder)?.clickListener = suggestProductClickListener
    }

    /**
     * Out-of-stock items take no feature flags and no mix-and-match listener, only the product and
     * its click listener.
     */
    fun bindOutOfStock(
        holder: RecyclerView.ViewHolder,
        product: MarketProductBO,
        productClickListener: ProductClickListener
    ) {
        (holder as? OutOfStockProductViewHolder)?.bindProduct(product, productClickListener)
    }

    fun bindSection(
        holder: RecyclerView.ViewHolder,
        product: MarketProductBO,
        showHeaderTopShadow: Boolean,
        isSectionVisible: Boolean
    ) {
        (holder as? ProductSectionViewHolder)?.bind(product, showHeaderTopShadow, isSectionVisible)
    }

    fun createProductHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        isFreshProductPickerEnabled: Boolean
    ): RecyclerView.ViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches item views itself;
        // attaching here would add the view to the parent twice.
        return ProductViewHolder(
            GridProductmarketBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ).apply {
            setWeightOptionsEnabled(isFreshProductPickerEnabled)
        }
    }

    fun createWideHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        isFreshProductPickerEnabled: Boolean
    ): RecyclerView.ViewHolder {
        return ProductWideViewHolder(
            GridProductmarketwideBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ).apply {
            setWeightOptionsEnabled(isFreshProductPickerEnabled)
        }
    }

    fun createSuggestHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val inflate =
            RowSuggestmarketproductBinding.inflate(layoutInflater, parent, false)
        return SuggestProductViewHolder(
            inflate
        )
    }

    fun createOutOfStockHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val inflate =
            GridProductmarketOutOfStockBinding.inflate(layoutInflater, parent, false)
        return OutOfStockProductViewHolder(
            inflate
        )
    }

    fun createSectionHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val inflate = RowSectiontitleBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ProductSectionViewHolder(inflate)
    }

    /**
     * True only for code 3, the same code that createViewHolder and bindByViewType route to the
     * wide holder.
     */
    fun isWideViewType(viewType: Int): Boolean =
        viewType == 3
}
