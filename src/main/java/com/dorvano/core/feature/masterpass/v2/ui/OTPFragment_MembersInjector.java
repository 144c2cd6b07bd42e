/*
 * Fills OTPFragment's two injected fields, the payment helper and the MasterPassViewModel factory,
 * from providers held since construction. injectMembers takes one value from each provider per
 * call and passes it to a static setter. The setters write the fields directly, so they can also
 * be called with values obtained elsewhere.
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
public final class OTPFragment_MembersInjector implements MembersInjector<OTPFragment> {
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider;

  public OTPFragment_MembersInjector(Provider<PaymentHelper> paymentHelperProvider,
      Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.masterPassViewModelFactoryProvider = masterPassViewModelFactoryProvider;
  }

  public static MembersInjector<OTPFragment> create(Provider<PaymentHelper> paymentHelperProvider,
      Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider) {
    return new OTPFragment_MembersInjector(paymentHelperProvider, masterPassViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OTPFragment instance) {
    // The helper is set before the factory. Each provider's get runs on every injection, so
    // repeated injections receive whatever the binding yields at that moment.
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectMasterPassViewModelFactory(instance, masterPassViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.ui.OTPFragment.paymentHelper")
  public static void injectPaymentHelper(OTPFragment instance, PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.ui.OTPFragment.masterPassViewModelFactory")
  public static void injectMasterPassViewModelFactory(OTPFragment instance,
      MasterPassViewModel.Factory masterPassViewModelFactory) {
    // A plain field write with no null check, so a null factory passed in is stored as is.
    instance.masterPassViewModelFactory = masterPassViewModelFactory;
  }
}
