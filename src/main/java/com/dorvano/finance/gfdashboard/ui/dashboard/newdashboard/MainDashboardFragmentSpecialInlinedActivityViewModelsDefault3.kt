/*
 * Defers the lookup of the hosting activity's default view model factory until invocation, for
 * activity-scoped view models.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view model factory */
internal class MainDashboardFragmentSpecialInlinedActivityViewModelsDefault3(@JvmField
val receiver: Fragment) : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory {
      // requireActivity throws if the fragment is not attached to an activity.
      return receiver.requireActivity().defaultViewModelProviderFactory
   }
}
