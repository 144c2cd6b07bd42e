/*
 * Fills the exceptionHandler field of DonationBottomSheetDialog from a Dagger provider.
 * injectMembers reads the provider once per call and writes the value through the static
 * injectExceptionHandler. Other code can also call that static method to set the field directly.
 */
package com.dorvano.donation.presentation.landing;

import com.dorvano.commonlibrary.components.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DonationBottomSheetDialog_MembersInjector implements MembersInjector<DonationBottomSheetDialog> {
  /**
   * Read anew on each injectMembers call; whether that yields a shared or a fresh handler depends
   * on how the ExceptionHandler binding is scoped.
   */
  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public DonationBottomSheetDialog_MembersInjector(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<DonationBottomSheetDialog> create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new DonationBottomSheetDialog_MembersInjector(exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(DonationBottomSheetDialog instance) {
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.donation.presentation.landing.DonationBottomSheetDialog.exceptionHandler")
  public static void injectExceptionHandler(DonationBottomSheetDialog instance,
      ExceptionHandler exceptionHandler) {
    // A plain field write, so the field cannot be private in DonationBottomSheetDialog.
    instance.exceptionHandler = exceptionHandler;
  }
}
