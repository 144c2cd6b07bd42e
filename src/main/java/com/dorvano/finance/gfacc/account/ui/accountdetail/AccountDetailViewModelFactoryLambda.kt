package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the view model factory for the account detail view model, preferring the
 * owner's default factory and falling back to the fragment's.
 */
class AccountDetailViewModelFactoryLambda(
  public val fragment: Fragment,
  public val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // The lazy owner is resolved on every call, even when the fragment's factory ends up being
    // used.
    val owner = ownerProducer.value
    val factory: ViewModelProvider.Factory?
    if (owner is HasDefaultViewModelProviderFactory) {
      factory = owner.defaultViewModelProviderFactory
      if (factory != null) {
        return factory
      }
    }
    // Reached when the owner has no default factory or it returns null.
    return fragment.defaultViewModelProviderFactory
  }
}
