/*
 * Registers TransferAndPaymentDeciderViewModel with Hilt's ViewModel maps in two parts. KeyModule
 * adds the class key to the key set in the activity-retained component, and BindsModule maps the
 * same key to the ViewModel instance in the ViewModel component.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider;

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
    topLevelClass = TransferAndPaymentDeciderViewModel.class
)
public final class TransferAndPaymentDeciderViewModel_HiltModules {
  /**
   * The key-set entry lets the activity-retained component know this ViewModel class can be
   * created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TransferAndPaymentDeciderViewModel.class)
    public static boolean provide() {
      // The boolean is only a marker, so the class key is what carries the information.
      return true;
    }
  }

  /**
   * This module is installed in the ViewModel component, so the binding is resolved per ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete type into the map under its class key lets a lookup by class return it
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferAndPaymentDeciderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferAndPaymentDeciderViewModel vm);
  }
}
