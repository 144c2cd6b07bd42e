/*
 * Hooks FilteredReceiverViewModel into Hilt's ViewModel creation: BindsModule adds it, keyed by
 * its class, to the ViewModel map in the ViewModelComponent, and KeyModule adds the same class key
 * to the key set in the ActivityRetainedComponent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver;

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
    topLevelClass = FilteredReceiverViewModel.class
)
public final class FilteredReceiverViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * An abstract binding; Dagger supplies the instance through FilteredReceiverViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilteredReceiverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilteredReceiverViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FilteredReceiverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used by the key set; the value is always true.
      return true;
    }
  }
}
