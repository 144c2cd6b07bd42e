/*
 * Registers PromoWalkthroughViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class to the key set held in the activity-retained component. BindsModule maps the same
 * class to the view model instance inside the view model component.
 */
package com.dorvano.market.feature.promowalkthrough;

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
    topLevelClass = PromoWalkthroughViewModel.class
)
public final class PromoWalkthroughViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromoWalkthroughViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses a binding rather than a provider method, so the map entry reuses the view model's own
     * injectable construction.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PromoWalkthroughViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromoWalkthroughViewModel vm);
  }
}
