/*
 * Registers TransferDashboardEditViewModel with Hilt's ViewModel lookup: BindsModule puts the
 * instance into the ViewModel map of the ViewModelComponent, and KeyModule puts its class into the
 * key set in the ActivityRetainedComponent, both under the same LazyClassKey.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit;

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
    topLevelClass = TransferDashboardEditViewModel.class
)
public final class TransferDashboardEditViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete class as a ViewModel, so no separate provider method is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferDashboardEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferDashboardEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransferDashboardEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used by the key set; the value is always true.
      return true;
    }
  }
}
