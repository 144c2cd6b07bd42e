/*
 * Registers MasakViewModel with Hilt's view model lookup through two modules, both keyed by the
 * MasakViewModel class. BindsModule, installed in the view model component, puts the injected
 * MasakViewModel into the HiltViewModelMap under that key. KeyModule, installed in the
 * activity-retained component, adds the same class key, with the value true, to the
 * HiltViewModelMap.KeySet map.
 */
package com.dorvano.finance.gfcommon.masak.ui;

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
    topLevelClass = MasakViewModel.class
)
public final class MasakViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MasakViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MasakViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MasakViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
