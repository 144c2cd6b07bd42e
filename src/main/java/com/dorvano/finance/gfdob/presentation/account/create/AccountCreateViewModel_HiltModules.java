/*
 * Registers AccountCreateViewModel with Hilt through two nested modules, both keyed by its class.
 * BindsModule, in the view model component, binds the instance into the HiltViewModelMap, and
 * KeyModule, in the activity-retained component, adds the class to the HiltViewModelMap key set.
 */
package com.dorvano.finance.gfdob.presentation.account.create;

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
    topLevelClass = AccountCreateViewModel.class
)
public final class AccountCreateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountCreateViewModel.class)
    public abstract ViewModel bind(AccountCreateViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountCreateViewModel.class)
    public static boolean provide() {
      // The true value is only a marker; the entry's key is what puts the class in the key set.
      return true;
    }
  }
}
