/*
 * Registers TimeDepositInputViewModel with Hilt's view model lookup through two map entries keyed
 * by the class. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the ViewModel component, maps the same key to the injected instance, typed as
 * ViewModel.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input;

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
    topLevelClass = TimeDepositInputViewModel.class
)
public final class TimeDepositInputViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TimeDepositInputViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what this entry adds is its class key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TimeDepositInputViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel provide(TimeDepositInputViewModel vm);
  }
}
