/*
 * Dagger MembersInjector for GAProductView. It holds a Logger provider and assigns a value from it
 * to the view's mLogger field each time injectMembers runs.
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
public final class GAProductView_MembersInjector implements MembersInjector<GAProductView> {
  public final Provider<Logger> loggerProvider;

  public GAProductView_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<GAProductView> create(Provider<Logger> loggerProvider) {
    return new GAProductView_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(GAProductView instance) {
    // setCalculations logs through this field, so it must be set before that logging runs.
    injectMLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.ui.customview.GAProductView.mLogger")
  public static void injectMLogger(GAProductView instance, Logger logger) {
    instance.mLogger = logger;
  }
}
