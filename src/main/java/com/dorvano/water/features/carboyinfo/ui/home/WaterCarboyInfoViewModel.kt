/*
 * Loads the carboy details for `carboyCode` through `CarboyInfoUseCase` and publishes the progress
 * as `WaterCarboyInfoEvent` states on `events`. The caller sets `carboyCode` first and then calls
 * `getCarboyInfo`, which emits `Loading` followed by `Success` or `Failure`. Before each of those
 * final states, `openCarboyInformation` sends a screen analytics event. `journeys` is built
 * separately from string resource IDs and does not touch the load state.
 */
package com.dorvano.water.features.carboyinfo.ui.home

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.WaterEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.features.carboyinfo.domain.CarboyInfoUseCase
import com.dorvano.water.features.carboyinfo.domain.model.CarboyInfo
import com.dorvano.water.features.carboyinfo.ui.home.data.CarboyJourneyDataHolder
import com.dorvano.water.features.carboyinfo.ui.home.data.CarboyJourneyUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WaterCarboyInfoViewModel @Inject constructor(
    private val carboyInfoUseCase: CarboyInfoUseCase
) : BaseWaterViewModel() {

    /**
     * The flow starts at `Default`, so collectors receive a value before any load. `Default` and
     * `Loading` are data objects and compare equal, while `Success` and `Failure` are plain
     * classes, so every new instance counts as a distinct state.
     */
    private val mutableEvents = MutableStateFlow<WaterCarboyInfoEvent>(WaterCarboyInfoEvent.Default)
    val events: StateFlow<WaterCarboyInfoEvent> = mutableEvents

    /**
     * Read inside the launched coroutine, so it must be set before `getCarboyInfo` runs. Its empty
     * initial value is what `isCarboyCodeEmpty` checks.
     */
    var carboyCode: String = ""

    /**
     * The getter builds a new holder and list on every read. Each non-null resource ID is resolved
     * to a string and each null stays null.
     */
    val journeys: List<CarboyJourneyUIModel>
        get() = CarboyJourneyDataHolder().journeys.map {
            CarboyJourneyUIModel(
                header = it.header?.let { resId -> mResourceHelper.getString(resId) },
                description = it.description?.let { resId -> mResourceHelper.getString(resId) },
                imageUrl = it.imageUrl?.let { resId -> mResourceHelper.getString(resId) }
            )
        }


    /**
     * The refill time is added only when it is non-null, so the failure path sends just the code
     * and the service type. The service type uses the same value as `trackAnalysisInfoClicked`.
     */
    private fun openCarboyInformation(carboyRefillTime: String? = null) {
        analyticsHelper.sendScreenEvent(
            screen = WaterScreens.CarboyInformation,
            data = hashMapOf<BaseParams, Any?>().apply {
                put(WaterParams.CarboyCode, carboyCode)
                carboyRefillTime?.let {
                    put(WaterParams.CarboyRefillTime, it)
                }
                put(CommonParams.ServiceType, 8)
            }
        )
    }

    /**
     * Each call launches a new coroutine in `viewModelScope`, so overlapping calls can interleave
     * their `Loading` and result states.
     */
    fun getCarboyInfo() {
        viewModelScope.launch {
            mutableEvents.value = WaterCarboyInfoEvent.Loading
            val result = carboyInfoUseCase.execute(CarboyInfoUseCase.Param(this@WaterCarboyInfoViewModel.carboyCode))
            when (result) {
                is Resource.Success -> {
                    val carboyInfo = result.value
                    // The analytics event goes out before the `Success` state is emitted, so it is
                    // sent even if no one is collecting.
                    openCarboyInformation(carboyRefillTime = carboyInfo.filledDate.value)
                    mutableEvents.value = WaterCarboyInfoEvent.Success(carboyInfo)
                }

                is Resource.Failure -> {
                    openCarboyInformation()
                    mutableEvents.value = WaterCarboyInfoEvent.Failure(result.exception)
                }
            }
        }
    }

    fun isCarboyCodeEmpty(): Boolean = carboyCode.isEmpty()

    fun trackAnalysisInfoClicked() {
        analyticsHelper.sendEventWithService(
            event = WaterEvents.CarboyAnalysisInformationClicked,
            serviceIdentifier = 8
        )
    }

    sealed interface WaterCarboyInfoEvent {
        data object Default : WaterCarboyInfoEvent
        data object Loading : WaterCarboyInfoEvent
        class Success(val carboyInfoUIModel: CarboyInfo) : WaterCarboyInfoEvent
        class Failure(val exception: WaterException) : WaterCarboyInfoEvent
    }
}
