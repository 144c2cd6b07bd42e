/*
 * Registers CampaignViewModel with Hilt's view model lookup in two halves: KeyModule records the
 * class as a known key at activity-retained scope, and BindsModule maps that class to the
 * ViewModel instance inside the view model component.
 */
package com.dorvano.market.feature.promoverse;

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
    topLevelClass = CampaignViewModel.class
)
public final class CampaignViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The value is always true; the entry only marks CampaignViewModel's class as present in the
     * key set, so the boolean itself carries no choice.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CampaignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link CampaignViewModel} into the Hilt view model map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CampaignViewModel.class)
    public abstract ViewModel bind(CampaignViewModel viewModel);
  }
}
