/*
 * Registers InterestRateAndLimitViewModel for Hilt's view-model lookup. BindsModule, installed in
 * the view-model component, adds the view model to a map of ViewModel instances keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key to a key
 * set that lists the view models Hilt can create.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation;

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
    topLevelClass = InterestRateAndLimitViewModel.class
)
public final class InterestRateAndLimitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InterestRateAndLimitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InterestRateAndLimitViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; only the key's membership in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InterestRateAndLimitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
