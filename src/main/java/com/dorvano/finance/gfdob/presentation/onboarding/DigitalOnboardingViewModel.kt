/*
 * Holds the shared UI state of the onboarding flow as read-only state flows: product type, header
 * model, loading flag and physical-card choice. Screens write these values through the setters.
 * The navigation helpers read the header's back-button visibility and the session's phase to
 * classify a destination id as an in-progress application, an onboarding step or a terminal page.
 * Screen events get the current product's display name before sending, and cancelling passes the
 * session's registration attempt id to the cancel use case.
 */
package com.dorvano.finance.gfdob.presentation.onboarding

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName
import com.dorvano.finance.gfdob.R
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.CancelApplicationUseCase
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.base.ocr.main.model.isCapture
import com.dorvano.finance.gfkyc.base.ocr.main.model.isInitial
import com.dorvano.finance.gfkyc.base.ocr.main.model.isReady
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DigitalOnboardingViewModel @Inject constructor(
    private val dobSessionManager: DOBSessionManager,
    private val cancelApplicationUseCase: CancelApplicationUseCase
) : GFBaseViewModel() {
    /**
     * Starts as NONE. The init block replaces it with BANK_ACCOUNT when the session is a
     * pre-registration application.
     */
    private val _productType = MutableStateFlow(DOBProductType.NONE)
    val productType = _productType.asStateFlow()

    private val _header = MutableStateFlow(DOBHeaderModel())
    val header = _header.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _physicalCard = MutableStateFlow(true)
    val physicalCard = _physicalCard.asStateFlow()

    init {
        if (dobSessionManager.isPreRegistrationApplication()) {
            _productType.value = DOBProductType.BANK_ACCOUNT
        }
    }

    fun isOnboardingFinished() = _header.value.userDefaultTitle

    /**
     * A null argument is ignored, and the previous product type stays in place.
     */
    fun setProductType(productType: DOBProductType?) {
        productType?.let {
            _productType.value = productType
        }
    }

    fun setPhysicalCard(isPhysicalCard: Boolean) {
        _physicalCard.value = isPhysicalCard
    }

    fun setHeader(dobHeaderData: DOBHeaderModel) {
        _header.value = dobHeaderData
    }

    fun updateIdentityPhotoHeader(ocrState: OcrState) {
        // Branches are checked in order. An initial OCR state gives Pre Identity, ready or capture
        // gives the photo screen name, and every other state falls through to the result name.
        val pageName = when {
            ocrState.isInitial -> "Pre Identity"
            ocrState.isReady() || ocrState.isCapture() -> "Identity Photo Screen"
            else -> "Identity Photo Result"
        }
        // copy replaces only the page name and keeps the toolbar and the other header fields.
        _header.value = _header.value.copy(eventPageName = pageName)
    }

    fun setLoading(state: Boolean) {
        _loading.value = state
    }

    fun sendScreenEvent(event: AnalyticsEvent.Screen) {
        // Parameters are copied into a new mutable map, with null treated as empty, and the copied
        // event carries the new map. Any product key already present is overwritten with the
        // current product's display name.
        val eventParameters = (event.parameters ?: emptyMap()).toMutableMap()
        val product = productType.value
        eventParameters["product"] = product.toDisplayName()
        event.copy(parameters = eventParameters).send()
    }

    @Suppress("CyclomaticComplexMethod")
    fun isApplicationInProgressDestination(destinationId: Int): Boolean {
        // The fixed list is extended on each call. The address info page counts only while the
        // back button is hidden, and the income or transaction page counts only in its matching
        // phase. For example, with phase CUSTOMER_CANDIDATE_2_INCOME the income fragment gives
        // true and the transaction fragment gives false.
        val validDestinations = mutableListOf(
            R.id.activeApplicationFragment,
            R.id.activeLoanApplicationFragment,
            R.id.activeCreditCardApplicationFragment,
            R.id.activeAccountApplicationFragment,
            R.id.passwordSettingFragment,
            R.id.identityCardCaptureFragment,
            R.id.KYCFailFragment,
            R.id.addressPageFragment,
            R.id.workingStatusFragment,
            R.id.cardConfirmationFragment,
            R.id.accountApplicationSuccessFragment,
            R.id.loanLimitFragment,
            R.id.inadequateLimitFragment,
            R.id.cardSettingsFragment,
            R.id.productProcessFragment
        )
        if (!header.value.toolbar.backVisible) {
            validDestinations.add(R.id.dobAddressInfoFragment)
        }
        when (dobSessionManager.getPhaseNavigationOrNull()) {
            "CUSTOMER_CANDIDATE_2_INCOME" -> validDestinations.add(R.id.incomeFragment)
            "CUSTOMER_CANDIDATE_3B_TRANSACTION" -> validDestinations.add(R.id.transactionFragment)
        }
        return validDestinations.contains(destinationId)
    }

    fun isOnboardingDestination(destinationId: Int): Boolean {
        // Unlike the in-progress check, this list always includes the income and transaction
        // pages, whatever the phase. Only the address info page still depends on the hidden back
        // button.
        val validDestinations = mutableListOf(
            R.id.inadequateLimitFragment,
            R.id.workingStatusFragment,
            R.id.incomeFragment,
            R.id.transactionFragment,
            R.id.accountApplicationSuccessFragment,
            R.id.passwordSettingFragment,
            R.id.addressPageFragment,
            R.id.cardConfirmationFragment,
            R.id.identityCardCaptureFragment,
            R.id.loanLimitFragment,
            R.id.cardSettingsFragment,
            R.id.DOBVerifyOtpFragment,
            R.id.productProcessFragment,
            R.id.dobBNPLFragment
        )
        if (!header.value.toolbar.backVisible) {
            validDestinations.add(R.id.dobAddressInfoFragment)
        }
        return validDestinations.contains(destinationId)
    }

    /**
     * While loading is true this answers false whatever the header says. Otherwise it mirrors the
     * toolbar's back-button visibility.
     */
    fun isAddressInfoNeeded(): Boolean =
        if (loading.value) {
            false
        } else {
            header.value.toolbar.backVisible
        }

    fun cancelApplication() {
        // The registration attempt id may be null and is passed on as is. Nothing is read back
        // from the call here.
        cancelApplicationUseCase.runWithoutFlow(
            CancelApplicationUseCase.Request(dobSessionManager.getRegistrationAttemptUuidOrNull())
        )
    }

    fun isTerminalDestination(destinationId: Int): Boolean {
        // inadequateLimitFragment is also on both other destination lists, so it can count as
        // terminal and onboarding at once.
        val terminalDestinations = listOf(
            R.id.inadequateLimitFragment,
            R.id.loanApplicationDeniedFragment
        )
        return terminalDestinations.contains(destinationId)
    }
}
