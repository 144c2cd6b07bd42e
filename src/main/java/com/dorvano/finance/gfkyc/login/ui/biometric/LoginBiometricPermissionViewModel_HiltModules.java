/*
 * Registers LoginBiometricPermissionViewModel with Hilt's view model support in two halves.
 * BindsModule puts the instance into the ViewModel map of the view model component, keyed by its
 * class. KeyModule adds the same class key, with the value true, to the key set held in the
 * activity-retained component, so the class is known before any view model component exists.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric;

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
    topLevelClass = LoginBiometricPermissionViewModel.class
)
public final class LoginBiometricPermissionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LoginBiometricPermissionViewModel.class)
    public abstract ViewModel binds(LoginBiometricPermissionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoginBiometricPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
