/*
 * Registers BannerViewModel with Hilt's view model lookup in two parts that share the same class
 * key. KeyModule adds that key to a key set in the activity-retained component. BindsModule maps
 * the key to the view model instance in the view model component.
 */
package com.dorvano.banners.main.presentation;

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
    topLevelClass = BannerViewModel.class
)
public final class BannerViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(BannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideBannerViewModelKey() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(BannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BannerViewModel vm);
  }
}
