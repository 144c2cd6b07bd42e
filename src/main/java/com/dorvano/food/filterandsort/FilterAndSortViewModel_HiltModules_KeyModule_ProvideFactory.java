/*
 * Factory that hands out the constant true from KeyModule.provide, the value of the view model's
 * key-set entry. One shared factory instance, held in InstanceHolder, serves every request.
 */
package com.dorvano.food.filterandsort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static FilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to the module so the value has a single source. Changing KeyModule.provide changes
   * what every caller here receives.
   */
  public static boolean provide() {
    return FilterAndSortViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
