/*
 * Registers CampaignDetailViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * the view model component, maps the class key to the instance. KeyModule, in the activity
 * retained component, adds the same class key to the key set.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail;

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
    topLevelClass = CampaignDetailViewModel.class
)
public final class CampaignDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CampaignDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CampaignDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CampaignDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data. Only the presence of the class key in the key set matters.
      return true;
    }
  }
}
