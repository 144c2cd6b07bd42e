/*
 * Registers VirementViewModel with Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, binds the view model into the HiltViewModelMap under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the map's key set.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement;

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
    topLevelClass = VirementViewModel.class
)
public final class VirementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VirementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VirementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VirementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
