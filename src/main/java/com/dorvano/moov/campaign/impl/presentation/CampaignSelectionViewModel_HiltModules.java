/*
 * Registers CampaignSelectionViewModel with Hilt under a single class key. KeyModule puts the
 * class into the ViewModel key set of the activity-retained component. BindsModule contributes the
 * concrete instance as a ViewModel map value in the ViewModel component.
 */
package com.dorvano.moov.campaign.impl.presentation;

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
    topLevelClass = CampaignSelectionViewModel.class
)
public final class CampaignSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CampaignSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CampaignSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignSelectionViewModel vm);
  }
}
