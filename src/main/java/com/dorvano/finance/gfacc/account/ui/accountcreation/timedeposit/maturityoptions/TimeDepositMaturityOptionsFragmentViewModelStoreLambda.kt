package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the ViewModelStore of the lazily resolved owner for the fragment's view model.
 */
class TimeDepositMaturityOptionsFragmentViewModelStoreLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first call; each later call returns the same
     * owner's store.
     */
    override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
