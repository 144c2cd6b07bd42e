/*
 * Returns the hosting activity's view model store, so view models obtained through it live at
 * activity scope.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
