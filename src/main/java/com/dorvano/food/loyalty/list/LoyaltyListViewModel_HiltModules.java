/*
 * Registers LoyaltyListViewModel for view model lookup through two modules. KeyModule, installed
 * in the activity-retained component, adds the class to the key set. BindsModule, installed in the
 * view model component, maps the same class key to the LoyaltyListViewModel instance as a
 * ViewModel.
 */
package com.dorvano.food.loyalty.list;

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
    topLevelClass = LoyaltyListViewModel.class
)
public final class LoyaltyListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no information; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registers LoyaltyListViewModel in the Hilt view model key set
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoyaltyListViewModel viewModel);
  }
}
