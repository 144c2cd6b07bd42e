/*
 * Keeps the state of a product bottom sheet: the shown product, its selected spec ids, search and
 * source context, whether it is sold by piece ("retail") or by weight or volume ("amount"), a note
 * and a cart flag. fetchProductDetail sends the selected specs to the detail use case. On success
 * it replaces the current product and keeps a snapshot. On error it restores a copy of that
 * snapshot marked fromError. Either way it marks every spec as a chip, rebuilds selectedSpecIds
 * and emits Success then Idle. selectSpecItem changes one spec's choice and fetches again, while
 * the price, cart and analytics helpers read currentProduct and productType, so those must be set
 * first.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet

import android.content.Context

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.commonlibrary.extensions.priceFormatForLocale
import com.dorvano.getirartisan.analytics.enums.ProductSources
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecUIModel
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.util.CommonArtisanUtils
import com.dorvano.local.common.base.ArtisanUIEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ArtisanProductBottomSheetViewModel @Inject constructor(
    override val repositoryProvider: ArtisanRepositoryProvider,
    private val productDetailUseCase: ArtisanProductDetailUseCase,
) : ArtisanBaseViewModel(repositoryProvider) {

    /**
     * Replaced by each fetch result and changed in place by selectSpecItem and isInRetailCart.
     */
    private var currentProduct: ArtisanProductUIModel? = null
    /**
     * Taken from the last successful response through copyWithSpecs and handed back, again through
     * copyWithSpecs, when a later fetch fails.
     */
    private var originalProduct: ArtisanProductUIModel? = null
    /**
     * Sent to the detail request as shopId, as an empty string when null.
     */
    private var searchQuery: String? = null
    private var sourceId: String? = null
    /**
     * Sent to the detail request as searchRowIndex.
     */
    private var optionIds: ArrayList<Int>? = null
    private var sourceTag: String? = null
    private var retailOnly = false
    private var note: String? = null
    private var inCart = false

    /**
     * updateSelectedSpecIds clears and refills this same list, which is also the list passed as
     * specs in the request and returned by getSelectedSpecIds; setSelectedSpecIds swaps in a
     * different list.
     */
    private var selectedSpecIds = ArrayList<Int>()
    /**
     * Only "retail" and "amount" have branches below; any other value leaves inCart unchanged in
     * refreshCartState and gives a null price text.
     */
    private var productType: String = "retail"

    /**
     * Each result is set as Success and then at once as Idle, so the state does not keep holding a
     * delivered result.
     */
    private val uiEventState = MutableStateFlow<ArtisanUIEvent<ArtisanProductUIModel?>>(ArtisanUIEvent.Idle)
    val uiEventFlow = uiEventState.asStateFlow()

    fun fetchProductDetail() {
        // With no current product the request uses master product id 0.
        makeApiCall(
            callApi = {
                val params = ArtisanProductDetailUseCase.Params(
                    shopId = searchQuery.orEmpty(),
                    artisanMasterProductId = currentProduct?.masterProductId ?: 0,
                    productId = null,
                    specs = selectedSpecIds,
                    searchTransactionId = sourceId,
                    searchRowIndex = optionIds,
                )
                productDetailUseCase.execute(params)
            },
            handleSuccess = { data ->
                data?.fromError = false
                setCurrentProduct(data)
                originalProduct = data?.copyWithSpecs()
                resetSpecChipTypes()
                updateSelectedSpecIds()
                uiEventState.value = ArtisanUIEvent.Success(data)
                uiEventState.value = ArtisanUIEvent.Idle
            },
            handleError = {
                // Fall back to the last successfully loaded product
                setCurrentProduct(originalProduct?.copyWithSpecs())
                currentProduct?.fromError = true
                resetSpecChipTypes()
                updateSelectedSpecIds()
                currentProduct?.let {
                    // Only emitted when a product exists; if no fetch has succeeded yet,
                    // originalProduct is null, currentProduct becomes null and no event is sent.
                    uiEventState.value = ArtisanUIEvent.Success(it)
                    uiEventState.value = ArtisanUIEvent.Idle
                }
            },
            showLoading = true
        )
    }

    fun selectSpecItem(specItem: SpecItemUIModel) {
        // parentPosition indexes the spec list; within that spec only the sub-spec whose id
        // matches becomes selected and all others are cleared, so each spec keeps a single choice
        // before the ids are rebuilt and the variant is fetched.
        currentProduct?.specs?.get(specItem.parentPosition)?.subSpecs?.forEach { item ->
            item?.isSelected = item?.id == specItem.id
        }
        updateSelectedSpecIds()
        fetchProductDetail()
    }

    /**
     * Builds new spec objects with new sub-spec lists of copy() items; null items stay null.
     */
    fun copySpecs(specs: ArrayList<SpecUIModel>?): List<SpecUIModel>? {
        return specs?.map { spec ->
            spec.copy(subSpecs = spec.subSpecs?.map { it?.copy() }?.let { ArrayList(it) })
        }
    }

    private fun formatPrice(price: Double): String {
        return price.priceFormatForLocale(repositoryProvider.configurationRepository.getLocale())
    }

    private fun isInAmountCart(artisanProduct: ArtisanProductUIModel?): Boolean {
        val artisanCart = repositoryProvider.artisanOrderRepository.getCurrentOrder()
        // No current order or no products in it means not in the cart.
        val artisanCartProducts = artisanCart?.products ?: return false
        val cartProduct = CommonArtisanUtils.findCartProduct(
            repositoryProvider.resourceHelper,
            artisanCartProducts,
            artisanProduct
        )
        return cartProduct != null
    }

    private fun isInRetailCart(artisanProduct: ArtisanProductUIModel?): Boolean {

        val artisanCart = repositoryProvider.artisanOrderRepository.getCurrentOrder()
        // Matches the cart entry whose product field equals the model's id.
        val cartProduct = artisanCart?.products?.find {

            it.product == artisanProduct?.id
        }

        if (cartProduct != null) {
            // The cart entry's id and product id are stored the other way round on the UI model
            artisanProduct?.apply {
                count = cartProduct.count
                note = cartProduct.note
                product = cartProduct.id
                // Since the match required cartProduct.product == id, id keeps its value, so a
                // later call still finds the same entry.
                id = cartProduct.product
            }

            return true
        }

        return false
    }

    fun getOptionIds(): ArrayList<Int>? = optionIds
    fun getProductType() = productType
    fun getSourceTag() = sourceTag
    fun getSourceId() = sourceId
    fun getCurrentProduct(): ArtisanProductUIModel? = currentProduct
    fun getSelectedSpecIds(): ArrayList<Int> = selectedSpecIds
    fun getSearchQuery() = searchQuery

    fun isRetailOnly() = retailOnly
    fun isInCart() = inCart

    fun setNote(note: String?) {
        this.note = note
    }

    fun getNote() = note

    fun setProductType(type: String) {
        this.productType = type
    }

    /**
     * retailOnly forces "retail". Otherwise the type switches to "amount" only when amount options
     * exist and amountType is "gr" or "ml". In every other case productType stays as it was and is
     * not reset to "retail".
     */
    fun updateProductType() {
        if (retailOnly) {
            productType = "retail"
        } else {
            currentProduct?.amounts?.amountOptions?.let {
                if (currentProduct?.amountType == "gr" || currentProduct?.amountType == "ml") {
                    productType = "amount"
                }
            }
        }
    }

    fun setOptionIds(optionIds: ArrayList<Int>?) {
        this.optionIds = optionIds
    }

    fun setRetailOnly(retailOnly: Boolean) {
        this.retailOnly = retailOnly
    }

    fun setSourceTag(sourceTag: String?) {
        this.sourceTag = sourceTag
    }

    fun setCurrentProduct(product: ArtisanProductUIModel?) {
        currentProduct = product
    }

    fun setSourceId(sourceId: String?) {
        this.sourceId = sourceId
    }

    fun setSelectedSpecIds(ids: ArrayList<Int>) {
        this.selectedSpecIds = ids
    }

    fun resetSpecChipTypes() {
        currentProduct?.specs?.forEach { it.isChipType = true }
    }

    /**
     * Each spec adds its selected item's id as an Int; a spec with no selection adds nothing, so
     * the list can be shorter than the spec list.
     */
    fun updateSelectedSpecIds() {
        selectedSpecIds.clear()
        currentProduct?.specs?.forEach { spec ->
            spec.getSelectedSpecItem()?.id?.let {
                selectedSpecIds.add(it.toInt())
            }
        }
    }

    fun refreshCartState(artisanProduct: ArtisanProductUIModel?) {
        when (productType) {
            "retail" -> inCart = isInRetailCart(artisanProduct)
            "amount" -> inCart = isInAmountCart(artisanProduct)
        }
    }

    fun setSearchQuery(query: String?) {
        searchQuery = query
    }

    fun setInCart(value: Boolean) {
        inCart = value
    }

    /**
     * For amount products the total of all options is formatted with a " TL" suffix, and a zero
     * total gives null.
     */
    fun getPriceText(): String? = when (productType) {
        "amount" -> {
            val total = getTotalAmount()
            if (total > 0.0) "${formatPrice(total)} TL" else null
        }
        "retail" -> currentProduct?.priceText
        else -> null
    }

    fun getAmountText(context: Context): String? =
        if (productType == "amount") {
            CommonArtisanUtils.getLocalizedAmountText(context, currentProduct)
        } else {
            null
        }

    /**
     * Example: options of price 12.5 with count 2 and price 5.0 with count 1 give 25.0 + 5.0 =
     * 30.0; no product or no options gives 0.0.
     */
    fun getTotalAmount(): Double {
        return currentProduct?.amounts?.amountOptions?.sumOf {
            it.price.times(it.count)
        } ?: 0.0
    }

    /**
     * Example: specs Size with L selected and Color with Red selected give "Size: L, Color: Red";
     * the ", " separator is added after every spec except the last.
     */
    fun buildSpecsSummary(): String? {
        return currentProduct?.specs?.mapIndexed { index, spec ->
            buildString {
                append("${spec.title}:")
                append(" ")
                append(spec.getSelectedSpecItem()?.value)
                if (index != (currentProduct?.specs?.size?.minus(1)) ?: 0) {
                    append(",")
                    append(" ")
                }
            }
        }?.joinToString("")
    }

    fun trackProductView(source: String?) {
        repositoryProvider.analyticsHelper.sendScreenEvent(
            screen = LocalsScreens.ProductBottomSheet,
            data = HashMap<BaseParams, Any?>().apply {
                // Any productType other than "retail" is reported as a weight product.
                put(CommonParams.Type, if (productType == "retail") ProductSources.RETAIL_PRODUCT else ProductSources.WEIGHT_PRODUCT)
                put(CommonParams.ServiceType, 6)
                // Source and product id are added only when non-null.
                source?.let {
                    put(CommonParams.Source, it)
                }
                currentProduct?.id?.let {
                    put(CommonParams.ProductId, it)
                }
            }
        )
    }
}
