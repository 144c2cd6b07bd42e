/*
 * Registers InterruptionViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the class key to the view model in the HiltViewModelMap so it can be
 * built there; KeyModule, in the activity-retained component, adds the same class key to the key
 * set.
 */
package com.dorvano.finance.gfdob.presentation.interruption;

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
    topLevelClass = InterruptionViewModel.class
)
public final class InterruptionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InterruptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InterruptionViewModel arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; the entry's key alone records that this view model class is
     * registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InterruptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
