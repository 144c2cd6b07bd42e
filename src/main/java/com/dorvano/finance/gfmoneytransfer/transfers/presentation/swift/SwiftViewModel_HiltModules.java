/*
 * Registers SwiftViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * ViewModelComponent, puts the instance into the view-model map. KeyModule, in
 * ActivityRetainedComponent, puts the same class key into the key set with the value true. Both
 * modules use the same LazyClassKey, so the key-set entry and the map entry refer to one class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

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
    topLevelClass = SwiftViewModel.class
)
public final class SwiftViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * A binding that needs no body: Dagger supplies the SwiftViewModel instance as the map value
     * for its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SwiftViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SwiftViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SwiftViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; only the key matters in this set.
      return true;
    }
  }
}
