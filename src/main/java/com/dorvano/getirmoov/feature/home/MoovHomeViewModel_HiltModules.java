/*
 * Registers MoovHomeViewModel with Hilt's view model lookup through two modules. One binds the
 * class into the ViewModel map of the view model component. The other adds its class key, with the
 * value true, to the key set held in the activity retained component.
 */
package com.dorvano.getirmoov.feature.home;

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
    topLevelClass = MoovHomeViewModel.class
)
public final class MoovHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction code. The map entry reuses the MoovHomeViewModel binding built by
     * its factory and exposes it under the ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoovHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoovHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true carries no data of its own; the entry's class key is what lands in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoovHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
