/*
 * Makes ArtisanSearchViewModel available to Hilt in two halves: BindsModule contributes the
 * instance to the ViewModel map in the view model component, while KeyModule records its class in
 * the key set of the activity-retained component.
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
    topLevelClass = ArtisanSearchViewModel.class
)
public final class ArtisanSearchViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanSearchViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is contributed; the value is constant.
      return true;
    }
  }
}
