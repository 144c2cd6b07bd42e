/*
 * Registers LimitPreferencesSmsOtpViewModel with the view model map in two parts. KeyModule adds
 * its class key to the key set in ActivityRetainedComponent. BindsModule maps the same key to the
 * view model instance in ViewModelComponent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp;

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
    topLevelClass = LimitPreferencesSmsOtpViewModel.class
)
public final class LimitPreferencesSmsOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LimitPreferencesSmsOtpViewModel.class)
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
    @LazyClassKey(LimitPreferencesSmsOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LimitPreferencesSmsOtpViewModel vm);
  }
}
