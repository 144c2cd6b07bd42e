/*
 * Registers PinChangeViewModel for Hilt's view-model lookup under the single class key
 * PinChangeViewModel. BindsModule, in the view-model component, binds the instance into the
 * ViewModel map. KeyModule, in the activity-retained component, adds the same key to the
 * HiltViewModelMap key set.
 */
package com.dorvano.finance.gflogin.ui.security.pin.change;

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
    topLevelClass = PinChangeViewModel.class
)
public final class PinChangeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PinChangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(PinChangeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PinChangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key is the part that carries meaning.
      return true;
    }
  }
}
