/*
 * Registers FlowSmsOtpViewModel with Hilt's view model support through two Dagger modules:
 * KeyModule adds its class to the key set in the activity-retained component, and BindsModule maps
 * the same class key to the view model in the view model component.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp;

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
    topLevelClass = FlowSmsOtpViewModel.class
)
public final class FlowSmsOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FlowSmsOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FlowSmsOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlowSmsOtpViewModel vm);
  }
}
