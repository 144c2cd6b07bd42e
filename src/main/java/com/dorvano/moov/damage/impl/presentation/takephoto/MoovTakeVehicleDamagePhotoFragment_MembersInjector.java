/*
 * Fills MoovTakeVehicleDamagePhotoFragment's alertDialogHelper field from an AlertDialogHelper
 * provider. injectMembers takes one value from the provider and assigns it through the static
 * injectAlertDialogHelper, which can also be called directly with any helper.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto;

import com.dorvano.moov.core.api.AlertDialogHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovTakeVehicleDamagePhotoFragment_MembersInjector implements MembersInjector<MoovTakeVehicleDamagePhotoFragment> {
  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public MoovTakeVehicleDamagePhotoFragment_MembersInjector(
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    this.alertDialogHelperProvider = alertDialogHelperProvider;
  }

  public static MembersInjector<MoovTakeVehicleDamagePhotoFragment> create(
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    return new MoovTakeVehicleDamagePhotoFragment_MembersInjector(alertDialogHelperProvider);
  }

  @Override
  public void injectMembers(MoovTakeVehicleDamagePhotoFragment instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // how AlertDialogHelper is bound.
    injectAlertDialogHelper(instance, alertDialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.damage.impl.presentation.takephoto.MoovTakeVehicleDamagePhotoFragment.alertDialogHelper")
  public static void injectAlertDialogHelper(MoovTakeVehicleDamagePhotoFragment instance,
      AlertDialogHelper alertDialogHelper) {
    // The assignment goes straight into the field, so it must not be private.
    instance.alertDialogHelper = alertDialogHelper;
  }
}
