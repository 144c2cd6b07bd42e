/*
 * Registers ArtisanProductViewModel with Hilt. BindsModule puts the instance into the ViewModel
 * map of the ViewModelComponent under its class key, and KeyModule adds the same class key to the
 * key set in the ActivityRetainedComponent.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product;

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
    topLevelClass = ArtisanProductViewModel.class
)
public final class ArtisanProductViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * This is a binding rather than a provider method, so the map entry is the instance that
     * ArtisanProductViewModel_Factory builds, with no extra wrapper method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ArtisanProductViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
