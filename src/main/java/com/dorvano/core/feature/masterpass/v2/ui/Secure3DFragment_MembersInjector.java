/*
 * Sets Secure3DFragment's payment helper and MasterPassViewModel factory fields from the two
 * providers given at construction. injectMembers pulls one value from each provider and hands it
 * to a matching static setter. Each setter is a direct field assignment that other code can also
 * call with values it already holds.
 */
package com.dorvano.core.feature.masterpass.v2.ui;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.feature.masterpass.v2.MasterPassViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Secure3DFragment_MembersInjector implements MembersInjector<Secure3DFragment> {
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider;

  public Secure3DFragment_MembersInjector(Provider<PaymentHelper> paymentHelperProvider,
      Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.masterPassViewModelFactoryProvider = masterPassViewModelFactoryProvider;
  }

  public static MembersInjector<Secure3DFragment> create(
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider) {
    return new Secure3DFragment_MembersInjector(paymentHelperProvider, masterPassViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Secure3DFragment instance) {
    // The order is fixed: the helper first, then the factory. get is called on each provider every
    // time, so sharing between fragments follows each binding's scope.
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectMasterPassViewModelFactory(instance, masterPassViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment.paymentHelper")
  public static void injectPaymentHelper(Secure3DFragment instance, PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment.masterPassViewModelFactory")
  public static void injectMasterPassViewModelFactory(Secure3DFragment instance,
      MasterPassViewModel.Factory masterPassViewModelFactory) {
    // Stores the given factory without checks, so a null passed here stays null on the fragment.
    instance.masterPassViewModelFactory = masterPassViewModelFactory;
  }
}
