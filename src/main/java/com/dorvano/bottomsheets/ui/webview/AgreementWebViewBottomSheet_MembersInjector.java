/*
 * Fills the agreementHelper field of AgreementWebViewBottomSheet. injectMembers takes a value from
 * the stored Provider<AgreementHelper> on every call and hands it to the static
 * injectAgreementHelper, which only assigns the field. Re-injecting an instance therefore replaces
 * its helper with whatever the provider returns then.
 */
package com.dorvano.bottomsheets.ui.webview;

import com.dorvano.bottomsheets.helper.AgreementHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AgreementWebViewBottomSheet_MembersInjector implements MembersInjector<AgreementWebViewBottomSheet> {
  public final Provider<AgreementHelper> agreementHelperProvider;

  public AgreementWebViewBottomSheet_MembersInjector(
      Provider<AgreementHelper> agreementHelperProvider) {
    this.agreementHelperProvider = agreementHelperProvider;
  }

  public static MembersInjector<AgreementWebViewBottomSheet> create(
      Provider<AgreementHelper> agreementHelperProvider) {
    return new AgreementWebViewBottomSheet_MembersInjector(agreementHelperProvider);
  }

  @Override
  public void injectMembers(AgreementWebViewBottomSheet instance) {
    // One provider call per injection; any sharing of the helper comes from the provider's scope.
    injectAgreementHelper(instance, agreementHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.bottomsheets.ui.webview.AgreementWebViewBottomSheet.agreementHelper")
  public static void injectAgreementHelper(AgreementWebViewBottomSheet instance,
      AgreementHelper agreementHelper) {
    instance.agreementHelper = agreementHelper;
  }
}
