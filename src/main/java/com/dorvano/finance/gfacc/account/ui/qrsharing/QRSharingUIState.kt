/*
 * Holds the screen's QR code model in Compose state, so reading qrCode during composition is
 * tracked and assigning it triggers recomposition.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.qrsharing.AccountQRCreationModel

@Stable
class QRSharingUIState {
    val qrCodeState: MutableState<AccountQRCreationModel?> = mutableStateOf(null)

    var qrCode: AccountQRCreationModel?
        get() = qrCodeState.value
        set(model) {
            qrCodeState.value = model
        }
}
