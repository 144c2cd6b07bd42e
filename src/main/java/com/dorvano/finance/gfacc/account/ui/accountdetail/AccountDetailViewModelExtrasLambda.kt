package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the creation extras for the account detail view model, falling back to the
 * owner's default extras when no producer is given or it yields none.
 */
class AccountDetailViewModelExtrasLambda(
  public val extrasProducer: (() -> CreationExtras)?,
  public val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  /**
   * Producer extras win; the owner's default extras are only consulted when no producer is set or
   * it yields null.
   */
  public override operator fun invoke(): CreationExtras {
    val extrasProducer = this.extrasProducer
    var extras: CreationExtras?
    if (extrasProducer != null) {
      extras = extrasProducer.invoke()
      if (extras != null) {
        return extras
      }
    }
    // The owner is resolved only on this fallback path, so a producer that returns extras never
    // forces the lazy owner.
    val owner = ownerProducer.value
    // Owners without a default factory get empty extras.
    extras = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
    return extras
  }
}
