/*
 * Registers BNPLLimitCheckViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * the ViewModelComponent, puts an instance into the ViewModel map under its class key. KeyModule,
 * in the activity-retained component, adds that same class key to the key set, so the class is
 * known as a Hilt view model before any instance exists.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck;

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
    topLevelClass = BNPLLimitCheckViewModel.class
)
public final class BNPLLimitCheckViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @LazyClassKey(BNPLLimitCheckViewModel.class)
    @IntoMap
    public abstract ViewModel bindViewModel(
        BNPLLimitCheckViewModel bNPLLimitCheckViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BNPLLimitCheckViewModel.class)
    public static boolean provide() {
      // The value is always true; only the class key it is stored under carries meaning.
      return true;
    }
  }
}
