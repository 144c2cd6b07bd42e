/*
 * Supplies the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MoovHomeFragmentActivityViewModelsFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Looked up on each call, so the fragment must be attached then.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
