package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.fragment.app.Fragment

// Owner producer for the fragment's viewModels delegate
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * This always returns the wrapped fragment, so it is the owner on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
