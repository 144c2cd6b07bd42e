/*
 * Injects three fields of VehiclesAndPricesActivity from Dagger providers: the loading helper, the
 * exception handler and the main helper. injectMembers draws one value from each provider per call
 * and writes it through the static setters. The setters assign the fields directly, so those
 * fields must be visible within this package.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesActivity_MembersInjector implements MembersInjector<VehiclesAndPricesActivity> {
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<VehiclesAndPricesMainHelper> mainHelperProvider;

  public VehiclesAndPricesActivity_MembersInjector(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<VehiclesAndPricesMainHelper> mainHelperProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.mainHelperProvider = mainHelperProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<VehiclesAndPricesActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<VehiclesAndPricesMainHelper> mainHelperProvider) {
    return new VehiclesAndPricesActivity_MembersInjector(loadingHelperProvider, exceptionHandlerProvider, mainHelperProvider);
  }

  @Override
  public void injectMembers(VehiclesAndPricesActivity instance) {
    // Fields are set in a fixed order (loading helper, exception handler, main helper), and each
    // provider is queried once per injection.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes, so Dagger can match
   * the setter to that injected field.
   */
  @InjectedFieldSignature("com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesActivity.loadingHelper")
  public static void injectLoadingHelper(VehiclesAndPricesActivity instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesActivity.exceptionHandler")
  public static void injectExceptionHandler(VehiclesAndPricesActivity instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesActivity.mainHelper")
  public static void injectMainHelper(VehiclesAndPricesActivity instance,
      VehiclesAndPricesMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }
}
