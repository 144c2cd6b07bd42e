/*
 * Sets MoovWebViewActivity's helper field from a provider. injectMembers asks the provider for a
 * helper on every call and passes it to the static injectHelper. injectHelper writes the field
 * directly, so the field must stay visible to this package.
 */
package com.dorvano.moov.webview.impl.presentation;

import com.dorvano.moov.webview.shared.MoovWebViewMainHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovWebViewActivity_MembersInjector implements MembersInjector<MoovWebViewActivity> {
  /**
   * Queried only at injection time, so the provider's binding decides whether activities share a
   * helper.
   */
  public final Provider<MoovWebViewMainHelper> helperProvider;

  public MoovWebViewActivity_MembersInjector(Provider<MoovWebViewMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MoovWebViewActivity> create(
      Provider<MoovWebViewMainHelper> helperProvider) {
    return new MoovWebViewActivity_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MoovWebViewActivity instance) {
    injectHelper(instance, helperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.webview.impl.presentation.MoovWebViewActivity.helper")
  public static void injectHelper(MoovWebViewActivity instance, MoovWebViewMainHelper helper) {
    instance.helper = helper;
  }
}
