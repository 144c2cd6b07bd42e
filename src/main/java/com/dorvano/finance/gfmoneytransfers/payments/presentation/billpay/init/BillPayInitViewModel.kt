/*
 * Loads the bill-pay setup for the company id in the navigation arguments and exposes it to the
 * screen as read-only flows. On success the use case's model is merged with the argument flags
 * into modelState, and its screen title seeds inputValue. Later calls from the screen edit
 * modelState in place: one sets the auto-payment flag, the other rewrites a single subscriber's
 * text.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanySubscriberModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayInitUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BillPayInitViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val billPayInitUseCase: BillPayInitUseCase
) : GFBaseViewModel() {

    /**
     * Read once at construction, so companyId and the flags stay fixed for this ViewModel's
     * lifetime.
     */
    private val args = BillPayInitFragmentArgs.fromSavedStateHandle(stateHandle)

    private val inputValue = MutableStateFlow(String.emptyString())
    private val uiState: MutableStateFlow<GFUIState<BillPayInitModel>> = MutableStateFlow(GFUIState.EMPTY)
    val modelState: MutableStateFlow<BillPayInitModel> = MutableStateFlow(BillPayInitModel())

    val fragmentArgs get() = args
    val inputValueFlow: StateFlow<String> = inputValue.asStateFlow()
    val uiStateFlow: StateFlow<GFUIState<BillPayInitModel>> = uiState.asStateFlow()
    val modelFlow: StateFlow<BillPayInitModel> = modelState.asStateFlow()

    /**
     * This block must stay below the flow properties, since Kotlin runs initializers in order and
     * loadInit writes to all three.
     */
    init {
        loadInit()
    }

    private fun loadInit() {
        // The model's own isAutoPayment, isShowRadio and companyId are replaced by the argument
        // values, and a null screenTitle becomes an empty input.
        billPayInitUseCase.run(BillPayInitUseCase.Params(args.companyId),
            state = uiState, false, onSuccess = { model ->
            inputValue.value = model.screenTitle ?: ""
            modelState.value = model.copy(
                isAutoPayment = args.isAutoPayment,
                isShowRadio = args.isRadioShow,
                companyId = args.companyId
            )
        })
    }

    /**
     * Writes the given value into isAutoPayment, leaving every other field as it was.
     */
    fun updateLoadingState(value: Boolean) {
        modelState.update { it.copy(isAutoPayment = value) }
    }

    /**
     * If companyInformation is null, the list stays null and the model is unchanged; an id with no
     * match leaves the copied list as it was.
     */
    fun updateSubscriberValue(item: BillPayCompanySubscriberModel, value: String) {
        val subscriberModel =
            modelState.value.companyInformation?.companySubscriberArrayFormat?.toMutableList()

        // Replace the subscriber with the same id in place, keeping its position
        subscriberModel?.find { it.subscriberId == item.subscriberId }?.let { subscriber ->
            val index = subscriberModel.indexOf(subscriber)
            // Only the first subscriber with that id is replaced; for ids [1, 2], updating id 2
            // removes index 1 and inserts the edited copy at index 1.
            subscriberModel.removeAt(index)
            subscriberModel.add(index, subscriber.copy(text = value))
        }

        val companyInformation = modelState.value.companyInformation?.copy(
            companySubscriberArrayFormat = subscriberModel
        )

        modelState.update {
            it.copy(
                companyInformation = companyInformation,
            )
        }
    }
}
