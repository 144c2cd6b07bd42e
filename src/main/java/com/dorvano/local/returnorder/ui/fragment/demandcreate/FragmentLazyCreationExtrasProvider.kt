/*
 * Returns the given function's extras when it yields non-null; otherwise resolves the lazy owner
 * and uses its default extras, or empty extras when that owner has no default factory.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class FragmentLazyCreationExtrasProvider(
  private val function: (() -> CreationExtras)?,
  private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
    function?.invoke() ?: lazy.value.let {
      (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
