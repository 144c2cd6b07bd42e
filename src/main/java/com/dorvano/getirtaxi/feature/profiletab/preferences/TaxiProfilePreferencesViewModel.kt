/*
 * Loads the user's profile preferences from a remote use case and applies single preference
 * changes, turning each outcome into a TaxiProfilePreferencesEvent on one of two StateFlows. Loads
 * go to state and updates go to updateState, so a failed update never replaces loaded data in
 * state. When an update fails, the view model reloads the preferences without a loading phase, so
 * state again shows what the server holds.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BitaksiScreens
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.GetProfilePreferencesFromRemoteUseCase
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.UpdateProfilePreferencesUseCase
import com.dorvano.getirtaxi.util.toPromptModel
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class TaxiProfilePreferencesViewModel @Inject constructor(
    private val getProfilePreferencesFromRemoteUseCase: GetProfilePreferencesFromRemoteUseCase,
    private val updateProfilePreferencesUseCase: UpdateProfilePreferencesUseCase
) :
    TaxiBaseViewModel() {

    /**
     * Holds the outcome of getPreferences: Idle, then optionally Loading, then DataLoaded or
     * Failure.
     */
    private val mutableState = MutableStateFlow<TaxiProfilePreferencesEvent>(TaxiProfilePreferencesEvent.Idle)
    val state: StateFlow<TaxiProfilePreferencesEvent> = mutableState

    /**
     * Written only by updatePreferences and observed separately from state.
     */
    private val mutableUpdateState = MutableStateFlow<TaxiProfilePreferencesEvent>(TaxiProfilePreferencesEvent.Idle)
    val updateState: StateFlow<TaxiProfilePreferencesEvent> = mutableUpdateState

    private fun setIdle() {
        mutableState.value = TaxiProfilePreferencesEvent.Idle
    }

    private fun setLoading() {
        mutableState.value = TaxiProfilePreferencesEvent.Loading
    }

    /**
     * When loadingVisibility is false, state keeps its current value until the result arrives, so
     * a background refresh shows no loading phase.
     */
    fun getPreferences(loadingVisibility: Boolean = true) {
        viewModelScope.launch {
            if (loadingVisibility) {
                setLoading()
            }

            // The client's coordinates are read when the coroutine runs, not when getPreferences
            // is called.
            val param = GetProfilePreferencesFromRemoteUseCase.Param(
                false,
                clientRepository.client.lat,
                clientRepository.client.lon
            )
            when (val result = getProfilePreferencesFromRemoteUseCase.execute(param)) {
                is Resource.Success -> {
                    // StateFlow keeps only the latest value, so a collector that is slower than
                    // these two writes may see DataLoaded without the Idle before it.
                    setIdle()
                    mutableState.value = TaxiProfilePreferencesEvent.DataLoaded(
                        result.data.data,
                        PromptModelMapper.map(result.data.taxiPrompt)
                    )
                }
                is Resource.Failure -> {
                    setIdle()
                    mutableState.value = TaxiProfilePreferencesEvent.Failure(result.error.toPromptModel())
                }
                // A Loading result changes nothing, so state keeps whatever was set before the
                // call.
                Resource.Loading -> {}
            }
        }
    }

    fun openPreferencesScreen() {
        val params = HashMap<BaseParams, Any?>()
        // The screen event is sent with an empty parameter map.
        analyticsHelper.sendScreenEvent(BitaksiScreens.GetirbitaksiPreferences, params)
    }

    /**
     * The key and value default to null and reach the use case unchanged.
     */
    fun updatePreferences(key: String? = null, value: Boolean? = null) {
        viewModelScope.launch {
            val param = UpdateProfilePreferencesUseCase.Param(key, value)
            when (val result = updateProfilePreferencesUseCase.execute(param)) {
                is Resource.Success -> {
                    mutableUpdateState.value = TaxiProfilePreferencesEvent.DataUpdated(PromptModelMapper.map(result.data.taxiPrompt))
                }
                is Resource.Failure -> {
                    mutableUpdateState.value = TaxiProfilePreferencesEvent.Failure(result.error.toPromptModel())
                    // Passing false reloads the preferences quietly, so state returns to the
                    // server's values after the failed change.
                    getPreferences(false)
                }
                Resource.Loading -> {}
            }
        }
    }
}
