package com.dorvano.commonlibrary.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory that creates ViewModel instances from an injected map of providers.
 *
 * This factory:
 * - Resolves ViewModels from the injected provider map
 * - Supports exact class match
 * - Falls back to the first key assignable to the requested class
 * - Throws [IllegalArgumentException] when no provider is found
 */
class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 1. Try exact class match
        var creator: Provider<out ViewModel>? = creators[modelClass]

        // 2. If no exact match, find assignable class
        if (creator == null) {
            for ((key, value) in creators) {
                // A bound subclass of the requested type also matches here. When several qualify,
                // the first met in the map's iteration order wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // 3. Still not found
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // 4. Instantiate ViewModel
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException, keeping
            // the original as its cause.
            throw RuntimeException(e)
        }
    }
}
