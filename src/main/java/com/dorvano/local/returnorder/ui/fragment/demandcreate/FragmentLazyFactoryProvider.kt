/*
 * Returns the lazy owner's default view model factory when that owner implements the
 * default-factory interface, else the fragment's own default factory; reading the value
 * initialises the lazy owner.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class FragmentLazyFactoryProvider(
  private val fragment: Fragment,
  private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory =
    lazy.value.let {
      (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
