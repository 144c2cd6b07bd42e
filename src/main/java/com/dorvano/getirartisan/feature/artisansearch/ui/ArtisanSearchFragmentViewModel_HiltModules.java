/*
 * Registers ArtisanSearchFragmentViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to Hilt's view model key set.
 * BindsModule, installed in the view model component, maps the same class key to the instance as a
 * ViewModel. Both use an identical LazyClassKey, so each key-set entry has a matching binding.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui;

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
    topLevelClass = ArtisanSearchFragmentViewModel.class
)
public final class ArtisanSearchFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant result; the entry is identified by its class key, and the value never varies.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ArtisanSearchFragmentViewModel vm);
  }
}
