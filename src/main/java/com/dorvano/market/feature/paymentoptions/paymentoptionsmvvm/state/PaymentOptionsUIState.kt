/*
 * Models the payment options screen as exactly one of three states: loading, error, or success,
 * which carries the option list, the selected card, MasterPass flag and info, and link-account
 * sheet settings.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.state

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.api.model.PaymentInfo
import java.util.ArrayList

sealed class PaymentOptionsUIState {

    data object Loading: PaymentOptionsUIState()

    data object Error: PaymentOptionsUIState()

    /**
     * The sheet stays hidden and the action type stays null unless the caller sets them.
     */
    data class Success(
        val paymentOptionList: ArrayList<PaymentOptionBO>,
        val selectedCard: PaymentOptionBO?,
        val isMasterPassDown: Boolean,
        val masterpassInfo: PaymentInfo?,
        val showLinkAccountBottomSheet: Boolean = false,
        val linkAccountActionType: Int? = null
    ) : PaymentOptionsUIState()
}
