/*
 * Registers PasswordSettingViewModel with Hilt's view model lookup. KeyModule adds its class key,
 * with value true, to the key set in the activity-retained component. BindsModule maps the same
 * key to the view model, typed as ViewModel, in the view model component, so Hilt can build it
 * when that class is requested.
 */
package com.dorvano.finance.gfdob.presentation.password;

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
    topLevelClass = PasswordSettingViewModel.class
)
public final class PasswordSettingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PasswordSettingViewModel.class)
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
    @LazyClassKey(PasswordSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(PasswordSettingViewModel viewModel);
  }
}
