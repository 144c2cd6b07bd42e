/*
 * Registers the transfer view model in Hilt's view model map in two halves. The binds module,
 * installed in the view model component, maps the class key to the instance. The key module,
 * installed in the activity-retained component, adds only the key with a boolean marker. This lets
 * the set of known keys be read without creating the view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance;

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
    topLevelClass = GetirFinanceTransferViewModel.class
)
public final class GetirFinanceTransferViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class, so it can be
     * looked up by that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GetirFinanceTransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetirFinanceTransferViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this class's key to the key set. The map holds the key's presence, not a real flag.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GetirFinanceTransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value means nothing beyond marking the class as registered.
      return true;
    }
  }
}
