/*
 * Hands out the host activity's default view-model factory, read again on each call, so the
 * fragment must be attached then.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactorySecondProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
