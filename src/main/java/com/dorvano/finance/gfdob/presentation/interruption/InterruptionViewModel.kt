/*
 * Drives the interruption screen's two server calls, a redirect request and a cancel request, each
 * keyed by the registration attempt UUID held in the session manager. Each request hands its use
 * case, request object and private mutable flow to the inherited run helper, and the screen
 * observes the matching read-only flow for GFUIState results. The two session flags are passed
 * straight through to the session manager, and the provider comes from the bank container.
 * productType and interruptionReason are only stored here for callers to set and read.
 */
package com.dorvano.finance.gfdob.presentation.interruption

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfdob.data.model.DobInterruptionReason
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import com.dorvano.finance.gfdob.domain.model.OtpRedirectModel
import com.dorvano.finance.gfdob.domain.usecase.CancelInterruptedProcessUseCase
import com.dorvano.finance.gfdob.domain.usecase.OtpRedirectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
internal class InterruptionViewModel @Inject constructor(
    private val cancelInterruptedProcessUseCase: CancelInterruptedProcessUseCase,
    private val otpRedirectUseCase: OtpRedirectUseCase,
    private val dobSessionManager: DOBSessionManager,
    bankContainer: GFCommonBankContainer
) : GFBaseViewModel() {

    /**
     * Holds a Lazy, so the container's provider type is read on the first getProvider call and
     * that value is reused afterwards.
     */
    private val bankProvider = lazy { bankContainer.providerType }

    var productType: DOBProductType = DOBProductType.NONE

    var interruptionReason: DobInterruptionReason = DobInterruptionReason.NONE

    /**
     * A default MutableSharedFlow has no replay, so a result emitted while nothing collects is
     * dropped; collect before calling the request method.
     */
    private val mutableCancelFlow = MutableSharedFlow<GFUIState<CancelInterruptedProcessModel>>()
    private val cancelFlow: SharedFlow<GFUIState<CancelInterruptedProcessModel>> = mutableCancelFlow

    private val mutableOtpRedirectFlow = MutableSharedFlow<GFUIState<OtpRedirectModel>>()
    val otpRedirectFlow: SharedFlow<GFUIState<OtpRedirectModel>> = mutableOtpRedirectFlow

    val cancelInterruptedProcessFlow
        get() = cancelFlow

    fun getProvider(): ProviderType = bankProvider.value

    fun requestOtpRedirect() {
        // With no stored UUID the call is still made, with an empty string in its place.
        val registrationAttemptUuid = dobSessionManager.getRegistrationAttemptUuidOrNull() ?: ""
        run(
            otpRedirectUseCase,
            OtpRedirectUseCase.Request(registrationAttemptUuid),
            mutableOtpRedirectFlow
        )
    }

    fun setSessionPrimaryFlag(state: Boolean) {
        dobSessionManager.setCallRedirectApiFlag(state)
    }

    fun setSessionSecondaryFlag(state: Boolean) {
        dobSessionManager.setContinuedWithInterruption(state)
    }

    fun requestCancelInterruptedProcess() {
        val registrationAttemptUuid = dobSessionManager.getRegistrationAttemptUuidOrNull() ?: ""
        run(
            cancelInterruptedProcessUseCase,
            CancelInterruptedProcessUseCase.Request(registrationAttemptUuid, true),
            mutableCancelFlow
        )
    }
}
