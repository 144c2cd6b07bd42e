/*
 * Registers ArtisanWalkthroughViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in the view model component, adds the instance to a map keyed by its class so it
 * can be created on request. KeyModule, in the activity-retained component, adds the same class
 * key to the key set, which marks the class as a Hilt view model.
 */
package com.dorvano.getirartisan.feature.walkthrough;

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
    topLevelClass = ArtisanWalkthroughViewModel.class
)
public final class ArtisanWalkthroughViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanWalkthroughViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ArtisanWalkthroughViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanWalkthroughViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the meaning here; every entry in this key set holds true.
      return true;
    }
  }
}
