package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model store owner */
internal class MainDashboardFragmentSpecialInlinedViewModelsDefault1(@JvmField
val receiver: Fragment) : () -> Fragment {
   override operator fun invoke(): Fragment {
      // Returns the same fragment on every call, so the store stays fragment-scoped.
      return receiver
   }
}
