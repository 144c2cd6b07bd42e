/*
 * Drives a digital slip screen for one card. When it is created, it requests init data using the
 * card id and card type from the navigation arguments, then stores the result in the UI state with
 * the option flagged as defined already selected. selectOption changes that selection, and
 * completeDigitalSlip sends the selected option's slip type. loadDigitalSlipView fetches one
 * transaction's slip. Each request goes through the base class's run with its own state flow, so
 * init, view and complete results are watched separately, and args.cardType goes with all three.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipOptionModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipViewResponseModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipViewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DigitalSlipViewModel @Inject constructor(
	private val initUseCase: DigitalSlipInitUseCase,
	private val completeUseCase: DigitalSlipCompleteUseCase,
	private val viewUseCase: DigitalSlipViewUseCase,
	savedState: SavedStateHandle
) : GFBaseViewModel() {

	/**
	 * The card id and card type are read from the navigation arguments kept in the saved state
	 * handle.
	 */
	private val args = DigitalSlipFragmentArgs.fromSavedStateHandle(savedState)

	/**
	 * Holds the loaded init model and the current selection, and only selectDefaultOption and
	 * selectOption change it.
	 */
	private val uiState = MutableStateFlow(DigitalSlipUIState())
	val uiStateFlow: StateFlow<DigitalSlipUIState> = uiState.asStateFlow()

	private val initState = MutableStateFlow<GFUIState<DigitalSlipInitModel>>(GFUIState.EMPTY)
	val initStateFlow: StateFlow<GFUIState<DigitalSlipInitModel>> = initState.asStateFlow()

	private val completeState = MutableStateFlow<GFUIState<SuccessPageModel?>>(GFUIState.EMPTY)
	val completeStateFlow: StateFlow<GFUIState<SuccessPageModel?>> = completeState.asStateFlow()

	val viewState = MutableStateFlow<GFUIState<DigitalSlipViewResponseModel?>>(GFUIState.EMPTY)
	val viewStateFlow: StateFlow<GFUIState<DigitalSlipViewResponseModel?>> = viewState.asStateFlow()

	/**
	 * This block comes after the property declarations, so args and the state flows are set up
	 * before loadInitData uses them; moved above them, it would find them still null.
	 */
	init {
		loadInitData()
	}

	private fun selectDefaultOption(digitalSlipInitModel: DigitalSlipInitModel) {
		// Picks the first option whose isDefinedOption is true. A null flag counts as not defined,
		// and a null list or no match leaves selectedOption null.
		uiState.update { uiStateValue ->
			val defaultOption =
				digitalSlipInitModel.options?.find { digitalSlipOptionModel -> digitalSlipOptionModel.isDefinedOption == true }
			uiStateValue.copy(
				digitalSlipInitModel = digitalSlipInitModel,
				selectedOption = defaultOption
			)
		}
	}

	/**
	 * The three values go through unchecked and may be null, while the card type always comes from
	 * the navigation arguments.
	 */
	fun loadDigitalSlipView(cardId: String?, referenceNumber: String?, transactionDate: String?) {
		run<DigitalSlipViewUseCase.DigitalSlipViewRequestParams, DigitalSlipViewResponseModel?>(
			useCase = viewUseCase,
			params = DigitalSlipViewUseCase.DigitalSlipViewRequestParams(
				cardId,
				referenceNumber,
				transactionDate,
				args.cardType
			),
			state = viewState
		)
	}

	fun selectOption(selectedOptionModel: DigitalSlipOptionModel) {
		uiState.update { it.copy(selectedOption = selectedOptionModel) }
	}

	fun completeDigitalSlip() {
		// If nothing is selected, the slip type is sent as null and the request is still made.
		val requestParams = DigitalSlipCompleteUseCase.DigitalSlipCompleteRequestParams(
			uiState.value.selectedOption?.digitalSlipType,
			args.cardType
		)
		run<DigitalSlipCompleteUseCase.DigitalSlipCompleteRequestParams, SuccessPageModel?>(
			useCase = completeUseCase,
			params = requestParams,
			state = completeState
		)
	}

	internal fun loadInitData() {
		val params = DigitalSlipInitUseCase.DigitalSlipInitRequestParams(
			args.cardId,
			args.cardType
		)
		// selectDefaultOption is passed as the success callback, so the selection is set only once
		// the init model has arrived.
		run<DigitalSlipInitUseCase.DigitalSlipInitRequestParams, DigitalSlipInitModel>(
			useCase = initUseCase,
			params = params,
			state = initState,
			onSuccess = { digitalSlipInitModel ->
				selectDefaultOption(digitalSlipInitModel)
			}
		)
	}
}
