/*
 * Fills six fields of an InvoiceListActivity from six providers. Either the constructor or create
 * stores the providers. injectMembers then asks each provider for a value in a fixed order and
 * passes it to a static setter that assigns the matching field directly, so those fields must be
 * reachable from this package. Each setter can also be called on its own to set one field with a
 * chosen value. The annotation on each setter names the field it writes.
 */
package com.dorvano.moov.invoice.impl.presentation;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper;
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvoiceListActivity_MembersInjector implements MembersInjector<InvoiceListActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether the same object comes
   * back each time depends on how the provider is bound.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<MoovInvoiceMainHelper> mainHelperProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public final Provider<MoovInvoiceProvider> invoiceProvider;

  public InvoiceListActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<MoovInvoiceMainHelper> mainHelperProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<MoovInvoiceProvider> invoiceProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.invoiceProvider = invoiceProvider;
  }

  /**
   * Static creator that builds the same injector as the constructor but returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<InvoiceListActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<MoovInvoiceMainHelper> mainHelperProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<MoovInvoiceProvider> invoiceProvider) {
    return new InvoiceListActivity_MembersInjector(themePreferenceProvider, loadingHelperProvider, exceptionHandlerProvider, mainHelperProvider, toastHelperProvider, invoiceProvider);
  }

  /**
   * If a provider throws, the fields set before it keep their new values and the fields after it
   * are left as they were. For example, a failure at the exception handler step leaves the theme
   * and loading helper set but not the main helper, toast helper or invoice provider.
   */
  @Override
  public void injectMembers(InvoiceListActivity instance) {
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectInvoiceProvider(instance, invoiceProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null value from a provider is stored as it is.
   */
  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(InvoiceListActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity.loadingHelper")
  public static void injectLoadingHelper(InvoiceListActivity instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity.exceptionHandler")
  public static void injectExceptionHandler(InvoiceListActivity instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity.mainHelper")
  public static void injectMainHelper(InvoiceListActivity instance,
      MoovInvoiceMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity.toastHelper")
  public static void injectToastHelper(InvoiceListActivity instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity.invoiceProvider")
  public static void injectInvoiceProvider(InvoiceListActivity instance,
      MoovInvoiceProvider invoiceProvider) {
    instance.invoiceProvider = invoiceProvider;
  }
}
