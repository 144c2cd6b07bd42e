/*
 * Registers FoodOrderDetailViewModel with Hilt's ViewModel support in two parts. BindsModule,
 * installed in the ViewModel component, maps the class key to the instance typed as ViewModel.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set
 * with a value of true.
 */
package com.dorvano.food.feature.foodorderdetail;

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
    topLevelClass = FoodOrderDetailViewModel.class
)
public final class FoodOrderDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodOrderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FoodOrderDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key matters here; the boolean carries no other information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FoodOrderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registers the ViewModel class in the Hilt key set.
      return true;
    }
  }
}
