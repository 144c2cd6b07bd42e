/*
 * Yields the host activity's default ViewModel factory on each call, so a ViewModel can be scoped
 * to the activity.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
