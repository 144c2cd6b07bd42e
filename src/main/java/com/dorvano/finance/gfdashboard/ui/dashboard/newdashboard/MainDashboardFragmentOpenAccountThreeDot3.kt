package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import android.net.Uri

/** Adapts MainDashboardFragment.performDeepLink, using its default animation, to a one-argument function */
internal class MainDashboardFragmentOpenAccountThreeDot3(@JvmField
val receiver: MainDashboardFragment) : (List<@JvmWildcard Uri>) -> Unit {
   /**
    * Holds a strong reference to the fragment for as long as this function object lives.
    */
   override operator fun invoke(uris: List<@JvmWildcard Uri>) {
      receiver.performDeepLink(uris)
   }
}
