/*
 * Registers BNPLInputViewModel in Hilt's view model map under its class key. KeyModule adds a
 * marker entry at activity-retained scope so the class is known as a Hilt view model. BindsModule
 * exposes the concrete view model as a ViewModel inside the view model component.
 */
package com.dorvano.finance.gfbnpl.ui.application.input;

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
    topLevelClass = BNPLInputViewModel.class
)
public final class BNPLInputViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLInputViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BNPLInputViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BNPLInputViewModel vm);
  }
}
