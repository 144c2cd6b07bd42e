/*
 * Factory for the filter-and-sorting ViewModel's key-set entry. get() boxes the boolean returned
 * by the module method. The factory holds no state, so one shared instance serves every caller.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanFilterAndSortingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance from InstanceHolder every time instead of allocating a new factory.
   */
  public static ArtisanFilterAndSortingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanFilterAndSortingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it. Class initialization
   * makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ArtisanFilterAndSortingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanFilterAndSortingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanFilterAndSortingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
