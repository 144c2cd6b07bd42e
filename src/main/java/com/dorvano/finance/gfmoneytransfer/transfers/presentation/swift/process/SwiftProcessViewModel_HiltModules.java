/*
 * Registers SwiftProcessViewModel with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, maps the class key to the view-model instance. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set with the value true. The
 * matching LazyClassKey on both ties the set entry to the map entry.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process;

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
    topLevelClass = SwiftProcessViewModel.class
)
public final class SwiftProcessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * No body is needed: the bound value is the SwiftProcessViewModel instance itself, entered
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SwiftProcessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SwiftProcessViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SwiftProcessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
