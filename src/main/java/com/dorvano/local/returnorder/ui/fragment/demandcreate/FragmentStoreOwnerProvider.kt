/*
 * Calls the supplied function on each invocation and casts the returned fragment to a view model
 * store owner.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentStoreOwnerProvider(private val function: () -> Fragment) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = function() as ViewModelStoreOwner
}
