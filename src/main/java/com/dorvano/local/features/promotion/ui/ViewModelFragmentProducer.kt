/*
 * Returns the same fragment instance on every call, exposed as a () -> Fragment function.
 */
package com.dorvano.local.features.promotion.ui

import androidx.fragment.app.Fragment

private class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
