package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras from the given producer, falling back to the hosting activity's defaults */
internal class MainDashboardFragmentSpecialInlinedActivityViewModelsDefault2(@JvmField
val receiver: (() -> CreationExtras)?,
    @JvmField
val fragment: Fragment) : () -> CreationExtras {
   override operator fun invoke(): CreationExtras {
      // A missing producer and a producer that returns null both fall back.
      val it: CreationExtras? = receiver?.invoke()
      // The activity is touched only on the fallback path.
      return if (it != null)
                it
             else
                fragment.requireActivity().defaultViewModelCreationExtras
   }
}
