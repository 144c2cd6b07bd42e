/*
 * Fills four fields of MoovPaymentOptionsActivity from Providers held since construction: the
 * payment consumer, the view-model factory, the main helper and the core consumer. injectMembers
 * takes one value from each provider in a fixed order and assigns it through the matching static
 * setter. Those setters can also be called on their own to set a single field. Each provider is
 * queried on every injectMembers call, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.dorvano.moov.paymentoption.impl.ui;

import com.dorvano.moov.core.api.MoovCoreConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovPaymentOptionsActivity_MembersInjector implements MembersInjector<MoovPaymentOptionsActivity> {
  /**
   * The providers are stored as given and nothing checks them for null. A null provider fails only
   * when injectMembers calls get() on it.
   */
  public final Provider<MoovPaymentConsumer> paymentConsumerProvider;

  public final Provider<MoovPaymentOptionsViewModel.Factory> viewModelFactoryProvider;

  public final Provider<MoovPaymentOptionMainHelper> mainHelperProvider;

  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public MoovPaymentOptionsActivity_MembersInjector(
      Provider<MoovPaymentConsumer> paymentConsumerProvider,
      Provider<MoovPaymentOptionsViewModel.Factory> viewModelFactoryProvider,
      Provider<MoovPaymentOptionMainHelper> mainHelperProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    this.paymentConsumerProvider = paymentConsumerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.coreConsumerProvider = coreConsumerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<MoovPaymentOptionsActivity> create(
      Provider<MoovPaymentConsumer> paymentConsumerProvider,
      Provider<MoovPaymentOptionsViewModel.Factory> viewModelFactoryProvider,
      Provider<MoovPaymentOptionMainHelper> mainHelperProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    return new MoovPaymentOptionsActivity_MembersInjector(paymentConsumerProvider, viewModelFactoryProvider, mainHelperProvider, coreConsumerProvider);
  }

  @Override
  public void injectMembers(MoovPaymentOptionsActivity instance) {
    // Fields are assigned in declaration order. If a provider's get() throws, the fields after it
    // stay unset.
    injectPaymentConsumer(instance, paymentConsumerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectCoreConsumer(instance, coreConsumerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field, so it must match the field name in
   * MoovPaymentOptionsActivity.
   */
  @InjectedFieldSignature("com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity.paymentConsumer")
  public static void injectPaymentConsumer(MoovPaymentOptionsActivity instance,
      MoovPaymentConsumer paymentConsumer) {
    // Writes the field directly, so the field has to be visible from this package and must not be
    // private.
    instance.paymentConsumer = paymentConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity.viewModelFactory")
  public static void injectViewModelFactory(MoovPaymentOptionsActivity instance,
      MoovPaymentOptionsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity.mainHelper")
  public static void injectMainHelper(MoovPaymentOptionsActivity instance,
      MoovPaymentOptionMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity.coreConsumer")
  public static void injectCoreConsumer(MoovPaymentOptionsActivity instance,
      MoovCoreConsumer coreConsumer) {
    instance.coreConsumer = coreConsumer;
  }
}
