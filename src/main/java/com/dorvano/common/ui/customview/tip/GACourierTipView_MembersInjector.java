/*
 * Sets the languageHelper field of a GACourierTipView. injectMembers pulls one LanguageHelper from
 * the provider on each call and passes it to the static injectLanguageHelper, which only assigns
 * the field. Callers that already hold a helper can use that static method directly.
 */
package com.dorvano.common.ui.customview.tip;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GACourierTipView_MembersInjector implements MembersInjector<GACourierTipView> {
  public final Provider<LanguageHelper> languageHelperProvider;

  public GACourierTipView_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<GACourierTipView> create(
      Provider<LanguageHelper> languageHelperProvider) {
    return new GACourierTipView_MembersInjector(languageHelperProvider);
  }

  @Override
  public void injectMembers(GACourierTipView instance) {
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.common.ui.customview.tip.GACourierTipView.languageHelper")
  public static void injectLanguageHelper(GACourierTipView instance,
      LanguageHelper languageHelper) {
    // The field is written directly, so GACourierTipView.languageHelper has to stay non-private
    // and non-final.
    instance.languageHelper = languageHelper;
  }
}
