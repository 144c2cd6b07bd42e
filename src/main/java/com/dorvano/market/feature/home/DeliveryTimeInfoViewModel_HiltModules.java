/*
 * Registers DeliveryTimeInfoViewModel with Hilt through two modules. KeyModule adds the class to
 * the activity-retained key set, marking it as a view model Hilt can build. BindsModule maps the
 * same class key to the view model inside the ViewModel component, where its dependencies are
 * resolved.
 */
package com.dorvano.market.feature.home;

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
    topLevelClass = DeliveryTimeInfoViewModel.class
)
public final class DeliveryTimeInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DeliveryTimeInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: a request for ViewModel under this class key is served by the
     * DeliveryTimeInfoViewModel binding itself.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DeliveryTimeInfoViewModel.class)
    public abstract ViewModel bind(DeliveryTimeInfoViewModel viewModel);
  }
}
