/*
 * Runs three identification requests through the base run helper and publishes each result on its
 * own flow. saveIdentificationOptions starts a chain: when it succeeds, it stores ocrAvailable in
 * agreementChecked and only then requests the transaction id. loadNfcInfo is separate and keeps
 * its latest result in a StateFlow, while the other two results are one-off emissions.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfkyc.dob.domain.model.GetNfcInfoModel
import com.dorvano.finance.gfkyc.dob.domain.model.GetTransactionIdModel
import com.dorvano.finance.gfkyc.dob.domain.model.SaveIdentificationOptionsModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetTransactionIdUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.NfcGetInfoUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.SaveIdentificationOptionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DobBiometricPermissionViewModel @Inject constructor(
    private val getTransactionIdUseCase: GetTransactionIdUseCase,
    private val getNfcInfoUseCase: NfcGetInfoUseCase,
    private val saveIdentificationOptionsUseCase: SaveIdentificationOptionsUseCase,
) : GFBaseViewModel() {

    /**
     * Starts true and is overwritten, via orTrue, with ocrAvailable from a successful save.
     */
    var agreementChecked: Boolean = true

    /**
     * A MutableSharedFlow with default arguments keeps no replay, so a collector that subscribes
     * after a save result was emitted never receives it.
     */
    private val mutableSaveOptions = MutableSharedFlow<GFUIState<SaveIdentificationOptionsModel>>()
    val saveOptions: SharedFlow<GFUIState<SaveIdentificationOptionsModel>> = mutableSaveOptions

    private val mutableTransactionId = MutableSharedFlow<GFUIState<GetTransactionIdModel>>()
    val transactionId: SharedFlow<GFUIState<GetTransactionIdModel>> = mutableTransactionId

    /**
     * Unlike the shared flows, this keeps its latest value: a new collector gets EMPTY before any
     * load, or the last result after one.
     */
    private val mutableNfcInfo = MutableStateFlow<GFUIState<GetNfcInfoModel>>(GFUIState.EMPTY)
    val nfcInfo: StateFlow<GFUIState<GetNfcInfoModel>> = mutableNfcInfo.asStateFlow()


    var continueEnabled: Boolean = true

    /**
     * Its only caller is the success callback in saveIdentificationOptions, so the transaction id
     * is never requested before a save succeeds.
     */
    private fun fetchTransactionId() {
        run(getTransactionIdUseCase, Unit, mutableTransactionId)
    }

    fun saveIdentificationOptions() {
        run(
            saveIdentificationOptionsUseCase,
            SaveIdentificationOptionsUseCase.Params(true),
            mutableSaveOptions,
            onSuccess =
            {
                this.agreementChecked = it.ocrAvailable.orTrue()
                fetchTransactionId()
            }
        )
    }

    /**
     * Each call starts a new request for the given attempt id, and its state replaces whatever
     * nfcInfo currently holds.
     */
    fun loadNfcInfo(registrationAttemptUuid: String) {
        run(
            getNfcInfoUseCase,
            NfcGetInfoUseCase.Params(registrationAttemptUuid),
            mutableNfcInfo
        )
    }

}
