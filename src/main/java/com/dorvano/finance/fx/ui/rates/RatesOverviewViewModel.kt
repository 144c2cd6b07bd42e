/*
 * Backs the rates overview screen. getRates runs the rates use case into ratesState, and its
 * callback first checks for an announcement and then hands the model to updateRateListModel.
 * updateRateListModel caches the full list in uiState, shows it filtered by the stored search text
 * and, when the model's fromWs flag is false, schedules another getRates after 30 seconds, so
 * reloads repeat. search filters the cached full list, never the list on screen. ratesJob,
 * searchJob and updateJob each hold at most one running job, and every restart cancels the
 * previous one.
 */
package com.dorvano.finance.fx.ui.rates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.enums.RatesOpeningType
import com.dorvano.finance.fx.domain.usecase.AnnouncementUseCase
import com.dorvano.finance.fx.domain.usecase.RatesOverviewUseCase
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RatesOverviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sessionStorageManager: SessionStorageManager,
    private val announcementUseCase: AnnouncementUseCase,
    private val ratesOverviewUseCase: RatesOverviewUseCase,
) : GFBaseViewModel() {

    companion object {
        // Keeps only the rate items whose search terms contain the search text
        suspend fun filterCurrencyRateListModel(
            rawModel: CurrencyRateListModel,
            searchText: String?
        ): CurrencyRateListModel {
            // The filtering runs on the IO dispatcher. A null or empty search returns the model
            // unchanged. Otherwise the match is a case-insensitive substring test, so "eu" matches
            // an item whose search terms include "EUR".
            return withContext(Dispatchers.IO) {
                if (searchText.isNullOrEmpty()) {
                    rawModel
                } else {
                    rawModel.copy(
                        currencyRateList = rawModel.currencyRateList?.mapNotNull { currencyRateListModel ->
                            val rates = currencyRateListModel.rates?.filterValues { rateItem ->
                                rateItem.searchStringList?.any { searchKeyword ->
                                    searchKeyword.contains(searchText, ignoreCase = true)
                                }.orFalse()
                            }
                            // mapNotNull drops any group left with no matching rates, or with a
                            // null rates map, so empty sections are never shown.
                            if (rates.isNullOrEmpty()) null else currencyRateListModel.copy(rates = rates)
                        }
                    )
                }
            }
        }
    }

    /**
     * The navigation argument source decides openingType, which is both the use case parameter and
     * the announcement condition.
     */
    private val args = RatesOverviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The use case writes this state. A retry resets it to EMPTY before reloading.
     */
    private val mutableRatesState: MutableStateFlow<GFUIState<CurrencyRateListModel>> = MutableStateFlow(GFUIState.EMPTY)
    val ratesState: StateFlow<GFUIState<CurrencyRateListModel>> = mutableRatesState.asStateFlow()

    private val mutableAnnouncementState: MutableStateFlow<GFUIState<AnnouncementModel>> = MutableStateFlow(GFUIState.EMPTY)
    val announcementState: StateFlow<GFUIState<AnnouncementModel>> = mutableAnnouncementState.asStateFlow()


    /**
     * Holds the cached unfiltered rates, the displayed rates, the sanitized search text and the
     * refreshing, loading, enabled and visible flags.
     */
    val uiState: RatesOverviewUiState = RatesOverviewUiState()

    private var ratesJob: Job? = null
    private var searchJob: Job? = null
    private var updateJob: Job? = null

    val openingType: RatesOpeningType get() = RatesOpeningType.fromName(args.source)

    fun getRates(retry: Boolean = false) {

        if (retry)
            mutableRatesState.update { GFUIState.EMPTY }

        // Cancelling first means a late result from an older request cannot overwrite a newer one.
        ratesJob?.cancel()
        ratesJob = ratesOverviewUseCase.run(
            state = mutableRatesState,
            params = openingType,
            showLoader = false,
        ){
            // The announcement check runs before the new list is applied.
            loadAnnouncement()
            updateRateListModel(it)
        }
    }

    fun search(newText: String) {

        // Text longer than 20 characters is ignored completely. It is neither stored nor searched,
        // so the previous filter stays.
        if (newText.length > 20){
            return
        } else {
            // Stores the text with everything except ASCII letters and whitespace removed, so
            // "usd-1" becomes "usd". updateRateListModel reuses this value to filter freshly
            // loaded data.
            uiState.setErrorMessage(newText.replace("[^a-zA-Z\\s]*".toRegex(), String.emptyString()))
        }

        searchJob?.cancel()
        // Rapid typing is handled by cancelling the previous searchJob, so only the latest text
        // completes.
        searchJob = viewModelScope.launch {
            flowOf(newText)
                .debounce(300)
                .distinctUntilChanged()
                .map {
                    // The dotless ı becomes i before the regex strips non-ASCII letters. Otherwise
                    // "ısvec" would lose its first letter.
                    it.replace("ı", "i")
                        .replace("[^a-zA-Z\\s]*".toRegex(), String.emptyString())
                        .toAsciiText()
                }
                .map{ uiState.getCachedRates()?.let { rates  -> filterCurrencyRateListModel(rates, it) } }
                .collectLatest { uiState.setRates(it) }
        }
    }

    fun refresh() {
        // The refreshing flag is cleared by updateRateListModel once new data arrives.
        uiState.setRefreshing(true)
        getRates()
    }

    fun setLoadingState(newValue: Boolean) {
        uiState.setLoading(newValue)
    }


    fun updateRateListModel(m: CurrencyRateListModel) {
        viewModelScope.launch {
            uiState.setCachedRates(m)
            uiState.setRates(filterCurrencyRateListModel(m, uiState.getErrorMessage()))
            uiState.setRefreshing(false)
            // Manual interaction is enabled only for data that did not come with fromWs set.
            uiState.setEnabled(!m.fromWs)
            // Cancelling before rescheduling keeps at most one timer pending.
            updateJob?.cancel()
            if (!m.fromWs) {
                // Reload the rates periodically while they are not streamed
                updateJob = viewModelScope.launch {
                    // 30000 ms is 30 seconds. getRates leads back here through its callback, which
                    // restarts the cycle.
                    delay(30000)
                    if (isActive) {
                        GFLogger.baseLog(
                            level = GFLogLevel.D,
                            tag = "RatesOverviewViewModel",
                            message = "Timer job started"
                        )
                        getRates()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        ratesJob?.cancel()
        ratesJob = null
        searchJob?.cancel()
        searchJob = null
        updateJob?.cancel()
        updateJob = null
        super.onCleared()
    }

    fun clearSession(){
        sessionStorageManager.clearPreferences()
    }

    /**
     * Stops fetching and the reload timer. The search job keeps running.
     */
    fun disconnect() {
        viewModelScope.launch {
            ratesJob?.cancel()
            updateJob?.cancel()
        }
    }

    fun loadAnnouncement() {
        // The visible flag is cleared on first use, so the announcement is requested at most once
        // until something sets it true again.
        if(uiState.getVisible() && RatesOpeningType.shouldShowAnnouncement(openingType)){
            uiState.setVisible(false)
            if (!sessionStorageManager.isTermsAccepted)
                announcementUseCase.run(
                    state = mutableAnnouncementState,
                    params = Unit,
                    showLoader = false,
                )
        }
    }
}
