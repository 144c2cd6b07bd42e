/*
 * Registers FoodPromoListViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, puts the concrete class into the ViewModel map under its
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds an entry under the same
 * key to the key-set map, which marks the class as injectable. Both keys must name the same class,
 * or the lookup will not match.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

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
    topLevelClass = FoodPromoListViewModel.class
)
public final class FoodPromoListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodPromoListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FoodPromoListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true is only a marker; the class key is what the key set uses.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FoodPromoListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
