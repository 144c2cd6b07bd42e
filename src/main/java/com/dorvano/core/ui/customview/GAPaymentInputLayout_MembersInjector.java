/*
 * Sets the logger field of a GAPaymentInputLayout for Dagger: create wraps the provider, and each
 * injectMembers call takes one Logger from it and passes it to injectLogger, which writes the
 * field directly. The static injectLogger can also be called on its own with a ready Logger.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GAPaymentInputLayout_MembersInjector implements MembersInjector<GAPaymentInputLayout> {
  public final Provider<Logger> loggerProvider;

  public GAPaymentInputLayout_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<GAPaymentInputLayout> create(Provider<Logger> loggerProvider) {
    return new GAPaymentInputLayout_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(GAPaymentInputLayout instance) {
    // The provider is queried on every call; whether it returns the same Logger each time depends
    // on its binding.
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.ui.customview.GAPaymentInputLayout.logger")
  public static void injectLogger(GAPaymentInputLayout instance, Logger logger) {
    instance.logger = logger;
  }
}
