/*
 * Builds the navigation action to the renew agreement screen by passing the same optional
 * requestId on to NavigationRenewDirections.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationRenewDirections

class RenewAgreementFragmentDirections private constructor() {
  companion object {
    fun actionToRenewAgreementFragment(requestId: String? = null):
        NavDirections = 
        NavigationRenewDirections.actionToRenewAgreementFragment(requestId)
  }
}
