/*
 * Registers ArtisanSearchTabViewModel with Hilt's view model support in two parts: BindsModule
 * maps the class to the instance inside the view model component, and KeyModule adds the class to
 * the key set held in the activity-retained component.
 */
package com.dorvano.getirartisan.feature.artisansearch;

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
    topLevelClass = ArtisanSearchTabViewModel.class
)
public final class ArtisanSearchTabViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    /**
     * Puts the view model into the multibound ViewModel map under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanSearchTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanSearchTabViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanSearchTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry marks the class as present in the key set; the returned value is constant.
      return true;
    }
  }
}
