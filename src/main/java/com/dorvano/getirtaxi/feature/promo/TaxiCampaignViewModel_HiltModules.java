/*
 * Lists TaxiCampaignViewModel in Hilt's view-model registry: BindsModule, in ViewModelComponent,
 * maps its class key to the constructed instance, while KeyModule, in ActivityRetainedComponent,
 * adds the same key to the key set with the value true.
 */
package com.dorvano.getirtaxi.feature.promo;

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
    topLevelClass = TaxiCampaignViewModel.class
)
public final class TaxiCampaignViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Bound as the base ViewModel type so entries for different view-model classes share one map
     * value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaxiCampaignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TaxiCampaignViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxiCampaignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
