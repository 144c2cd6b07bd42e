/*
 * Registers FoodCampaignDetailViewModel with Hilt's view-model lookup in two parts. KeyModule adds
 * its class to the key set in the activity-retained component, and BindsModule puts the instance
 * into the view-model map of the view-model component.
 */
package com.dorvano.food.feature.promodetail;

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
    topLevelClass = FoodCampaignDetailViewModel.class
)
public final class FoodCampaignDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodCampaignDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no data; being present in the key set is what marks the class as a
      // Hilt view model.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodCampaignDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FoodCampaignDetailViewModel vm);
  }
}
