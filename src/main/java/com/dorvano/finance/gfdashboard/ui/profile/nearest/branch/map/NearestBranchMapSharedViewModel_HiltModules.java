/*
 * Registers NearestBranchMapSharedViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class key to the key set in the activity-retained component. BindsModule maps the same
 * key to the view model in the view model component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map;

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
    topLevelClass = NearestBranchMapSharedViewModel.class
)
public final class NearestBranchMapSharedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NearestBranchMapSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set. Every call returns true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NearestBranchMapSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NearestBranchMapSharedViewModel vm);
  }
}
