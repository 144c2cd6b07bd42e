package com.dorvano.finance.gfacc.account.ui.simulation

/**
 * Exposes the given fragment as a function that always returns that same instance.
 */
private class SpecialFragment6(private val fragment: androidx.fragment.app.Fragment) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
