/*
 * Drives the screen shown when a credit card application is already active. It reads the requested
 * product type from navigation arguments kept in the SavedStateHandle and exposes two read-only
 * state streams fed by use cases. Each load call hands its private mutable flow to a use case as
 * the state target and, on success, copies the returned deeplink into the inherited imagesState.
 * initialize sets the header once with a plain white toolbar.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.domain.usecase.ApplicationProductTypeUseCase
import com.dorvano.finance.gfdob.domain.usecase.InterruptedScreenUseCase
import com.dorvano.finance.gfdob.presentation.activeapplication.account.ActiveAccountApplicationFragmentArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class ActiveCreditCardApplicationViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val interruptedScreenUseCase: InterruptedScreenUseCase,
	private val applicationProductTypeUseCase: ApplicationProductTypeUseCase,
) : BaseDOBViewModel() {

	/**
	 * Parsed once at construction; productType reads requestedProductType from these arguments on
	 * every access.
	 */
	private val args = ActiveAccountApplicationFragmentArgs.fromSavedStateHandle(savedStateHandle)
	/**
	 * Built with default settings, so it replays nothing: a collector must already be subscribed
	 * to interruptedScreenState when a state is emitted, or it misses that state.
	 */
	private val interruptedScreenFlow = MutableSharedFlow<GFUIState<ProductInterruptedModel>>()
	val interruptedScreenState: SharedFlow<GFUIState<ProductInterruptedModel>> = interruptedScreenFlow
	private val applicationProductTypeFlow = MutableSharedFlow<GFUIState<ApplicationProductTypeModel>>()
	val applicationProductTypeState: SharedFlow<GFUIState<ApplicationProductTypeModel>> = applicationProductTypeFlow

	/**
	 * Recomputed on each read by looking up the stored name with DOBProductType.fromName, so
	 * nothing is cached here.
	 */
	val productType: DOBProductType
		get() = DOBProductType.fromName(args.requestedProductType)

	fun loadApplicationProductType() {
		applicationProductTypeUseCase.run(
			ApplicationProductTypeUseCase.Request(),
			state = applicationProductTypeFlow,
			onSuccess = { imagesState.value = it.deeplink }
		)
	}

	fun loadInterruptedScreen() {
		interruptedScreenUseCase.run(
			InterruptedScreenUseCase.Request(),
			state = interruptedScreenFlow,
			onSuccess = { imagesState.value = it.deeplink }
		)
	}

	override fun initialize() {
		// Back and close are both hidden and the title is null, so the toolbar gives no navigation
		// of its own.
		headerState.value = DOBHeaderModel(
			toolbar = ToolbarState(null, colorToolbar = ToolbarColor.WHITE, backVisible = false, closeVisible = false)
		)
	}
}
