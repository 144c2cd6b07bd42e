/*
 * Drives a marketing consent bottom sheet by loading its content, recording accept or decline, and
 * reporting each outcome through one state flow. loadMarketingConsentData fetches the sheet data
 * once and publishes it or Failure. acceptConsent and declineConsent both go through
 * setMarketingConsentAction, which collects the status-update flow and maps Loading, Success and
 * anything else to state values. On success it removes the sheet, logs the consent change and
 * switches the Facebook analytics provider, and only then publishes the completion event.
 */
package com.dorvano.bottomsheets.ui.marketing

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase
import com.dorvano.bottomsheets.domain.usecase.marketing.GetMarketingConsentDataUseCase
import com.dorvano.bottomsheets.domain.usecase.marketing.MarketingConsentEventsUseCase
import com.dorvano.bottomsheets.domain.usecase.marketing.SetMarketingConsentStatusUseCase
import com.dorvano.bottomsheets.ui.events.MarketingConsentEvents
import com.dorvano.commonlibrary.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MarketingConsentViewModel @Inject constructor(
    private val marketingConsentDataUseCase: GetMarketingConsentDataUseCase,
    private val setMarketingConsentStatusUseCase: SetMarketingConsentStatusUseCase,
    private val marketingConsentEventsUseCase: MarketingConsentEventsUseCase,
    private val removeBottomSheetUseCase: RemoveBottomSheetUseCase,
    coreRepositoryProvider: CoreRepositoryProvider
) : BottomSheetsBaseViewModel(coreRepositoryProvider) {
    /**
     * Starts as Idle; every write happens inside viewModelScope coroutines, and observers only get
     * the read-only view below.
     */
    private val mutableState = MutableStateFlow<MarketingConsentEvents>(MarketingConsentEvents.Idle)

    val state: StateFlow<MarketingConsentEvents> = mutableState.asStateFlow()

    fun trackShown() {
        marketingConsentEventsUseCase.logScreenView(SegmentSource.BOTTOM_SHEET)
    }

    fun trackConsentStatus(isConsentApproved: Boolean) {
        marketingConsentEventsUseCase.logConsentStatusChanged(isConsentApproved, SegmentSource.BOTTOM_SHEET)
    }

    private fun setMarketingConsentAction(isAccepted: Boolean, data: BottomSheetDomainModel) {
        viewModelScope.launch {
            // Null links are passed as an empty list, so the use case never gets a null list.
            setMarketingConsentStatusUseCase.execute(SetMarketingConsentStatusUseCase.Param(isAccepted, data.links ?: listOf()))
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            mutableState.value = MarketingConsentEvents.Loading
                        }
                        is Resource.Success -> {
                            // The sheet is removed before the consent is tracked and reported
                            removeMarketingConsentSheet()
                            trackConsentStatus(isAccepted)
                            sendFacebookConsentEvent(isAccepted)
                            // Set last, so observers see completion only after the sheet is
                            // removed and analytics are updated.
                            mutableState.value = MarketingConsentEvents.MarketingConsentActionData
                        }
                        else -> {
                            // Every emission that is neither Loading nor Success lands here, so
                            // all failure kinds collapse into the same Failure event with no error
                            // detail.
                            mutableState.value = MarketingConsentEvents.Failure
                        }
                    }
                }
        }
    }

    fun acceptConsent(data: BottomSheetDomainModel) {
        setMarketingConsentAction(true, data)
    }

    fun sendFacebookConsentEvent(isConsentGiven: Boolean) {
        // Consent doubles as the on/off switch for the Facebook provider: declining disables it
        // and accepting enables it.
        AnalyticsEngine.setProviderEnabled(isConsentGiven, ProviderType.FACEBOOK)
    }

    fun declineConsent(data: BottomSheetDomainModel) {
        setMarketingConsentAction(false, data)
    }

    fun loadMarketingConsentData() {
        viewModelScope.launch {
            // execute returns a single Resource rather than a flow, so a Loading result leaves the
            // state unchanged and no loading event is shown.
            when (val result = marketingConsentDataUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val data = result.data.data
                    // A successful result with a null payload is treated as a failure, so
                    // observers never receive MarketingConsentData without content.
                    if (data != null) {
                        mutableState.value = MarketingConsentEvents.MarketingConsentData(data)
                    } else {
                        mutableState.value = MarketingConsentEvents.Failure
                    }
                }
                is Resource.Failure -> {
                    result.error.let {
                        mutableState.value = MarketingConsentEvents.Failure
                    }
                }
                is Resource.Loading -> Unit
            }
        }
    }

    private suspend fun removeMarketingConsentSheet() {
        // Removal is keyed only by the MARKETING_CONSENT sheet type, not by the data the sheet was
        // shown with.
        removeBottomSheetUseCase.execute(RemoveBottomSheetUseCase.Param(BottomSheetsConstants.BottomSheetTypeEnum.MARKETING_CONSENT))
    }
}
