/*
 * Picks the ViewModel factory for a lazily obtained store owner, preferring the owner's own
 * default factory.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactoryLambda(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner on the first call.
        val owner = ownerProducer.value
        // Owners lacking a default factory fall back to the fragment's factory instead.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
