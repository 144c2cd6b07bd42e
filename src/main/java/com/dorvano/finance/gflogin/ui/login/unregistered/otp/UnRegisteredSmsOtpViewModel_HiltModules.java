/*
 * Registers UnRegisteredSmsOtpViewModel with Hilt's view-model lookup. BindsModule, in the
 * view-model component, adds the view model to the HiltViewModelMap under a lazily loaded class
 * key. KeyModule, in the activity-retained component, puts the same key into the HiltViewModelMap
 * key set.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp;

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
    topLevelClass = UnRegisteredSmsOtpViewModel.class
)
public final class UnRegisteredSmsOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UnRegisteredSmsOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnRegisteredSmsOtpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UnRegisteredSmsOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; the entry exists only to add this class key to the set.
      return true;
    }
  }
}
