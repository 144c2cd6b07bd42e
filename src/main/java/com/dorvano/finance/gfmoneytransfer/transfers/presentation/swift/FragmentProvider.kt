/*
 * Wraps a fragment as a function that returns that same instance every time.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.fragment.app.Fragment

internal class FragmentProvider<T : Fragment>(
    private val fragment: T
) : () -> T {
    override fun invoke(): T {
        return fragment
    }
}
