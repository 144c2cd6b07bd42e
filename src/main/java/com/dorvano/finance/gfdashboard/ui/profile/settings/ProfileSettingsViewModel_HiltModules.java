/*
 * Registers ProfileSettingsViewModel with Hilt's view model lookup in two parts. BindsModule
 * places the view model into the view-model map inside the view model component. KeyModule places
 * a true entry into the key set inside the activity-retained component. Both modules use the same
 * lazy class key, which lets the lookup match the set entry to the map entry.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings;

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
    topLevelClass = ProfileSettingsViewModel.class
)
public final class ProfileSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileSettingsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry's presence under the class key is what matters.
      return true;
    }
  }
}
