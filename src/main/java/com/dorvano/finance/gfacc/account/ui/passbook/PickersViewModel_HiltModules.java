/*
 * Registers PickersViewModel with Hilt's ViewModel lookup. KeyModule, in the activity-retained
 * component, puts the class into the key set that marks Hilt ViewModels, and BindsModule, in the
 * ViewModel component, binds the instance as a ViewModel under the same class key, which is what
 * lets a lookup by class find it.
 */
package com.dorvano.finance.gfacc.account.ui.passbook;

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
    topLevelClass = PickersViewModel.class
)
public final class PickersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PickersViewModel.class)
    public static boolean provide() {
      // The map key is what matters; true is simply the entry's value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PickersViewModel.class)
    public abstract ViewModel bind(PickersViewModel vm);
  }
}
