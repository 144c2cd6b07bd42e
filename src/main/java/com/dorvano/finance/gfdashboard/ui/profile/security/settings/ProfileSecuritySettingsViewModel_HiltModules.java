/*
 * Registers ProfileSecuritySettingsViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the view model into the view-model map inside the view model component.
 * KeyModule adds a true entry to the key set inside the activity-retained component. Both use the
 * same lazy class key, which lets the key-set entry and the map entry line up.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings;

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
    topLevelClass = ProfileSecuritySettingsViewModel.class
)
public final class ProfileSecuritySettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSecuritySettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileSecuritySettingsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileSecuritySettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of this entry under the class key carries
      // meaning.
      return true;
    }
  }
}
