/*
 * Tracks the NFC reading flow for a screen through three state flows: the scan phase, the numeric
 * progress and the result of finding the reader location. Subclasses supply the location finder,
 * and the UI side writes through the setters. Construction immediately starts a location lookup in
 * viewModelScope.
 */
package com.dorvano.finance.gfkyc.base.nfc

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcViewModelContract
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class NfcBaseViewModel(
    private val locationFinder: GFCommonBankContainer.Kyc.NfcReaderLocationFinder,
) : GFBaseViewModel(), NfcViewModelContract {

    private val mutableState = MutableStateFlow<NfcState>(NfcState.INITIAL)

    override val state = mutableState.asStateFlow()

    /**
     * -1 means no progress has been reported yet; startScanning in NfcUiContract resets it to this
     * value.
     */
    private val mutableProgress = MutableStateFlow(-1)
    override val progress = mutableProgress.asStateFlow()

    private val mutableUiState = MutableStateFlow<GFUIState<NFCReaderLocation>>(GFUIState.EMPTY)
    override val uiState = mutableUiState.asStateFlow()

    override var attemptCount: Int = 0

    override fun setState(state: NfcState) {
        mutableState.value = state
    }

    override fun incrementAttemptCount() {
        this.attemptCount++
    }

    override fun setProgress(progress: Int) {
        mutableProgress.value = progress
    }


    /**
     * The lookup runs as soon as the view model is created, so observers of uiState see Loading
     * before any scan starts.
     */
    init {
        findNfcLocation()
    }

    override fun findNfcLocation() {
        viewModelScope.launch {
            mutableUiState.tryEmit(GFUIState.Loading(true))
            val location = locationFinder.findReaderLocation()
            // A null result becomes NFCReaderLocation.Unknown, so the lookup always ends in
            // Success and never stays in Loading.
            mutableUiState.tryEmit(GFUIState.Success(location ?: NFCReaderLocation.Unknown))
        }
    }

}
