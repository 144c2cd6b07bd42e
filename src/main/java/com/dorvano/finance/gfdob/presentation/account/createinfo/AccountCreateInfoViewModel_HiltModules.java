/*
 * Registers AccountCreateInfoViewModel with Hilt's ViewModel lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the instance into the ViewModel map under the class's
 * key. KeyModule, installed in the ActivityRetainedComponent, puts a true entry under the same key
 * into the key set.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AccountCreateInfoViewModel.class
)
public final class AccountCreateInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountCreateInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AccountCreateInfoViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountCreateInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
