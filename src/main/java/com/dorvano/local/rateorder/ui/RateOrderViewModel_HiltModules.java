/*
 * Registers RateOrderViewModel in the view-model injection map in two parts. KeyModule, installed
 * in the activity-retained component, adds the class to the key set. BindsModule, installed in the
 * view-model component, maps the same class key to the injected view-model instance.
 */
package com.dorvano.local.rateorder.ui;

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
    topLevelClass = RateOrderViewModel.class
)
public final class RateOrderViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RateOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set; the value is always true.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
    /**
     * Abstract binding with no body that exposes the injected RateOrderViewModel as a ViewModel
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RateOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RateOrderViewModel vm);
  }
}
