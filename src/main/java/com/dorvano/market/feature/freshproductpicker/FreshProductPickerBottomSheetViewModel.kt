/*
 * Backs a bottom sheet for picking a weight option of a fresh product. initialize looks the
 * product up in the store repository, publishes its basket count and the unit-count flag, then
 * starts a coroutine that collects weight-option events from the use case. Those events drive the
 * loading flag, the options flow and the single viewState flow. User actions (selecting an option,
 * trash, close) are also emitted on viewState as states carrying the amount change against the
 * basket. The actions read productId and selectedProduct, so they reflect a product only after
 * initialize has set them.
 */
package com.dorvano.market.feature.freshproductpicker

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.api.model.WeightOptionsResponse
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.freshpicker.GetFreshProductWeightOptionsUseCase
import com.dorvano.market.domain.model.event.GetFreshProductWeightOptionsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FreshProductPickerBottomSheetViewModel @Inject constructor(
    private val weightOptionsUseCase: GetFreshProductWeightOptionsUseCase,
    private val addressRepository: AddressRepository,
    marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Product found at initialize, or null if the store repository has none for the id; its basket
     * count is then taken as 0 everywhere.
     */
    private var selectedProduct: MarketProductBO? = null
    /**
     * Starts as BottomSheetLoading and is replaced by each later emission; as a StateFlow,
     * emitting a value equal to the current one does not notify collectors again.
     */
    internal val viewState: MutableStateFlow<FreshProductPickerViewState> =
        MutableStateFlow(FreshProductPickerViewState.BottomSheetLoading)

    /**
     * Stays null until the first Success event arrives.
     */
    internal val weightOptions = MutableStateFlow<WeightOptionsResponse?>(null)
    private val weightOptionsState = weightOptions.asStateFlow()
    fun getWeightOptions() = weightOptionsState

    /**
     * Mirrors the product's orderCount at initialize, or 0 without a product.
     */
    internal val currentAmount = MutableStateFlow(0)
    private val currentAmountState = currentAmount.asStateFlow()
    fun getCurrentAmount() = currentAmountState

    private val isLoading = MutableStateFlow(false)
    private val isLoadingState = isLoading.asStateFlow()
    fun getIsLoading() = isLoadingState

    internal val showUnitCountText = MutableStateFlow(false)
    private val showUnitCountTextState = showUnitCountText.asStateFlow()
    fun getShowUnitCountText() = showUnitCountTextState

    /**
     * Set by initialize; sent as the request's product id and echoed in the action states.
     */
    private var productId: String = ""

    fun getViewState(): StateFlow<FreshProductPickerViewState> = viewState.asStateFlow()

    private fun findProduct(productId: String): MarketProductBO? {
        return storeRepository.getProductById(productId)
    }

    /**
     * productId and selectedProduct are assigned first because both the amount update and the
     * fetch read them. Each call starts another fetch coroutine.
     */
    fun initialize(productId: String, showUnitCountText: Boolean?) {
        this.productId = productId
        this.selectedProduct = findProduct(productId)
        setShowUnitCountText(showUnitCountText)
        updateCurrentAmount()
        fetchWeightOptions()
    }

    private fun updateCurrentAmount() = viewModelScope.launch {
        currentAmount.emit((selectedProduct?.orderCount ?: 0))
    }

    private fun setShowUnitCountText(showUnitCountText: Boolean?) {
        // A null flag counts as false, so only an explicit true shows the unit count text.
        this.showUnitCountText.value = showUnitCountText == true
    }

    private fun fetchWeightOptions() = viewModelScope.launch {
        // With no destination address, an empty address id is sent.
        val addressId = addressRepository.destinationAddress?.id.orEmpty()
        val criticalSection = GetFreshProductWeightOptionsUseCase.Params(
            productId = productId,
            addressId = addressId,
            warehouseId = storeRepository.selectedStoreId
        )

        // Collects for as long as the use case flow emits; on success viewState is set before
        // weightOptions.
        weightOptionsUseCase.getExecutable(criticalSection).collect {
            when (it) {
                GetFreshProductWeightOptionsEvent.Loading -> {
                    isLoading.emit(true)
                }

                is GetFreshProductWeightOptionsEvent.Success -> {
                    isLoading.emit(false)
                    viewState.emit(
                        FreshProductPickerViewState.WeightOptionsGot(
                            it.weightOptionsResponse,
                            selectedProduct?.orderCount ?: 0
                        )
                    )
                    weightOptions.emit(it.weightOptionsResponse)
                }

                is GetFreshProductWeightOptionsEvent.Error -> {
                    viewState.emit(FreshProductPickerViewState.WeightOptionsFailed)
                }
            }
        }
    }

    fun onWeightOptionSelected(weightOption: WeightOption): Job {
        return viewModelScope.launch {
            // Example: with 3 in the basket and an option amount of 5, productAmountDifference is
            // 2; an option with no amount gives -3.
            viewState.emit(
                FreshProductPickerViewState.WeightOptionSelected(
                    product = selectedProduct,
                    productId = productId,
                    weightOption = weightOption,
                    // change relative to the amount already in the basket
                    productAmountDifference = (weightOption.amount
                        ?: 0) - (selectedProduct?.orderCount ?: 0)
                )
            )
        }
    }

    fun closeProductPicker(): Job {
        return viewModelScope.launch {
            // Only signals the sheet to close; no other flow changes.
            viewState.emit(FreshProductPickerViewState.BottomSheetShouldClose)
        }
    }

    fun onTrashButtonClicked(): Job {
        return viewModelScope.launch {
            // With 4 in the basket the difference is -4; without a product it is 0.
            viewState.emit(
                FreshProductPickerViewState.ShouldRemoveAllAmountOfProduct(
                    product = selectedProduct,
                    productId = productId,
                    // removes the whole amount currently in the basket
                    productAmountDifference = -(selectedProduct?.orderCount ?: 0),
                )
            )
        }
    }
}
