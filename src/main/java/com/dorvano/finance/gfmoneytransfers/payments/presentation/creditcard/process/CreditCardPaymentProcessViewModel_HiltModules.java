/*
 * Registers CreditCardPaymentProcessViewModel with Hilt's view model maps, adding its class key in
 * one nested module and binding the instance in another.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process;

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
    topLevelClass = CreditCardPaymentProcessViewModel.class
)
public final class CreditCardPaymentProcessViewModel_HiltModules {
  /**
   * Lives in the activity-retained component and contributes only the class key to the key-set
   * map; the returned true just marks that the key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreditCardPaymentProcessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in the view model component and binds the process view model into the map under the same
   * class key, typed as a plain ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreditCardPaymentProcessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardPaymentProcessViewModel vm);
  }
}
