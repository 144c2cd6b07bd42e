/*
 * Registers QRPaymentConfirmationViewModel with Hilt's view model lookup through two modules that
 * use the same class key. One module marks the class as a Hilt view model, and the other supplies
 * the instance under that key.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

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
    topLevelClass = QRPaymentConfirmationViewModel.class
)
public final class QRPaymentConfirmationViewModel_HiltModules {
  /**
   * Adds a true entry, keyed by the view model class, to the key-set map in the activity-retained
   * component. This marks the class as one that Hilt can create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QRPaymentConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model as a ViewModel into the view model component's map, under the same class
   * key as KeyModule's entry. The instance itself comes from
   * QRPaymentConfirmationViewModel_Factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QRPaymentConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QRPaymentConfirmationViewModel vm);
  }
}
