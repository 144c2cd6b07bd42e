/*
 * Registers MoovProfileTabViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model binding into the ViewModelComponent map, and KeyModule adds the class key to a
 * key set in ActivityRetainedComponent, so Hilt can tell this view model is one it manages.
 */
package com.dorvano.moov.profile.impl.ui;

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
    topLevelClass = MoovProfileTabViewModel.class
)
public final class MoovProfileTabViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovProfileTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MoovProfileTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovProfileTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
