/*
 * Registers ProfileSupportListViewModel in two maps keyed by its class for Hilt's view-model
 * lookup. BindsModule, in the view-model component, maps the class to the injected instance as a
 * ViewModel. KeyModule, in the activity-retained component, adds the class key to the key set.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list;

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
    topLevelClass = ProfileSupportListViewModel.class
)
public final class ProfileSupportListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSupportListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileSupportListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileSupportListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
