/*
 * Registers OrderSuccessViewModel for Hilt view model creation. BindsModule maps the class to the
 * view model inside the view model component, and KeyModule adds its class key to the key set in
 * the activity-retained component.
 */
package com.dorvano.core.feature.ordersuccess;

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
    topLevelClass = OrderSuccessViewModel.class
)
public final class OrderSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderSuccessViewModel.class)
    public abstract ViewModel bindViewModel(OrderSuccessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderSuccessViewModel.class)
    public static boolean provide() {
      // The value is fixed at true; the class key is what the key set entry holds.
      return true;
    }
  }
}
