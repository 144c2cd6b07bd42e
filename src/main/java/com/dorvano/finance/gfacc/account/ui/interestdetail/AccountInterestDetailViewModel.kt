/*
 * Gives the interest detail screen the model it received as a navigation argument, read from the
 * SavedStateHandle once when the ViewModel is created.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountInterestDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val args = AccountInterestDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The property starts as the navigation argument, but it is a var, so a later assignment
     * replaces it without changing the saved state.
     */
    var interestDetailResult: InterestDetailResultModel? = args.interestDetailResultModel
}
