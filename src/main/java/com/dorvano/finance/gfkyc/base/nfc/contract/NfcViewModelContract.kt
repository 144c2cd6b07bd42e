package com.dorvano.finance.gfkyc.base.nfc.contract

import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines what an NFC screen needs from its view model: observable reader location, scan state and
 * progress, the setters that drive them, and an attempt counter readable here but changed only
 * through `incrementAttemptCount`.
 */
interface NfcViewModelContract {

    val uiState: StateFlow<GFUIState<NFCReaderLocation>>

    fun findNfcLocation()

    fun setState(state: NfcState)

    fun setProgress(progress: Int)

    val state: StateFlow<NfcState>

    val progress: StateFlow<Int>

    val attemptCount: Int

    fun incrementAttemptCount()
}
