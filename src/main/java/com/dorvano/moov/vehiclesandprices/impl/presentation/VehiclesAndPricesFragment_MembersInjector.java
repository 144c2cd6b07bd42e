/*
 * Injects the loading helper and the exception handler into VehiclesAndPricesFragment from Dagger
 * providers. injectMembers takes a fresh value from each provider per call and assigns it through
 * the static setters. The setters write the fields directly, so those fields must be visible in
 * this package. The activity's injector sets the same two field types plus a main helper.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesFragment_MembersInjector implements MembersInjector<VehiclesAndPricesFragment> {
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public VehiclesAndPricesFragment_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<VehiclesAndPricesFragment> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    return new VehiclesAndPricesFragment_MembersInjector(loadingHelperProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(VehiclesAndPricesFragment instance) {
    // The loading helper is set before the exception handler, and each provider is queried once
    // per call.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * Names the exact target field so that Dagger can tie this setter to it.
   */
  @InjectedFieldSignature("com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesFragment.loadingHelper")
  public static void injectLoadingHelper(VehiclesAndPricesFragment instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesFragment.exceptionHandler")
  public static void injectExceptionHandler(VehiclesAndPricesFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
