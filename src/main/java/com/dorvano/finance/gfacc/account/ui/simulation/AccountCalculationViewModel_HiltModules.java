/*
 * Makes AccountCalculationViewModel available through Hilt's view model maps, using two modules
 * keyed by the same class. KeyModule adds the class to the key set of the activity-retained
 * component. BindsModule binds the same key to the real instance, as a ViewModel, in the view
 * model component.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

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
    topLevelClass = AccountCalculationViewModel.class
)
public final class AccountCalculationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountCalculationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker. What registers the view model is the class key, not this
      // value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountCalculationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountCalculationViewModel vm);
  }
}
