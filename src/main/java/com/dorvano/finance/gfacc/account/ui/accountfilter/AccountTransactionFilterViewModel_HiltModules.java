/*
 * Registers AccountTransactionFilterViewModel with Hilt's view-model lookup. An activity-retained
 * module records the class as a key, and a view-model-scoped module binds the instance under that
 * same class key.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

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
    topLevelClass = AccountTransactionFilterViewModel.class
)
public final class AccountTransactionFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountTransactionFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideLazyKey() {
      // The boolean is only a marker, and its value is not otherwise used.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountTransactionFilterViewModel.class)
    public abstract ViewModel bindViewModel(AccountTransactionFilterViewModel viewModel);
  }
}
