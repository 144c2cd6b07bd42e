/*
 * Holds the last scanned QR code as a GFUIState. onCodeScanned publishes the code as Success, and
 * resetScanState returns the state to EMPTY, so the screen stops acting on an old scan.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QRPaymentScanningViewModel @Inject constructor() : GFBaseViewModel() {

    private val _scanState: MutableStateFlow<GFUIState<String?>> = MutableStateFlow(GFUIState.EMPTY)
    val scanState: StateFlow<GFUIState<String?>> = _scanState

    fun onCodeScanned(code: String) {
        _scanState.value = GFUIState.Success(code)
    }
    fun resetScanState() {
        _scanState.value = GFUIState.EMPTY
    }
}
