/*
 * Two Dagger modules register AccountTransactionDetailViewModel with Hilt's view-model lookup.
 * KeyModule records the class key in the activity-retained component, and BindsModule maps the
 * same key to the instance in the view-model component.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AccountTransactionDetailViewModel.class
)
public final class AccountTransactionDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountTransactionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the view model as a ViewModel under the same class key that KeyModule uses, so both
     * maps agree on the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountTransactionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountTransactionDetailViewModel vm);
  }
}
