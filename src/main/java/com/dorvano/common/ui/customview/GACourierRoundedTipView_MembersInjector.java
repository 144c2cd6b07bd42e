/*
 * Dagger-generated members injector for GACourierRoundedTipView. injectMembers takes one
 * LanguageHelper from the stored provider and writes it straight into the view's languageHelper
 * field through the static injectLanguageHelper, which other generated code can also call
 * directly.
 */
package com.dorvano.common.ui.customview;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GACourierRoundedTipView_MembersInjector implements MembersInjector<GACourierRoundedTipView> {
  public final Provider<LanguageHelper> languageHelperProvider;

  public GACourierRoundedTipView_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<GACourierRoundedTipView> create(
      Provider<LanguageHelper> languageHelperProvider) {
    return new GACourierRoundedTipView_MembersInjector(languageHelperProvider);
  }

  @Override
  public void injectMembers(GACourierRoundedTipView instance) {
    // get() runs on every injection, so whether several views share one LanguageHelper depends on
    // how the provider is scoped.
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.common.ui.customview.GACourierRoundedTipView.languageHelper")
  public static void injectLanguageHelper(GACourierRoundedTipView instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
