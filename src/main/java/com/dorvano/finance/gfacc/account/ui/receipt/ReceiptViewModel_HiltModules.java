/*
 * Registers ReceiptViewModel in Hilt's view model maps through two modules keyed by the same
 * class. KeyModule puts the key into the key set of the activity-retained component. BindsModule
 * maps that key to the ReceiptViewModel instance in the view model component, exposed as a plain
 * ViewModel.
 */
package com.dorvano.finance.gfacc.account.ui.receipt;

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
    topLevelClass = ReceiptViewModel.class
)
public final class ReceiptViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value true just marks membership in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReceiptViewModel vm);
  }
}
