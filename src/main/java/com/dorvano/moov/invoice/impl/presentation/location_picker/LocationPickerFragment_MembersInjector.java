/*
 * Fills the location picker fragment's loadingHelper and exceptionHandler fields from two
 * providers. The constructor or create stores the providers. injectMembers pulls one value from
 * each and writes it through the static setters, which other code can also call directly to set a
 * single field.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationPickerFragment_MembersInjector implements MembersInjector<LocationPickerFragment> {
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public LocationPickerFragment_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<LocationPickerFragment> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    return new LocationPickerFragment_MembersInjector(loadingHelperProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(LocationPickerFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a new object
    // depends on the providers' scope. The loading helper is set before the exception handler.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.location_picker.LocationPickerFragment.loadingHelper")
  public static void injectLoadingHelper(LocationPickerFragment instance, LoadingHelper loadingHelper) {
    // Assigns the field directly, so the field must stay visible to this package and cannot be
    // private.
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.location_picker.LocationPickerFragment.exceptionHandler")
  public static void injectExceptionHandler(LocationPickerFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
