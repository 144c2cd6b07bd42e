/*
 * Two Hilt modules that register ProfileCardSettingsViewModel for Hilt's view-model lookup.
 * BindsModule puts the view model into ViewModelComponent's view-model map under its class key.
 * KeyModule adds that same class key to the key set held in ActivityRetainedComponent.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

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
    topLevelClass = ProfileCardSettingsViewModel.class
)
public final class ProfileCardSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileCardSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileCardSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileCardSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; what this binding contributes is the class key entered into the
      // key set.
      return true;
    }
  }
}
