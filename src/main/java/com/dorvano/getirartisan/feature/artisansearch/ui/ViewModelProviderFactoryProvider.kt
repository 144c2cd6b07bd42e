/*
 * Chooses the ViewModel factory from a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelProviderFactoryProvider(
    private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value

        // Owners that do not implement HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, get the fragment's default factory instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
