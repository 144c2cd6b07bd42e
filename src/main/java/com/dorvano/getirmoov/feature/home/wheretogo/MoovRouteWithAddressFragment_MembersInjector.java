/*
 * Fills the two injectable fields of MoovRouteWithAddressFragment: its loading helper and its
 * alert-dialog helper. injectMembers pulls one value from each provider and writes it through a
 * static setter per field, loading helper first. The static setters can also be called directly
 * with explicit values, and create() is a shortcut for the constructor.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRouteWithAddressFragment_MembersInjector implements MembersInjector<MoovRouteWithAddressFragment> {
  /**
   * Kept as providers rather than values, so each injectMembers call asks for its helpers anew.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public MoovRouteWithAddressFragment_MembersInjector(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
  }

  public static MembersInjector<MoovRouteWithAddressFragment> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    return new MoovRouteWithAddressFragment_MembersInjector(loadingHelperProvider, alertDialogHelperProvider);
  }

  @Override
  public void injectMembers(MoovRouteWithAddressFragment instance) {
    // Injecting the same fragment twice reads the providers again and may assign different
    // instances unless the providers are scoped.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectAlertDialogHelper(instance, alertDialogHelperProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithAddressFragment.loadingHelper")
  public static void injectLoadingHelper(MoovRouteWithAddressFragment instance,
      LoadingHelper loadingHelper) {
    // Plain field assignment, so the fragment's field must be non-private and visible from this
    // package.
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithAddressFragment.alertDialogHelper")
  public static void injectAlertDialogHelper(MoovRouteWithAddressFragment instance,
      AlertDialogHelper alertDialogHelper) {
    // Overwrites any earlier value without a null check.
    instance.alertDialogHelper = alertDialogHelper;
  }
}
