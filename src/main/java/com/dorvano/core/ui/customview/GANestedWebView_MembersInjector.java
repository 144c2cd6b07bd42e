/*
 * Dagger members injector for GANestedWebView: it keeps a Logger provider and, on each
 * injectMembers call, takes one Logger from the provider and assigns it to the view's public
 * mLogger field.
 */
package com.dorvano.core.ui.customview;

import com.dorvano.core.providers.logger.loggerapi.Logger;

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
public final class GANestedWebView_MembersInjector implements MembersInjector<GANestedWebView> {
  // Stored as a raw Provider, which is why injectMembers casts the result to Logger and the
  // unchecked and rawtypes warnings are suppressed.
  public final Provider loggerProvider;

  public GANestedWebView_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<GANestedWebView> create(Provider<Logger> loggerProvider) {
    return new GANestedWebView_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(GANestedWebView instance) {
    injectMLogger(instance, (Logger) loggerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.ui.customview.GANestedWebView.mLogger")
  public static void injectMLogger(GANestedWebView instance, Logger logger) {
    instance.mLogger = logger;
  }
}
