/*
 * Starts a QR withdrawal once two inputs are present: a scanned QR value and the device location.
 * Whichever arrives first is held until the other appears. The account id and amount come from the
 * screen's navigation arguments through the SavedStateHandle. The use case, its parameters and the
 * private mutable state are handed to the base class run helper, and observers read the read-only
 * state flow, which starts as GFUIState.EMPTY.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.QRStartTransactionUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmapkit.data.GFLatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class QRScanningViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val startTransactionUseCase: QRStartTransactionUseCase
) : GFBaseViewModel() {
    // The arguments are read once at construction, so every transaction started by this instance
    // uses the same account id and amount.
    private val args: QRScanningFragmentArgs =
            QRScanningFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableState = MutableStateFlow<GFUIState<AccountSuccessModel>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<AccountSuccessModel>> = mutableState.asStateFlow()
    private var currentLocation: GFLatLng? = null
    // Only one QR value is held. A second scan that arrives before the location replaces the
    // first.
    private var pendingQrCode: String? = null
    var active: Boolean = false

    fun startQrTransaction(qrValue: String) {
        currentLocation?.run {
            // The amount is converted through Double and then truncated, so "150.75" becomes 150,
            // and a non-numeric string becomes null. Longitude is passed before latitude.
            run(startTransactionUseCase, QRStartTransactionUseCase.Params(args.accountId,
                    args.amount.toDoubleOrNull()?.toInt(), qrValue, lng.toString(),
                    lat.toString()), mutableState)
        } ?: kotlin.run { pendingQrCode = qrValue }
    }

    fun setCurrentLocation(latLng: GFLatLng) {
        currentLocation = latLng
        // The pending code is replayed once. Because currentLocation is already set by then,
        // startQrTransaction runs the use case instead of storing the code again, and clearing the
        // code afterwards stops a later location update from repeating the withdrawal.
        pendingQrCode?.let {
            startQrTransaction(it)
            pendingQrCode = null
        }
    }
}
