/*
 * A Dagger members injector for GAGlobalSearchProductView. It holds a Logger provider, and
 * injectMembers fetches a Logger from it and assigns it to the view's mLogger field. Each call
 * asks the provider again, so whether views share one Logger depends on how Logger is bound.
 */
package com.dorvano.core.ui.customview;

import com.dorvano.core.providers.logger.loggerapi.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GAGlobalSearchProductView_MembersInjector implements MembersInjector<GAGlobalSearchProductView> {
  public final Provider<Logger> mLoggerProvider;

  public GAGlobalSearchProductView_MembersInjector(Provider<Logger> loggerProvider) {
    this.mLoggerProvider = loggerProvider;
  }

  public static MembersInjector<GAGlobalSearchProductView> create(Provider<Logger> loggerProvider) {
    return new GAGlobalSearchProductView_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(GAGlobalSearchProductView instance) {
    injectMLogger(instance, mLoggerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.ui.customview.GAGlobalSearchProductView.mLogger")
  public static void injectMLogger(GAGlobalSearchProductView instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
