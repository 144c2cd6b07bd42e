/*
 * Picks the ViewModel factory from the lazily resolved owner when it offers a default factory, and
 * otherwise from the fragment itself.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The as? cast gives null for owners lacking HasDefaultViewModelProviderFactory, which sends
     * the call to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (
            lazy.value as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
