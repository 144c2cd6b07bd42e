/*
 * Sets the agreementHelper field of a PrivacyPolicyBottomSheet from an AgreementHelper provider.
 * injectMembers pulls one value from the provider per call, so the fragment gets whatever instance
 * the provider's scoping yields. injectAgreementHelper is the static step that writes the field
 * and can be called with a helper already in hand.
 */
package com.dorvano.bottomsheets.ui.agreements;

import com.dorvano.bottomsheets.helper.AgreementHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PrivacyPolicyBottomSheet_MembersInjector implements MembersInjector<PrivacyPolicyBottomSheet> {
  public final Provider<AgreementHelper> agreementHelperProvider;

  public PrivacyPolicyBottomSheet_MembersInjector(
      Provider<AgreementHelper> agreementHelperProvider) {
    this.agreementHelperProvider = agreementHelperProvider;
  }

  public static MembersInjector<PrivacyPolicyBottomSheet> create(
      Provider<AgreementHelper> agreementHelperProvider) {
    return new PrivacyPolicyBottomSheet_MembersInjector(agreementHelperProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyBottomSheet instance) {
    injectAgreementHelper(instance, agreementHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.bottomsheets.ui.agreements.PrivacyPolicyBottomSheet.agreementHelper")
  public static void injectAgreementHelper(PrivacyPolicyBottomSheet instance,
      AgreementHelper agreementHelper) {
    // Writes the field directly, so the field must be visible in this package. Running injection
    // twice overwrites it.
    instance.agreementHelper = agreementHelper;
  }
}
