/*
 * Resolves creation extras in priority order: the caller's producer when it returns non-null, then
 * the owner's defaults if it has a default factory, then CreationExtras.Empty.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras from the given producer, else from the owner's defaults, else empty extras */
internal class MainDashboardFragmentSpecialInlinedViewModelsDefault4(@JvmField
val receiver: (() -> CreationExtras)?, @JvmField
val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
   override operator fun invoke(): CreationExtras {
      // A missing producer and a producer returning null both fall through to the owner.
      val it: CreationExtras? = receiver?.invoke()
      if (it != null) return it

      // This line is reached only when the producer yields nothing.
      val owner = ownerLazy.value
      return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
             else
                CreationExtras.Empty
   }
}
