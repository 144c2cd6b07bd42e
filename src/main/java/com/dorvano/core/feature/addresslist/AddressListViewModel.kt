/*
 * Drives an address list screen by keeping the address list, a loading flag and any pending
 * prompts in one state flow, and by emitting one-off navigation events on a second flow. onEvent
 * is the single entry point. Selection, deletion and the pre-edit check each set loading first,
 * and every callback of those repository calls clears it again. Saved-state arguments are read
 * once at construction. They steer the analytics source, the navigation after a successful
 * selection and the extras of the intent built for the add-address screen.
 */
package com.dorvano.core.feature.addresslist

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.DeleteAddressDTO
import com.dorvano.core.domain.worker.AddressWorker
import com.dorvano.core.feature.address.AddressActivity
import com.dorvano.core.feature.addresslist.event.AddressListNavEvent
import com.dorvano.core.feature.addresslist.event.AddressListUiEvent
import com.dorvano.core.feature.addresslist.event.AddressListUiState
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddressListViewModel @Inject constructor(
	private val configurationRepository: ConfigurationRepository,
	private val clientRepository: ClientRepository,
	private val addressRepository: AddressRepository,
	private val resourceHelper: ResourceHelper,
	coreDependencyProvider: CoreDependencyProvider,
	val analyticsHelper: AnalyticsHelper,
	savedState: SavedStateHandle,
) : CoreBaseViewModel(coreDependencyProvider) {

	/**
	 * A missing key falls back to -1. getSourceName maps -1 to an empty name, and because -1 is
	 * not 4, a successful selection then emits AddressChanged rather than RestartApp.
	 */
	var sourceTab: Int = savedState.get<Int>("addressListSourceTab") ?: -1
	private val confirmPromptType: Int = savedState.get<Int>("confirmAddressPromptType") ?: -1
	/**
	 * When true, createAddressIntent adds an action and the forward-result flag to the intent.
	 */
	private val returnAddressResult: Boolean = savedState.get<Boolean>("returnAddressResult") ?: false

	/** Yandex mapping key */
	val yandexKey: String get() = configurationRepository.getConfig().yandexApiKey

	/** Whether the client needs address setup (has addresses but no location) */
	val isAddressSetupNeeded: Boolean
		get() = if (clientRepository.client == null) false
			else !AddressWorker(clientRepository).isAddressListEmpty && clientRepository.clientLocation == null

	/**
	 * The list is a snapshot of the repository at construction. The shown code changes it
	 * afterwards only by filtering out a deleted id.
	 */
	private val _uiState = MutableStateFlow(
		AddressListUiState(clientRepository.addresses, false, null, null)
	)
	val uiState: StateFlow<AddressListUiState> = _uiState.asStateFlow()

	/**
	 * This has no replay or buffer. An event emitted while nothing collects is dropped, and while
	 * collectors exist, emit suspends until they receive it, so every emit runs inside
	 * viewModelScope.launch.
	 */
	private val _navEvents = MutableSharedFlow<AddressListNavEvent>()
	val navEvents: SharedFlow<AddressListNavEvent> = _navEvents.asSharedFlow()

	/**
	 * Set by preEditAddress and read again by ConfirmEdit, so ConfirmEdit relies on an earlier
	 * EditAddress event for the same address.
	 */
	private var editingAddressId: String? = null

	init {
		// The screen view is sent once per ViewModel instance, using the tab from saved state.
		trackScreenView(sourceTab)
	}

	fun onEvent(event: AddressListUiEvent) {
		when (event) {
			is AddressListUiEvent.SelectAddress -> changeAddress(event.address)
			is AddressListUiEvent.DeleteAddress -> deleteAddress(event.addressId)
			is AddressListUiEvent.RequestDelete ->
				_uiState.update { it.copy(addressIdToDelete = event.addressId) }
			// RequestDelete and ClearDeleteRequest only mark or unmark an id awaiting
			// confirmation. Nothing is deleted until a DeleteAddress event arrives.
			AddressListUiEvent.ClearDeleteRequest ->
				_uiState.update { it.copy(addressIdToDelete = null) }
			is AddressListUiEvent.EditAddress -> preEditAddress(event.addressId)
			is AddressListUiEvent.ConfirmEdit -> {
				// This repeats the no-prompt branch of onCheckSuccess after the user accepts the
				// success prompt. Fields are uppercased with Locale.US so the result does not
				// depend on the device locale.
				configurationRepository.setSearchEnabled(true)
				configurationRepository.setCustomerId(editingAddressId)
				val nonEditableFields = event.nonEditableFields.map { it.uppercase(Locale.US) }
				configurationRepository.setRecentSearches(nonEditableFields)
				viewModelScope.launch {
					// The prompt is cleared before navigation in the same coroutine, so the screen
					// drops it before the edit event arrives.
					_uiState.update { it.copy(successPromptWithFields = null) }
					_navEvents.emit(AddressListNavEvent.EditAddress)
				}
			}
			AddressListUiEvent.DismissError ->
				_uiState.update { it.copy(errorPrompt = null) }
			AddressListUiEvent.AddAddress -> viewModelScope.launch {
				_navEvents.emit(AddressListNavEvent.AddAddress)
			}
			AddressListUiEvent.Back -> viewModelScope.launch {
				_navEvents.emit(AddressListNavEvent.Back)
			}
		}
	}

	private fun preEditAddress(addressId: String?) {
		editingAddressId = addressId
		_uiState.update { it.copy(loading = true) }
		// A null id is sent to the check as an empty string, but the null itself stays in
		// editingAddressId.
		addressRepository.checkPreAddressEdit(addressId.orEmpty(), object : AddressRepository.PreAddressEditCheckCallBack {
			override fun onError(promptModel: PromptModel?) {
				_uiState.update { it.copy(loading = false, errorPrompt = promptModel) }
			}

			override fun onError(errorCode: Int) {
				_uiState.update {
					it.copy(loading = false, errorPrompt = mapErrorToPrompt(errorCode))
				}
			}

			override fun onCheckSuccess(nonEditableFields: List<String>?, promptModel: PromptModel?) {
				// A prompt with a dialog or toasts is shown first, and the fields are kept for
				// ConfirmEdit. Otherwise the screen navigates straight away. For example, a null
				// promptModel takes the else branch.
				if (promptModel?.dialog != null || promptModel?.toasts != null) {
					_uiState.update {
						it.copy(
							loading = false,
							successPromptWithFields = PromptWithFields(
								promptModel,
								nonEditableFields
									?: emptyList()
							)
						)
					}
				} else {
					_uiState.update {
						it.copy(loading = false, successPromptWithFields = null)
					}
					configurationRepository.setSearchEnabled(true)
					configurationRepository.setCustomerId(editingAddressId)
					// Unlike the prompt branch, which substitutes an empty list, a null field list
					// stays null here and is passed on as null.
					val uppercaseFields = nonEditableFields?.map { it.uppercase(Locale.US) }
					configurationRepository.setRecentSearches(uppercaseFields)
					viewModelScope.launch {
						_navEvents.emit(AddressListNavEvent.EditAddress)
					}
				}
			}
		})
	}

	/**
	 * This is public, so it can also be called again with a different source than the saved tab.
	 */
	fun trackScreenView(source: Int) {
		val paramsMap = HashMap<BaseParams, Any?>()
		paramsMap[CommonParams.Source] = getSourceName(source)
		paramsMap[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
		analyticsHelper.sendScreenEvent(CoreScreens.AddressList, paramsMap)
	}

	private fun getSourceName(source: Int): String {
		return when (source) {
			// For example, 0 and 4 give the bottom sheet name, 2 gives the profile source, and any
			// other value, such as the default -1, gives an empty string.
			0, 4 ->
				HumanizedNames.NAME_BOTTOM_SHEET.value
			2 -> SegmentSource.PROFILE.value
			else -> ""
		}
	}

	private fun changeAddress(address: AddressBO?) {
		_uiState.update { it.copy(loading = true) }
		addressRepository.confirmAddressSelection(
			address, clientRepository.clientLocation, object : AddressRepository.ConfirmAddressCallback {
				override fun onError(promptModel: PromptModel?) {
					_uiState.update { it.copy(loading = false, errorPrompt = promptModel) }
				}

				override fun onError(errorCode: Int) {
					_uiState.update {
						it.copy(loading = false, errorPrompt = mapErrorToPrompt(errorCode))
					}
				}

				// This makes the same local updates as a successful confirmation but always
				// restarts, and it leaves errorPrompt untouched.
				override fun onAlreadyConfirmed() {
					_uiState.update { it.copy(loading = false) }
					addressRepository.setDestinationAddress(address)
					clientRepository.clientLocation = address?.latLon
					trackAddressSelected()
					viewModelScope.launch {
						_navEvents.emit(AddressListNavEvent.RestartApp)
					}
				}

				override fun onConfirmSuccess(promptModel: PromptModel?) {
					// The success prompt goes into the errorPrompt slot, so the screen shows it
					// through the same path as errors.
					_uiState.update { it.copy(loading = false, errorPrompt = promptModel) }
					addressRepository.setDestinationAddress(address)
					clientRepository.clientLocation = address?.latLon
					trackAddressSelected()
					// Tab 4 restarts the app after a change, while every other tab only reports
					// AddressChanged.
					if (sourceTab == 4) {
						viewModelScope.launch {
							_navEvents.emit(AddressListNavEvent.RestartApp)
						}
					} else {
						viewModelScope.launch {
							_navEvents.emit(AddressListNavEvent.AddressChanged)
						}
					}
				}
			}, false
		)
	}

	fun deleteAddress(addressId: String?) {
		_uiState.update { it.copy(loading = true) }
		// An exception thrown by the call itself resets loading. Cancellation is rethrown so it is
		// not swallowed as an ordinary failure.
		try {
			addressRepository.deleteAddress(addressId, object : AddressRepository.DeleteClientAddressCallback {
				override fun onError(promptModel: PromptModel?) {
					_uiState.update { it.copy(loading = false, errorPrompt = promptModel) }
				}

				override fun onError(errorCode: Int) {
					_uiState.update {
						it.copy(loading = false, errorPrompt = mapErrorToPrompt(errorCode))
					}
				}

				override fun onAddressNotFound() {
					_uiState.update { it.copy(loading = false) }
					viewModelScope.launch {
						_navEvents.emit(AddressListNavEvent.RestartApp)
					}
				}

				override fun onDeleteBlocked(promptModel: PromptModel?) {
					_uiState.update {
						it.copy(
							loading = false,
							errorPrompt = promptModel ?: PromptModel()
						)
					}
				}

				override fun onDeleteSuccess(
					deleteAddressDTO: DeleteAddressDTO?,
					promptModel: PromptModel?
				) {
					// The repository list is replaced by the list the server returns, or emptied
					// when the DTO or its list is null.
					clientRepository.setAddresses(
						deleteAddressDTO?.clientAddressList
							?: ArrayList()
					)
					val destinationAddress = addressRepository.destinationAddress
					// Deleting the current destination clears it and restarts the app. For
					// example, with destination "a1", deleting "a1" restarts, while deleting "b2"
					// asks the screen to check whether any address is left.
					if (destinationAddress?.id == addressId) {
						addressRepository.clearDestinationAddress()
						viewModelScope.launch {
							_navEvents.emit(AddressListNavEvent.RestartApp)
						}
					} else {
						viewModelScope.launch {
							_navEvents.emit(AddressListNavEvent.CheckAnyAddressLeft)
						}
					}

					// The on-screen list is filtered locally rather than taken from the DTO. This
					// runs after the navigation coroutine is launched, before that coroutine has
					// had a chance to emit.
					val updatedList = _uiState.value.addresses.filter { it.id != addressId }
					_uiState.update { it.copy(addresses = updatedList, loading = false) }
					notifyAddressDeleted()
				}
			})
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			_uiState.update { it.copy(loading = false) }
		}
	}

	/**
	 * Builds the intent but does not start it, so the caller decides how to launch it. The extras
	 * carry the saved tab, the key and the prompt type onward.
	 */
	fun createAddressIntent(context: Context): Intent {
		return Intent(context, AddressActivity::class.java).apply {
			putExtra("sourceTab", sourceTab)
			putExtra("yandexKey", yandexKey)
			putExtra("confirmAddressPromptType", confirmPromptType)
			putExtra("isFromList", true)
			if (returnAddressResult) {
				action = "returnAddressResult"
				addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
			}
		}
	}

	private fun trackAddressSelected() {
		val paramsMap = HashMap<BaseParams, Any>()
		paramsMap[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
		paramsMap[CommonParams.Source] = HumanizedNames.NAME_ADDRESS_LIST
		analyticsHelper.sendEventWithParams(CoreEvents.AddressSelected, paramsMap)
	}

	private fun notifyAddressDeleted() {
		analyticsHelper.sendEventWithService(
			CoreEvents.AddressDeleted,
			configurationRepository.getCurrentActiveService()
		)
	}

	/**
	 * A new ErrorMapper is built for each error code, using the injected resource helper.
	 */
	private fun mapErrorToPrompt(errorCode: Int): PromptModel {
		val errorMapper = ErrorMapper(resourceHelper)
		return errorMapper.mapErrorCodeToPrompt(errorCode)
	}
}
