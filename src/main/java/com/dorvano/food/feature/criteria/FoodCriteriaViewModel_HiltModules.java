/*
 * Registers FoodCriteriaViewModel with Hilt's view model lookup: BindsModule puts it into the
 * ViewModel map, and KeyModule marks its class as present in the key set.
 */
package com.dorvano.food.feature.criteria;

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
    topLevelClass = FoodCriteriaViewModel.class
)
public final class FoodCriteriaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the FoodCriteriaViewModel class key to the instance the view model component builds,
     * with no wrapper object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FoodCriteriaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FoodCriteriaViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodCriteriaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the constant true value carries no other meaning.
      return true;
    }
  }
}
