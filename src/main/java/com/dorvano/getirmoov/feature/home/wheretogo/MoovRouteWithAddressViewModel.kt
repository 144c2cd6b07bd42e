package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.getirmoov.domain.model.home.MoovAppSettingsUIModel
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetSearchAddressSuggestionsUseCase
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovSearchAddressEvent
import com.dorvano.getirmoov.util.helper.MoovCoreHelper
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.getirmoov.util.helper.RouteErrorMapHelper.getErrorName
import com.dorvano.locationservices.LocationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing the "Where To Go" address search flow.
 *
 * Handles fetching search configuration, processing user input with throttling,
 * retrieving address suggestions based on location, and emitting UI state/events.
 */
@HiltViewModel
class MoovRouteWithAddressViewModel @Inject constructor(
  private val appSettingsUseCase: GetAppSettingsUseCase,
  private val addressSuggestionsUseCase: GetSearchAddressSuggestionsUseCase,
  private val eventHelper: MoovEventHelper,
  private val locationService: LocationService,
) : ViewModel() {

  companion object {}

  /**
   * Duration (in milliseconds) to delay search execution.
   */
  private var throttleDurationMs: Long? = null

  /**
   * Internal mutable state for one-time or transient UI events
   * relevant to the address search flow (e.g., configuration loaded,
   * results found, errors occurred).
   * Starts with an Idle event.
   */
  private val eventState = MutableStateFlow<MoovSearchAddressEvent>(MoovSearchAddressEvent.Idle)

  /**
   * Publicly exposed immutable view of the event state.
   * Observers should collect from this flow to react to events.
   */
  val events: StateFlow<MoovSearchAddressEvent> = eventState

  /**
   * Internal mutable state holding whether a search is in progress.
   */
  private val loadingState = MutableStateFlow(false)

  /**
   * Publicly exposed immutable view of the loading state.
   */
  val loading: StateFlow<Boolean> = loadingState

  private var searchJob: Job? = null

  private fun showLoading() {
    loadingState.value = true
  }

  private fun hideLoading() {
    loadingState.value = false
  }

  var selectedAddress: String? = null

  /**
   * Fetches the configuration required for the "Where To Go" address search map experience.
   * This method asynchronously retrieves application settings, stores the address search
   * throttle duration and emits an [MoovSearchAddressEvent.AddressSearchMapUIConfig] event
   * if the "WhereToContent" section is available. If this section is absent, no event is emitted.
   */
  fun fetchWhereToGoConfig() {
    viewModelScope.launch {
      // On Failure no event is emitted and throttleDurationMs keeps its previous value.
      when (val result = appSettingsUseCase.execute(Unit)) {
        is Resource.Success -> {
          val uiDetail: UIDetail<MoovAppSettingsUIModel> = result.data
          val whereToContent = uiDetail.model?.whereToContent
          whereToContent?.let {
            // This is null when the content omits a duration, which turns off the search delay.
            throttleDurationMs = it.addressSearchThrottleDurationMs?.toLong()
            eventState.value = MoovSearchAddressEvent.AddressSearchMapUIConfig(it)
          }
        }
        is Resource.Failure -> {
        }
        is Resource.Loading -> Unit
      }
    }
  }

  /**
   * Processes changes in the address search input text.
   *
   * Trims whitespace from the input. If the trimmed text length is less than 3 characters,
   * clears any existing search results. Otherwise, triggers a debounced search operation
   * by calling [debounceSearch].
   *
   * @param text The current text in the search input field.
   */
  fun onSearchTextChanged(text: String) {
    val trimmedText = text.trim()

    // Text trimmed to fewer than 3 characters clears results instead of searching. For example, "
    // ab " trims to "ab" (2 characters).
    if (trimmedText.length < 3) {
      clearSearchResults()
    } else {
      debounceSearch(trimmedText)
    }
  }

  /**
   * Clears any currently displayed address search results from the UI state.
   *
   * Emits an empty list to the shared mutable state flow containing address suggestions,
   * typically used to hide or reset the results list.
   */
  fun clearSearchResults() {
    // An empty result list is the event that clears the list. The next event replaces it, because
    // a StateFlow keeps only the latest value.
    eventState.value = MoovSearchAddressEvent.AddressSearchResults(emptyList())
  }

  /**
   * Debounces the address search request by delaying its execution based on the configured throttle duration.
   *
   * Cancels any previously queued search job before scheduling a new one,
   * ensuring that only the final input is processed after a pause in input.
   *
   * @param text The search input text to process after the delay.
   */
  private fun debounceSearch(text: String) {
    // Cancelling the pending job drops a search still waiting in its delay, so only the last input
    // after a pause runs.
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
      showLoading()
      // With no throttle set, the search runs immediately. This happens when the config is not yet
      // loaded, lacks a duration, or has no whereToContent.
      throttleDurationMs?.let {
        delay(it)
      }
      searchNearbyAddresses(text)
    }
  }

  /**
   * Searches for addresses near the user's current location,
   * or without a location if location updates fail.
   */
  private fun searchNearbyAddresses(text: String) {
    // Each location the flow emits starts its own fetch. If the flow fails, catch fetches once
    // with null coordinates.
    locationService.locationUpdates()
      .onEach { location ->
        fetchAddressSuggestions(text, location.latitude, location.longitude)
      }.catch { exception ->
        fetchAddressSuggestions(text, null, null)
      }.launchIn(viewModelScope)
  }

  /**
   * Fetches address suggestions based on the provided search query and optional location coordinates.
   */
  private fun fetchAddressSuggestions(text: String, lat: Double?, lon: Double?) {
    // The search analytics event is sent on every fetch, before the result is known.
    eventHelper.trackRouteAddressWrote()

    viewModelScope.launch {
      showLoading()

      when (val result = addressSuggestionsUseCase.execute(GetSearchAddressSuggestionsUseCase.Param(
        searchText = text, userLat = lat, userLon = lon
      ))) {
        is Resource.Success -> {
          // Loading is hidden in both branches, but only after the use case returns.
          hideLoading()
          result.data.model?.let { uiModel ->
            eventState.value = MoovSearchAddressEvent.AddressSearchResults(uiModel.addressList.let {
              // Caps the shown suggestions at 20. For example, 35 results show the first 20, and
              // 12 results pass through unchanged.
              if (it.size > 20) {
                it.subList(0, 20)
              } else {
                it
              }
            })
          }
        }
        is Resource.Failure -> {
          hideLoading()
          val error = result.error
          eventState.value = MoovSearchAddressEvent.FailureWithMoovAlertUIModel(MoovCoreHelper.toMoovAlertUIModel(error))
          eventHelper.trackRouteCreationFailed(error.getErrorName())
        }
        is Resource.Loading -> Unit
      }
    }
  }
}
