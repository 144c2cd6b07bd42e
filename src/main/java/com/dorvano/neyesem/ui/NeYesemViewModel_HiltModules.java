/*
 * Registers NeYesemViewModel with Hilt's view-model lookup through two modules that must use the
 * same class key. BindsModule, installed in ViewModelComponent, puts the view model into the map
 * Hilt builds instances from. KeyModule, installed in ActivityRetainedComponent, adds that key to
 * the key set.
 */
package com.dorvano.neyesem.ui;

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
    topLevelClass = NeYesemViewModel.class
)
public final class NeYesemViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NeYesemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NeYesemViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NeYesemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
