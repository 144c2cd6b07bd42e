/*
 * Registers CampaignMemberDetailViewModel with Hilt's view model map in two halves. BindsModule,
 * in the view model component, maps the class key to the instance typed as ViewModel. KeyModule,
 * in the activity-retained component, adds the same class key to a key set.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail;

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
    topLevelClass = CampaignMemberDetailViewModel.class
)
public final class CampaignMemberDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction logic; the instance comes from the binding that supplies
     * CampaignMemberDetailViewModel, such as its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CampaignMemberDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CampaignMemberDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CampaignMemberDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry under the class key marks the class; the value is a constant true.
      return true;
    }
  }
}
