/*
 * Registers PreviousTripReportIssueViewModel with Hilt's view-model lookup in two halves:
 * BindsModule puts the instance into the view-model map of ViewModelComponent, and KeyModule puts
 * only its class key into a key set in ActivityRetainedComponent.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue;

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
    topLevelClass = PreviousTripReportIssueViewModel.class
)
public final class PreviousTripReportIssueViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PreviousTripReportIssueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(PreviousTripReportIssueViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PreviousTripReportIssueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing; only the key's presence in the set matters.
      return true;
    }
  }
}
