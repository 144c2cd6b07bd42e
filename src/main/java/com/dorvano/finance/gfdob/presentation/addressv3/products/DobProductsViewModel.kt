/*
 * ViewModel for a screen where the user picks a product and then an address. It runs three use
 * cases (init, address list, complete) through the base run helper, and each one is handed its own
 * GFUIState flow. Their success callbacks set the selected product and address and patch the init
 * data. The Success value of the init state is the single source for later lookups, so
 * selectProduct and selectAddress find nothing until loadProductInit has succeeded. Merges from
 * the address list and complete responses are also skipped until then.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessAddressListViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData
import com.dorvano.finance.gfdob.domain.usecase.addressv3.products.ProductProcessAddressListUseCase
import com.dorvano.finance.gfdob.domain.usecase.addressv3.products.ProductProcessCompleteUseCase
import com.dorvano.finance.gfdob.domain.usecase.addressv3.products.ProductProcessInitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DobProductsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val productProcessInitUseCase: ProductProcessInitUseCase,
    private val productProcessCompleteUseCase: ProductProcessCompleteUseCase,
    private val productProcessAddressListUseCase: ProductProcessAddressListUseCase,
) : BaseDOBViewModel() {

    /**
     * Parsed once at construction; any missing argument is null.
     */
    private val args = DobProductsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val processPhase: String? get() = args.processPhase

    /**
     * A getter, so fromName is applied to the raw argument string on every access.
     */
    val dobProductType get() = DOBProductType.fromName(args.productType)

    /**
     * Each state flow starts EMPTY and is passed to run, which is the only code here that writes
     * it apart from the success callbacks.
     */
    private val mutableInitState = MutableStateFlow<GFUIState<DobProductInitViewData>>(GFUIState.EMPTY)
    val initState: StateFlow<GFUIState<DobProductInitViewData>> = mutableInitState.asStateFlow()

    private val mutableCompleteState = MutableStateFlow<GFUIState<ProductProcessCompleteViewData>>(GFUIState.EMPTY)
    val completeState: StateFlow<GFUIState<ProductProcessCompleteViewData>> = mutableCompleteState.asStateFlow()

    private val mutableAddressListState = MutableStateFlow<GFUIState<ProductProcessAddressListViewData>>(GFUIState.EMPTY)
    val addressListState: StateFlow<GFUIState<ProductProcessAddressListViewData>> = mutableAddressListState.asStateFlow()

    val mutableSelectedProduct = MutableStateFlow<DobProductInitProductItemViewData?>(null)
    val selectedProduct = mutableSelectedProduct.asStateFlow()

    val mutableSelectedAddress = MutableStateFlow<DobProductInitAddressViewData?>(null)
    val selectedAddress = mutableSelectedAddress.asStateFlow()

    /**
     * Becomes true only at the end of onInitLoaded, after the default product and address are set.
     */
    var hasLoadedProducts = false
        private set

    val isVisible: Boolean get() = isVisibleState.value

    /**
     * Compose state backing isVisible; it is written only through updateVisibility or setVisible.
     */
    private val isVisibleState = mutableStateOf(true)

    fun loadProductInit(lat: String?, lon: String?) {
        run(
            strategy = productProcessInitUseCase,
            param = ProductProcessInitUseCase.Params(
                lat = lat,
                lon = lon,
                processPhase = processPhase,
            ),
            stateFlow = mutableInitState,
            successBlock = ::onInitLoaded,
        )
    }

    /**
     * Picks the default selection from the init response. For example, one product means that
     * product, whatever its isSelected flag. Three products with only the second flagged give the
     * second. If none is flagged, or products is null, the result is null.
     */
    private fun onInitLoaded(data: DobProductInitViewData?) {
        // A single product is picked directly, otherwise the one marked as selected
        val defaultProduct = when {
            data?.products?.size == 1 -> data?.products?.firstOrNull()
            data != null -> data.products?.firstOrNull { it.isSelected == true }
            else -> null
        }
        // The address list is fetched only for an available product whose init response came
        // without an address block.
        if (defaultProduct != null && defaultProduct.isAvailable == true && data?.address == null) {
            loadAddressList()
        }
        mutableSelectedProduct.value = defaultProduct
        // When selectedId matches no item, the selected address becomes null; without a selectedId
        // it is left unchanged.
        data?.address?.let { address ->
            if (address.selectedId != null) {
                mutableSelectedAddress.value = address.items?.firstOrNull { it.id == address.selectedId }
            }
        }
        hasLoadedProducts = true
    }

    fun updateVisibility(isVisible: Boolean) {
        isVisibleState.value = isVisible
    }

    fun loadAddressList() {
        run(
            strategy = productProcessAddressListUseCase,
            param = Unit,
            stateFlow = mutableAddressListState,
            successBlock = ::onAddressListLoaded
        )
    }

    private fun onAddressListLoaded(response: ProductProcessAddressListViewData) {
        // If the init state is not Success, the response is not merged into it, but the selected
        // address below is still updated.
        val currentInitState = (mutableInitState.value as? GFUIState.Success<DobProductInitViewData>)?.data
        currentInitState?.let { data ->
            mutableInitState.value = GFUIState.Success(
                data.copy(address = response.addressItem)
            )
        }

        response.addressItem?.let { address ->
            if (address.selectedId != null) {
                mutableSelectedAddress.value = address.items?.firstOrNull { it.id == address.selectedId }
            }
        }
    }

    fun sendCompleteRequest(continueWithVideoCall: Boolean? = null) {
        // The address id is sent only for an available product, so an earlier address choice is
        // dropped for any other product.
        val addressId = if (selectedProduct.value?.isAvailable == true) selectedAddress.value?.id else null

        run(
            strategy = productProcessCompleteUseCase,
            param = ProductProcessCompleteUseCase.Params(
                productId = selectedProduct.value?.id,
                addressId = addressId,
                continueWithVideoCall = continueWithVideoCall
            ),
            stateFlow = mutableCompleteState,
            successBlock = ::onCompleteResponse
        )
    }

    private fun onCompleteResponse(response: ProductProcessCompleteViewData) {
        // Does nothing unless the response carries an updated address. Otherwise that address
        // becomes the selection and replaces the item with the same id in the init data; the other
        // items keep their order.
        response.updatedAddressItem?.let { updated ->
            mutableSelectedAddress.value = updated

            val currentInit = (mutableInitState.value as? GFUIState.Success<DobProductInitViewData>)?.data
            val updatedItems = currentInit?.address?.items?.map {
                if (it.id == updated.id) updated else it
            }

            currentInit?.let { data ->
                mutableInitState.value = GFUIState.Success(
                    data.copy(
                        address = data.address?.copy(
                            items = updatedItems
                        )
                    )
                )
            }
        }
    }

    fun selectProduct(productId: String?) {
        // An unknown id, or an init state that is not Success, clears the selection. Tracking then
        // receives a null title.
        val selectedProduct = (mutableInitState.value as? GFUIState.Success<DobProductInitViewData>)
            ?.data?.products?.firstOrNull { it.id == productId }
        mutableSelectedProduct.value = selectedProduct

        trackProductSelected(selectedProduct?.title?.getText(textManager))

        loadAddressListIfNeeded()
    }

    /**
     * Only available products need an address, and the list is loaded only when the init data has
     * no address block yet.
     */
    fun loadAddressListIfNeeded() {
        if (mutableSelectedProduct.value?.isAvailable == true) {
            val hasAddress = (mutableInitState.value as? GFUIState.Success<DobProductInitViewData>)?.data?.address != null
            if (!hasAddress) loadAddressList()
        }
    }

    fun selectAddress(addressId: String?) {
        // An id that matches no item clears the selected address.
        mutableSelectedAddress.value = (mutableInitState.value as? GFUIState.Success<DobProductInitViewData>)
            ?.data?.address?.items?.firstOrNull { it.id == addressId }
    }

    fun trackProductSelected(productTitle: String?) {
        DOBAnalyticsTrackEvents.productSelectionClicked(productTitle).send()
    }

    override fun initialize() {
        // Hides the shared header through the base class's header state.
        _dobHeaderState.value = DOBHeaderModel(isVisible = false)
    }

    /**
     * Same effect as updateVisibility.
     */
    fun setVisible(isVisible: Boolean) {
        updateVisibility(isVisible)
    }
}
