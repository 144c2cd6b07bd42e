package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Uses the given extras producer first, then the owner's default creation extras, else empty extras.
 */
class TimeDepositMaturityOptionsFragmentViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null producer wins even when the owner has default extras; an owner that is not
     * HasDefaultViewModelProviderFactory falls through to Empty, never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
     ?: (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
     ?: CreationExtras.Empty
}
