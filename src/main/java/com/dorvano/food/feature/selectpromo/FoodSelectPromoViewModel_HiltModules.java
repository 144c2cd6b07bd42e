/*
 * Makes FoodSelectPromoViewModel resolvable by Hilt's view-model factory. The activity-retained
 * key module puts the class into the key set, and the view-model component binds module maps that
 * class key to the concrete instance.
 */
package com.dorvano.food.feature.selectpromo;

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

@OriginatingElement(topLevelClass = FoodSelectPromoViewModel.class)
public final class FoodSelectPromoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodSelectPromoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key's presence in the set matters; the true value is a placeholder map
      // entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodSelectPromoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FoodSelectPromoViewModel x);
  }
}
