/*
 * Registers FoodCampaignViewModel with Hilt's view-model machinery. BindsModule puts the view
 * model into the view-model map keyed by its class. KeyModule adds the same class to the key set
 * in the activity-retained component.
 */
package com.dorvano.food.feature.campaigntab;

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
     topLevelClass = FoodCampaignViewModel.class
)
public final class FoodCampaignViewModel_HiltModules {
     /**
      * Installed in ViewModelComponent, so the binding resolves inside each view model's own
      * component.
      */
     @dagger.Module
     @InstallIn(ViewModelComponent.class)
     public abstract static class BindsModule {
          @Binds
          @IntoMap
          @LazyClassKey(FoodCampaignViewModel.class)
          @HiltViewModelMap
          public abstract ViewModel bindViewModel(com.dorvano.food.feature.campaigntab.FoodCampaignViewModel vm);
     }

     @dagger.Module
     @InstallIn(ActivityRetainedComponent.class)
     public static final class KeyModule {
          @Provides
          @IntoMap
          @LazyClassKey(FoodCampaignViewModel.class)
          @HiltViewModelMap.KeySet
          public static boolean provide() {
               // The value is only a marker. Presence in the key set is what matters, and the
               // constant true is all this supplies.
               return true;
          }
     }
}
