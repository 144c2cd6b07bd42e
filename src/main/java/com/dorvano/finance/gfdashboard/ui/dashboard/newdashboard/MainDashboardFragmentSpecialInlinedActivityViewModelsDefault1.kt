package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's ViewModelStore for an activity-scoped view model */
internal class MainDashboardFragmentSpecialInlinedActivityViewModelsDefault1(@JvmField
val receiver: Fragment) : () -> ViewModelStore {
   /**
    * requireActivity throws IllegalStateException if the fragment is not attached, so call only
    * after attachment.
    */
   override operator fun invoke(): ViewModelStore = receiver.requireActivity().viewModelStore
}
