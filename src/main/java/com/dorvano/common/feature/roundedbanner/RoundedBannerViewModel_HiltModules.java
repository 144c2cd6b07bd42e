/*
 * Registers RoundedBannerViewModel with Hilt's ViewModel lookup in two parts. KeyModule, in the
 * activity-retained component, records the class as a known view model key. BindsModule, in the
 * view model component, maps the same class key to the instance Dagger builds, typed as ViewModel.
 */
package com.dorvano.common.feature.roundedbanner;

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
    topLevelClass = RoundedBannerViewModel.class
)
public final class RoundedBannerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundedBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value carries nothing else.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * LazyClassKey keys the entry by class name, so the class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundedBannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundedBannerViewModel vm);
  }
}
