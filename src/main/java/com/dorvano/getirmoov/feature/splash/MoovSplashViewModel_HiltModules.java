/*
 * Registers the splash ViewModel with Hilt's ViewModel machinery through two modules. KeyModule
 * adds the class to the key set that marks which ViewModels Hilt may create, and BindsModule adds
 * the instance binding to the map that the ViewModel component reads when a factory asks for this
 * class.
 */
package com.dorvano.getirmoov.feature.splash;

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
    topLevelClass = MoovSplashViewModel.class
)
public final class MoovSplashViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning; presence of the class key in the set is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        MoovSplashViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to the concrete ViewModel, which Dagger builds through
     * MoovSplashViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        MoovSplashViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MoovSplashViewModel vm);
  }
}
