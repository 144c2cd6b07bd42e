/*
 * Registers CampaignKvkkViewModel for Hilt view model lookup, with one class key shared by two
 * modules. KeyModule, in the activity-retained component, adds a true entry to the key set to mark
 * the class as injectable. BindsModule, in the view model component, binds the constructed
 * CampaignKvkkViewModel into the view model map under that key as a plain ViewModel.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk;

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
    topLevelClass = CampaignKvkkViewModel.class
)
public final class CampaignKvkkViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CampaignKvkkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CampaignKvkkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignKvkkViewModel vm);
  }
}
