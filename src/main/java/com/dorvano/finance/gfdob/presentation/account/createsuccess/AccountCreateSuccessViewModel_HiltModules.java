/*
 * Registers AccountCreateSuccessViewModel with Hilt's ViewModel lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, adds the instance to the ViewModel map under its class key.
 * KeyModule, installed in the ActivityRetainedComponent, adds a true entry under that same key to
 * the key set.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess;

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
    topLevelClass = AccountCreateSuccessViewModel.class
)
public final class AccountCreateSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountCreateSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AccountCreateSuccessViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountCreateSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
