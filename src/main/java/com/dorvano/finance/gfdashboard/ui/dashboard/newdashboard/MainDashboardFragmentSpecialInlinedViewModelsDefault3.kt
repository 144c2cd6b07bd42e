/*
 * Defers the store lookup until invocation, so the owner is resolved only when a view model is
 * first requested.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStore of the lazily resolved owner */
internal class MainDashboardFragmentSpecialInlinedViewModelsDefault3(@JvmField
val receiver: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore {
      // Lazy.value runs the owner producer on first access and reuses that owner afterward.
      return receiver.value.viewModelStore
   }
}
