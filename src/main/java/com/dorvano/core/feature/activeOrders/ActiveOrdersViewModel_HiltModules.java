/*
 * Registers ActiveOrdersViewModel with Hilt in two halves. BindsModule, installed in the
 * view-model component, puts the instance into Hilt's view-model map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class to the key set, so
 * Hilt knows the view model exists before any instance is built.
 */
package com.dorvano.core.feature.activeOrders;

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
    topLevelClass = ActiveOrdersViewModel.class
)
public final class ActiveOrdersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ActiveOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ActiveOrdersViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ActiveOrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the class key matters for the key set.
      return true;
    }
  }
}
