/*
 * Fills the agreementHelper field of an already-built MarketingConsentBottomSheet. injectMembers
 * takes a value from the held provider and hands it to the static setter, which writes the field
 * directly.
 */
package com.dorvano.bottomsheets.ui.marketing;

import com.dorvano.bottomsheets.helper.AgreementHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarketingConsentBottomSheet_MembersInjector implements MembersInjector<MarketingConsentBottomSheet> {
  public final Provider<AgreementHelper> agreementHelperProvider;

  public MarketingConsentBottomSheet_MembersInjector(Provider<AgreementHelper> agreementHelperProvider) {
    this.agreementHelperProvider = agreementHelperProvider;
  }

  public static MembersInjector<MarketingConsentBottomSheet> create(
      Provider<AgreementHelper> agreementHelperProvider) {
    return new MarketingConsentBottomSheet_MembersInjector(agreementHelperProvider);
  }

  @Override
  public void injectMembers(MarketingConsentBottomSheet instance) {
    // Reads the provider on each call, so two injected sheets may get distinct or shared helpers,
    // depending on how the provider is bound.
    injectAgreementHelper(instance, agreementHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.bottomsheets.ui.marketing.MarketingConsentBottomSheet.agreementHelper")
  public static void injectAgreementHelper(MarketingConsentBottomSheet instance,
      AgreementHelper agreementHelper) {
    // The field must not be private and must be visible from this package for this direct
    // assignment to compile.
    instance.agreementHelper = agreementHelper;
  }
}
