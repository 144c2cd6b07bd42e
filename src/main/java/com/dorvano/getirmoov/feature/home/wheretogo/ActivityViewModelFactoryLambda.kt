/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached yet.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
