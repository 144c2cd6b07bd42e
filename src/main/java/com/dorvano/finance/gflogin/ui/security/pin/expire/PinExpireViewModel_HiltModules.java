/*
 * Registers PinExpireViewModel for view-model lookup in two parts. KeyModule adds its class key to
 * the key set in the activity-retained component. BindsModule maps the same key to the injected
 * instance inside the view-model component. Both use the same class key, so the view model can be
 * located.
 */
package com.dorvano.finance.gflogin.ui.security.pin.expire;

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
    topLevelClass = PinExpireViewModel.class
)
public final class PinExpireViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PinExpireViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned constant is only a marker; what counts is that the key is present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PinExpireViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel provide(PinExpireViewModel vm);
  }
}
