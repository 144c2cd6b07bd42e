/*
 * Registers CreditCardPaymentViewModel with Hilt's view model maps through two nested modules, one
 * for the key and one for the instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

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
    topLevelClass = CreditCardPaymentViewModel.class
)
public final class CreditCardPaymentViewModel_HiltModules {
  /**
   * Installed at activity-retained scope, it only adds the view model's class key to the key-set
   * map; the true value marks membership and carries no other meaning.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreditCardPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, it maps the same class key to the view model itself, so
   * the view model can be looked up as a plain ViewModel under that key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreditCardPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardPaymentViewModel vm);
  }
}
