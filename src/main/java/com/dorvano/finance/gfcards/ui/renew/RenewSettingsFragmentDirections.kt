/*
 * Exposes the action to the renew agreement screen by delegating to NavigationRenewDirections.
 * requestId is null when omitted.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationRenewDirections

class RenewSettingsFragmentDirections {
    companion object {
        fun actionToRenewAgreementFragment(requestId: String? = null): NavDirections {
            return NavigationRenewDirections.actionToRenewAgreementFragment(requestId)
        }
    }
}
