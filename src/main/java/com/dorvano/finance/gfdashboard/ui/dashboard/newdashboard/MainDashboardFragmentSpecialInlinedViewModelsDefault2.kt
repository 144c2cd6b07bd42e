package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the given producer */
internal class MainDashboardFragmentSpecialInlinedViewModelsDefault2(@JvmField
val receiver: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
   override operator fun invoke(): ViewModelStoreOwner {
      // The producer runs on every call; nothing is cached here.
      return receiver()
   }
}
