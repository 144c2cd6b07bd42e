/*
 * Builds MoovPaymentOptionsViewModel instances from a payment consumer passed in on each call,
 * plus a main helper and an event helper taken from injected Providers. get(paymentConsumer)
 * fetches a fresh value from each provider and passes all three values to newInstance, which calls
 * the constructor. Unlike a plain Factory, its get needs the consumer as an argument.
 */
package com.dorvano.moov.paymentoption.impl.ui;

import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionEventHelper;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovPaymentOptionsViewModel_Factory {
  public final Provider<MoovPaymentOptionMainHelper> mainHelperProvider;

  public final Provider<MoovPaymentOptionEventHelper> eventHelperProvider;

  public MoovPaymentOptionsViewModel_Factory(
      Provider<MoovPaymentOptionMainHelper> mainHelperProvider,
      Provider<MoovPaymentOptionEventHelper> eventHelperProvider) {
    this.mainHelperProvider = mainHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  /**
   * For example, two calls with different consumers give two view models, each holding its own
   * consumer, with the helpers being whatever the providers return on each call.
   */
  public MoovPaymentOptionsViewModel get(MoovPaymentConsumer paymentConsumer) {
    return newInstance(paymentConsumer, mainHelperProvider.get(), eventHelperProvider.get());
  }

  public static MoovPaymentOptionsViewModel_Factory create(
      Provider<MoovPaymentOptionMainHelper> mainHelperProvider,
      Provider<MoovPaymentOptionEventHelper> eventHelperProvider) {
    return new MoovPaymentOptionsViewModel_Factory(mainHelperProvider, eventHelperProvider);
  }

  /**
   * Arguments follow the view model constructor order: consumer, main helper, event helper.
   */
  public static MoovPaymentOptionsViewModel newInstance(MoovPaymentConsumer paymentConsumer,
      MoovPaymentOptionMainHelper mainHelper, MoovPaymentOptionEventHelper eventHelper) {
    return new MoovPaymentOptionsViewModel(paymentConsumer, mainHelper, eventHelper);
  }
}
