/*
 * Registers the view model with Hilt's view-model lookup through two map entries keyed by its
 * class. BindsModule, in the ViewModelComponent, adds the binding Hilt uses to create the
 * instance. KeyModule, in the ActivityRetainedComponent, adds a marker to the key set naming the
 * class as available.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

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
    topLevelClass = LoanInterimPaymentViewModel.class
)
public final class LoanInterimPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LoanInterimPaymentViewModel.class)
    public abstract ViewModel bind(LoanInterimPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LoanInterimPaymentViewModel.class)
    public static boolean provide() {
      // Only the key matters; the true value is a fixed marker.
      return true;
    }
  }
}
