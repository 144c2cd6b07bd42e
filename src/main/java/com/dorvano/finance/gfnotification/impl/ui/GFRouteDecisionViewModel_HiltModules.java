/*
 * Registers GFRouteDecisionViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, adds the instance to the map of ViewModel bindings keyed
 * by its class. KeyModule, installed in the activity-retained component, adds a true entry under
 * the same class key to the key set that marks the type as a Hilt view model.
 */
package com.dorvano.finance.gfnotification.impl.ui;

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
    topLevelClass = GFRouteDecisionViewModel.class
)
public final class GFRouteDecisionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GFRouteDecisionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GFRouteDecisionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GFRouteDecisionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
