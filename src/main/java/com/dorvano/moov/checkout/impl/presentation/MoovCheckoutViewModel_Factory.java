/*
 * Builds MoovCheckoutViewModel instances that combine ten container-supplied dependencies with one
 * MoovPaymentConsumer supplied by the caller. Providers are stored at construction, and
 * get(paymentConsumer) resolves every provider at call time and passes the results to newInstance.
 * newInstance calls the view-model constructor in its exact parameter order. This class does not
 * implement MoovCheckoutViewModel.Factory itself; MoovCheckoutViewModel_Factory_Impl adapts it to
 * that interface.
 */
package com.dorvano.moov.checkout.impl.presentation;

import com.dorvano.locationservices.LocationService;
import com.dorvano.moov.checkout.impl.domain.usecase.CalculateInstallmentUseCase;
import com.dorvano.moov.checkout.impl.domain.usecase.ConfirmCheckoutUseCase;
import com.dorvano.moov.checkout.impl.domain.usecase.GetCheckoutDetailUseCase;
import com.dorvano.moov.checkout.shared.MoovCheckoutEventHelper;
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCase;
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCase;
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider;
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCheckoutViewModel_Factory {
  /**
   * The ten provider fields are resolved only inside get, never at construction, so a failing
   * binding shows up when a view model is created.
   */
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<GetCheckoutDetailUseCase> getCheckoutDetailUseCaseProvider;

  public final Provider<ConfirmCheckoutUseCase> confirmCheckoutUseCaseProvider;

  public final Provider<GetRecurringTokenUseCase> getRecurringTokenUseCaseProvider;

  public final Provider<InitiateRecurringTokenUseCase> initiateRecurringTokenUseCaseProvider;

  public final Provider<CalculateInstallmentUseCase> calculateInstallmentUseCaseProvider;

  public final Provider<MoovCheckoutMainHelper> mainHelperProvider;

  public final Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider;

  public final Provider<MoovCheckoutEventHelper> checkoutEventHelperProvider;

  public final Provider<MoovInvoiceProvider> invoiceProviderProvider;

  /**
   * Stores the providers in the same order as create, with one parameter for each stored
   * dependency and none for the payment consumer.
   */
  public MoovCheckoutViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<GetCheckoutDetailUseCase> getCheckoutDetailUseCaseProvider,
      Provider<ConfirmCheckoutUseCase> confirmCheckoutUseCaseProvider,
      Provider<GetRecurringTokenUseCase> getRecurringTokenUseCaseProvider,
      Provider<InitiateRecurringTokenUseCase> initiateRecurringTokenUseCaseProvider,
      Provider<CalculateInstallmentUseCase> calculateInstallmentUseCaseProvider,
      Provider<MoovCheckoutMainHelper> mainHelperProvider,
      Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider,
      Provider<MoovCheckoutEventHelper> checkoutEventHelperProvider,
      Provider<MoovInvoiceProvider> invoiceProviderProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.getCheckoutDetailUseCaseProvider = getCheckoutDetailUseCaseProvider;
    this.confirmCheckoutUseCaseProvider = confirmCheckoutUseCaseProvider;
    this.getRecurringTokenUseCaseProvider = getRecurringTokenUseCaseProvider;
    this.initiateRecurringTokenUseCaseProvider = initiateRecurringTokenUseCaseProvider;
    this.calculateInstallmentUseCaseProvider = calculateInstallmentUseCaseProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.paymentOptionMainHelperProvider = paymentOptionMainHelperProvider;
    this.checkoutEventHelperProvider = checkoutEventHelperProvider;
    this.invoiceProviderProvider = invoiceProviderProvider;
  }

  /**
   * Each call resolves all ten providers again and builds a new view model, so two calls give two
   * view models. The paymentConsumer is passed through as given and goes ninth of the eleven
   * arguments, between paymentOptionMainHelper and checkoutEventHelper.
   */
  public MoovCheckoutViewModel get(MoovPaymentConsumer paymentConsumer) {
    return newInstance(locationServiceProvider.get(), getCheckoutDetailUseCaseProvider.get(), confirmCheckoutUseCaseProvider.get(), getRecurringTokenUseCaseProvider.get(), initiateRecurringTokenUseCaseProvider.get(), calculateInstallmentUseCaseProvider.get(), mainHelperProvider.get(), paymentOptionMainHelperProvider.get(), paymentConsumer, checkoutEventHelperProvider.get(), invoiceProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor, kept so callers can build the factory from providers
   * without using new.
   */
  public static MoovCheckoutViewModel_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<GetCheckoutDetailUseCase> getCheckoutDetailUseCaseProvider,
      Provider<ConfirmCheckoutUseCase> confirmCheckoutUseCaseProvider,
      Provider<GetRecurringTokenUseCase> getRecurringTokenUseCaseProvider,
      Provider<InitiateRecurringTokenUseCase> initiateRecurringTokenUseCaseProvider,
      Provider<CalculateInstallmentUseCase> calculateInstallmentUseCaseProvider,
      Provider<MoovCheckoutMainHelper> mainHelperProvider,
      Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider,
      Provider<MoovCheckoutEventHelper> checkoutEventHelperProvider,
      Provider<MoovInvoiceProvider> invoiceProviderProvider) {
    return new MoovCheckoutViewModel_Factory(locationServiceProvider, getCheckoutDetailUseCaseProvider, confirmCheckoutUseCaseProvider, getRecurringTokenUseCaseProvider, initiateRecurringTokenUseCaseProvider, calculateInstallmentUseCaseProvider, mainHelperProvider, paymentOptionMainHelperProvider, checkoutEventHelperProvider, invoiceProviderProvider);
  }

  /**
   * Takes resolved objects instead of providers, so a view model can be built directly, for
   * example in a test, without a provider graph. The argument order must match the
   * MoovCheckoutViewModel constructor, with the consumer ninth.
   */
  public static MoovCheckoutViewModel newInstance(LocationService locationService,
      GetCheckoutDetailUseCase getCheckoutDetailUseCase,
      ConfirmCheckoutUseCase confirmCheckoutUseCase,
      GetRecurringTokenUseCase getRecurringTokenUseCase,
      InitiateRecurringTokenUseCase initiateRecurringTokenUseCase,
      CalculateInstallmentUseCase calculateInstallmentUseCase,
      MoovCheckoutMainHelper mainHelper, MoovPaymentOptionMainHelper paymentOptionMainHelper,
      MoovPaymentConsumer paymentConsumer, MoovCheckoutEventHelper checkoutEventHelper,
      MoovInvoiceProvider invoiceProvider) {
    // All eleven arguments are forwarded unchanged and none is null-checked here.
    return new MoovCheckoutViewModel(locationService, getCheckoutDetailUseCase, confirmCheckoutUseCase, getRecurringTokenUseCase, initiateRecurringTokenUseCase, calculateInstallmentUseCase, mainHelper, paymentOptionMainHelper, paymentConsumer, checkoutEventHelper, invoiceProvider);
  }
}
