/*
 * Chooses the view model factory at invocation time: the lazily resolved owner's default factory
 * when it provides one, otherwise the receiver fragment's default factory.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default view model factory, falling back to the fragment's */
internal class MainDashboardFragmentSpecialInlinedViewModelsDefault5(@JvmField
val receiver: Fragment, @JvmField
val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory {
      val owner = ownerLazy.value
      // For an owner lacking HasDefaultViewModelProviderFactory, the as? cast yields null and the
      // elvis falls back to the fragment.
      return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
             ?: receiver.defaultViewModelProviderFactory
   }
}
