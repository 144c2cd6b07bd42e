/*
 * Registers OtpRequireViewModel for Hilt's ViewModel lookup. KeyModule contributes a true entry
 * under the class key in the activity-retained component, marking the class as available.
 * BindsModule maps that same lazy class key to the instance built in the ViewModel component. Both
 * keys name the same class, so the entries match.
 */
package com.dorvano.finance.gflogin.ui.security.require.otp;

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
    topLevelClass = OtpRequireViewModel.class
)
public final class OtpRequireViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OtpRequireViewModel.class)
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
    @LazyClassKey(OtpRequireViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(OtpRequireViewModel viewModel);
  }
}
