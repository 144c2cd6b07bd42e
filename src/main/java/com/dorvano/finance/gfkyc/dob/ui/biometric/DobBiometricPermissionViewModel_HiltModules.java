/*
 * Registers DobBiometricPermissionViewModel with Hilt's view model lookup in two parts that use
 * the same lazy class key. KeyModule adds a true entry to the key set in the activity-retained
 * component, which marks the class as injectable. BindsModule maps that key to the injected
 * instance as a ViewModel in the view model component, so both keys must name the same class.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric;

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
    topLevelClass = DobBiometricPermissionViewModel.class
)
public final class DobBiometricPermissionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DobBiometricPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DobBiometricPermissionViewModel.class)
    public abstract ViewModel bind(DobBiometricPermissionViewModel viewModel);
  }
}
