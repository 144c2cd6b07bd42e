/*
 * Returns the view model store of the lazily resolved owner, initialising that owner on the first
 * call.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentLazyStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
