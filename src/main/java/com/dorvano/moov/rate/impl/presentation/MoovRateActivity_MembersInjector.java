/*
 * Sets a MoovRateActivity's loading helper, alert dialog helper and exception handler fields from
 * three providers. injectMembers fetches each dependency and assigns it through a static setter
 * for that field. The setters can also be called directly with values already in hand. Because the
 * fields are assigned directly, they cannot be private to MoovRateActivity.
 */
package com.dorvano.moov.rate.impl.presentation;

import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRateActivity_MembersInjector implements MembersInjector<MoovRateActivity> {
  /**
   * Every injectMembers call asks each of these providers again, and this injector stores no
   * values of its own.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public MoovRateActivity_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Returns a new injector wrapping the given providers, so nothing is shared between calls.
   */
  public static MembersInjector<MoovRateActivity> create(Provider<LoadingHelper> loadingHelperProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    return new MoovRateActivity_MembersInjector(loadingHelperProvider, alertDialogHelperProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(MoovRateActivity instance) {
    // The fields are set in a fixed order: loading helper, then alert dialog helper, then
    // exception handler. If a provider throws, every field after it stays unset on the instance.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectAlertDialogHelper(instance, alertDialogHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * The annotation records which MoovRateActivity field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.moov.rate.impl.presentation.MoovRateActivity.loadingHelper")
  public static void injectLoadingHelper(MoovRateActivity instance, LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.rate.impl.presentation.MoovRateActivity.alertDialogHelper")
  public static void injectAlertDialogHelper(MoovRateActivity instance,
      AlertDialogHelper alertDialogHelper) {
    instance.alertDialogHelper = alertDialogHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.rate.impl.presentation.MoovRateActivity.exceptionHandler")
  public static void injectExceptionHandler(MoovRateActivity instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
