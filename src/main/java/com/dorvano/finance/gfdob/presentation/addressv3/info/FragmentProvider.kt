package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.fragment.app.Fragment

/**
 * A function that returns the Fragment it was created with.
 *
 * @param fragment The Fragment instance to provide when invoked.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the instance given at construction and never creates a new one.
     */
    override fun invoke(): Fragment = fragment
}
