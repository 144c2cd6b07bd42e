/*
 * Holds two Hilt modules that register BNPLLimitUpdateViewModel in Hilt's view model map.
 * BindsModule, in the view model component, puts the view model under its class key as a
 * ViewModel. KeyModule, in the activity-retained component, puts the same class key into the key
 * set with the value true, which lists the class as a Hilt view model.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate;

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
    topLevelClass = BNPLLimitUpdateViewModel.class
)
public final class BNPLLimitUpdateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BNPLLimitUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(BNPLLimitUpdateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLLimitUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
