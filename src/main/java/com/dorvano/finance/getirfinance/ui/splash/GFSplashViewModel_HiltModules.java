/*
 * Registers the splash view model with Hilt's view-model lookup through two modules installed in
 * different components.
 */
package com.dorvano.finance.getirfinance.ui.splash;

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
    topLevelClass = GFSplashViewModel.class
)
public final class GFSplashViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the view model into the ViewModelComponent map under its class key, which is how the
     * view-model factory locates it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GFSplashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GFSplashViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class to the key set in the activity-retained component; only the key's presence is
     * used, and true is just a marker value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GFSplashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
