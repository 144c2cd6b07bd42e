/*
 * Holds state for a QR payment camera-permission screen: a permission flag set from outside
 * through setPermissionState, and a product check started by checkProducts. Each value lives in a
 * private mutable flow exposed read-only.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts.QRPaymentCheckProductsModel
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentCheckProductsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QRCameraPermissionViewModel @Inject constructor(
    private val checkProductsUseCase: QRPaymentCheckProductsUseCase,
) : GFBaseViewModel() {

    /**
     * Starts false, so observers see no permission until setPermissionState is called.
     */
    private val _permissionState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val permissionState: StateFlow<Boolean> get() = _permissionState
    /**
     * Starts at GFUIState.EMPTY until checkProducts is first called.
     */
    private val _checkProductsState = MutableStateFlow<GFUIState<QRPaymentCheckProductsModel>>(GFUIState.EMPTY)
    val checkProductsState: StateFlow<GFUIState<QRPaymentCheckProductsModel>> get() = _checkProductsState

    fun setPermissionState(state: Boolean) {
        _permissionState.value = state
    }

    fun checkProducts() {
        // The use case takes no input, hence Unit; the mutable flow is passed as the state
        // argument.
        run(checkProductsUseCase, params = Unit, state = _checkProductsState)
    }
}
