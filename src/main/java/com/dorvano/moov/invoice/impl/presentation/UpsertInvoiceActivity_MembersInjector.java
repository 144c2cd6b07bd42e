/*
 * Fills six fields of an UpsertInvoiceActivity from six providers. The constructor or create keeps
 * the providers. injectMembers takes one value from each provider in a set order and hands it to a
 * static setter that writes the matching field directly, so those fields must be visible from this
 * package. The setters can also be used alone to put a specific value into a single field. Each
 * setter's annotation gives the full name of the field it writes.
 */
package com.dorvano.moov.invoice.impl.presentation;

import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpsertInvoiceActivity_MembersInjector implements MembersInjector<UpsertInvoiceActivity> {
  /**
   * Each provider is called once per injectMembers run. Whether repeated runs share one object
   * depends on the provider's binding.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MoovInvoiceMainHelper> mainHelperProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<AlertDialogHelper> dialogHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public UpsertInvoiceActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MoovInvoiceMainHelper> mainHelperProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Static creator that builds the same injector as the constructor and returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<UpsertInvoiceActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MoovInvoiceMainHelper> mainHelperProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    return new UpsertInvoiceActivity_MembersInjector(themePreferenceProvider, mainHelperProvider, toastHelperProvider, loadingHelperProvider, dialogHelperProvider, exceptionHandlerProvider);
  }

  /**
   * A provider that throws stops injection part way. For instance, a failure at the loading helper
   * leaves the theme, main helper and toast helper set, while the dialog helper and exception
   * handler stay as they were.
   */
  @Override
  public void injectMembers(UpsertInvoiceActivity instance) {
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * Assigns the field with no null check, so whatever the provider returns, including null, is
   * stored.
   */
  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(UpsertInvoiceActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity.mainHelper")
  public static void injectMainHelper(UpsertInvoiceActivity instance,
      MoovInvoiceMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity.toastHelper")
  public static void injectToastHelper(UpsertInvoiceActivity instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity.loadingHelper")
  public static void injectLoadingHelper(UpsertInvoiceActivity instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity.dialogHelper")
  public static void injectDialogHelper(UpsertInvoiceActivity instance,
      AlertDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity.exceptionHandler")
  public static void injectExceptionHandler(UpsertInvoiceActivity instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
