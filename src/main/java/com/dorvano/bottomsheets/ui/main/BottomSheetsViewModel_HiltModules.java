/*
 * Registers BottomSheetsViewModel with Hilt's ViewModel lookup in two parts. BindsModule, in the
 * ViewModel component, exposes the instance as a ViewModel under its class key. KeyModule, in the
 * activity-retained component, adds that same class key to the key set.
 */
package com.dorvano.bottomsheets.ui.main;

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
    topLevelClass = BottomSheetsViewModel.class
)
public final class BottomSheetsViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BottomSheetsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(BottomSheetsViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BottomSheetsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: what matters is that the class key is present in the key-set
      // map.
      return true;
    }
  }
}
