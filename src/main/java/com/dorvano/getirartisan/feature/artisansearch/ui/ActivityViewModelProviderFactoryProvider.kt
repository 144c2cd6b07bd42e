/*
 * Looks up the hosting activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
