/*
 * Resolves the lazy owner and uses its default ViewModel factory when it has one, otherwise the
 * fragment's default factory.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactoryLambdaAlt(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that is not a HasDefaultViewModelProviderFactory makes the cast null, so the
     * fragment's factory is returned instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (
            lazy.value as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
