/*
 * Supplies the ViewModelStore of a lazily resolved owner. Reading owner.value inside invoke forces
 * the Lazy the first time it is called.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class AddressPageFragmentViewModelsLambda3(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
