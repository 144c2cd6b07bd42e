/*
 * Fills ten fields of a MoovRentHistoryDetailFragment, each from its own provider: payment,
 * rating, checkout, dialog, toast, loading and error helpers plus a view-model factory. The
 * constructor and create only store the providers in the order given. injectMembers later resolves
 * each provider once and passes the value to a static setter named after the field. Those setters
 * write the field directly and can also be called on their own.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator;
import com.dorvano.moov.rate.shared.MoovRateCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRentHistoryDetailFragment_MembersInjector implements MembersInjector<MoovRentHistoryDetailFragment> {
  /**
   * Providers are stored rather than values, so each dependency is resolved on every injectMembers
   * call instead of when the injector is built.
   */
  public final Provider<MoovPaymentConsumer> paymentConsumerProvider;

  public final Provider<MoovRateCommunicator> rateCommunicatorProvider;

  /**
   * Supplies the nested MoovRentHistoryDetailViewModel.Factory type, whose value lands in the
   * field moovRentHistoryDetailViewModelFactory.
   */
  public final Provider<MoovRentHistoryDetailViewModel.Factory> viewModelFactoryProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public final Provider<AlertDialogHelper> dialogHelperProvider;

  public final Provider<MoovHistoryMainHelper> mainHelperProvider;

  public final Provider<MoovCheckoutMainHelper> checkoutMainHelperProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider;

  /**
   * Each argument has a different type parameter, so a wrong order fails to compile; the values
   * are stored unchanged with no null check.
   */
  public MoovRentHistoryDetailFragment_MembersInjector(
      Provider<MoovPaymentConsumer> paymentConsumerProvider,
      Provider<MoovRateCommunicator> rateCommunicatorProvider,
      Provider<MoovRentHistoryDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<ToastHelper> toastHelperProvider, Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<MoovHistoryMainHelper> mainHelperProvider,
      Provider<MoovCheckoutMainHelper> checkoutMainHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider) {
    this.paymentConsumerProvider = paymentConsumerProvider;
    this.rateCommunicatorProvider = rateCommunicatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.checkoutMainHelperProvider = checkoutMainHelperProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.paymentOptionCommunicatorProvider = paymentOptionCommunicatorProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector and adds no logic beyond the
   * constructor.
   */
  public static MembersInjector<MoovRentHistoryDetailFragment> create(
      Provider<MoovPaymentConsumer> paymentConsumerProvider,
      Provider<MoovRateCommunicator> rateCommunicatorProvider,
      Provider<MoovRentHistoryDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<ToastHelper> toastHelperProvider, Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<MoovHistoryMainHelper> mainHelperProvider,
      Provider<MoovCheckoutMainHelper> checkoutMainHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider) {
    return new MoovRentHistoryDetailFragment_MembersInjector(paymentConsumerProvider, rateCommunicatorProvider, viewModelFactoryProvider, exceptionHandlerProvider, toastHelperProvider, dialogHelperProvider, mainHelperProvider, checkoutMainHelperProvider, loadingHelperProvider, paymentOptionCommunicatorProvider);
  }

  @Override
  public void injectMembers(MoovRentHistoryDetailFragment instance) {
    // Providers are resolved one after another in this fixed order, so if one get throws, fields
    // set earlier stay assigned and later ones remain untouched.
    injectPaymentConsumer(instance, paymentConsumerProvider.get());
    injectMoovRateCommunicator(instance, rateCommunicatorProvider.get());
    injectMoovRentHistoryDetailViewModelFactory(instance, viewModelFactoryProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectCheckoutMainHelper(instance, checkoutMainHelperProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectPaymentOptionCommunicator(instance, paymentOptionCommunicatorProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be reachable from this package; a null
   * paymentConsumer is stored without a check.
   */
  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.paymentConsumer")
  public static void injectPaymentConsumer(MoovRentHistoryDetailFragment instance,
      MoovPaymentConsumer paymentConsumer) {
    instance.paymentConsumer = paymentConsumer;
  }

  /**
   * The field written is moovRateCommunicator, as the annotation records, although the parameter
   * is named rateCommunicator.
   */
  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.moovRateCommunicator")
  public static void injectMoovRateCommunicator(MoovRentHistoryDetailFragment instance,
      MoovRateCommunicator rateCommunicator) {
    instance.moovRateCommunicator = rateCommunicator;
  }

  /**
   * Only stores the factory; it is not called here.
   */
  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.moovRentHistoryDetailViewModelFactory")
  public static void injectMoovRentHistoryDetailViewModelFactory(MoovRentHistoryDetailFragment instance,
      MoovRentHistoryDetailViewModel.Factory viewModelFactory) {
    instance.moovRentHistoryDetailViewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.exceptionHandler")
  public static void injectExceptionHandler(MoovRentHistoryDetailFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.toastHelper")
  public static void injectToastHelper(MoovRentHistoryDetailFragment instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.dialogHelper")
  public static void injectDialogHelper(MoovRentHistoryDetailFragment instance,
      AlertDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  /**
   * MoovRentHistoryActivity has a field of the same name, which its own injector sets from a
   * separate MoovHistoryMainHelper provider.
   */
  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.mainHelper")
  public static void injectMainHelper(MoovRentHistoryDetailFragment instance,
      MoovHistoryMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.checkoutMainHelper")
  public static void injectCheckoutMainHelper(MoovRentHistoryDetailFragment instance,
      MoovCheckoutMainHelper checkoutMainHelper) {
    instance.checkoutMainHelper = checkoutMainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.loadingHelper")
  public static void injectLoadingHelper(MoovRentHistoryDetailFragment instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  /**
   * Last setter in the order used by injectMembers; every setter overwrites the current field
   * value, so a repeated injectMembers call replaces all ten fields.
   */
  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryDetailFragment.paymentOptionCommunicator")
  public static void injectPaymentOptionCommunicator(MoovRentHistoryDetailFragment instance,
      MoovPaymentOptionCommunicator paymentOptionCommunicator) {
    instance.paymentOptionCommunicator = paymentOptionCommunicator;
  }
}
