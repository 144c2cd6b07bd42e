/*
 * Registers the add-address view model with Hilt's view-model lookup in two parts, both keyed by
 * the view model's class. BindsModule puts the instance into the view-model map of
 * ViewModelComponent. KeyModule puts a marker under the same key into the key set held in
 * ActivityRetainedComponent.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress;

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
    topLevelClass = MissingPartsAddAddressPageViewModel.class
)
public final class MissingPartsAddAddressPageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MissingPartsAddAddressPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MissingPartsAddAddressPageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MissingPartsAddAddressPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
