/*
 * Registers PinDefineViewModel for view-model lookup in two halves. KeyModule places its class key
 * in the key set of the activity-retained component. BindsModule maps the same key to the injected
 * instance in the view-model component. Both keys name the same class, so the view model can be
 * found.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define;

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
    topLevelClass = PinDefineViewModel.class
)
public final class PinDefineViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PinDefineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is a constant marker; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PinDefineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel provide(PinDefineViewModel vm);
  }
}
