/*
 * Registers ActiveCustomerViewModel with Hilt's view-model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class to the key set of known Hilt view models.
 * BindsModule, in the view-model component, maps the same class key to the instance Dagger builds.
 * Both modules must use the same LazyClassKey, or lookup by class fails.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer;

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
    topLevelClass = ActiveCustomerViewModel.class
)
public final class ActiveCustomerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ActiveCustomerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the entry; the class key is what records the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ActiveCustomerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveCustomerViewModel vm);
  }
}
