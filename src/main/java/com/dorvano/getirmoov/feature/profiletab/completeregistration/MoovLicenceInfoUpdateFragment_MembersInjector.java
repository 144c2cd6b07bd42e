/*
 * Sets three fields on MoovLicenceInfoUpdateFragment from stored providers: the navigator, the
 * web-view communicator and the exception handler. injectMembers takes one value from each
 * provider in that order and passes it to the matching static setter. All three fields belong to
 * this fragment class, and no base-class injector is called. The constructor and create only keep
 * the providers.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import com.dorvano.getirmoov.common.MoovNavigator;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoovLicenceInfoUpdateFragment_MembersInjector implements MembersInjector<MoovLicenceInfoUpdateFragment> {
  /**
   * Held as a provider, so the navigator is looked up when injectMembers runs, not when this
   * injector is built.
   */
  public final Provider<MoovNavigator> navigatorProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public MoovLicenceInfoUpdateFragment_MembersInjector(Provider<MoovNavigator> navigatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<MoovLicenceInfoUpdateFragment> create(
      Provider<MoovNavigator> navigatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    // Builds a new injector on each call.
    return new MoovLicenceInfoUpdateFragment_MembersInjector(navigatorProvider, webViewCommunicatorProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(MoovLicenceInfoUpdateFragment instance) {
    // Order is navigator, communicator, handler. If a provider throws, the fields after it stay
    // unset.
    injectMoovNavigator(instance, navigatorProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovLicenceInfoUpdateFragment.moovNavigator")
  public static void injectMoovNavigator(MoovLicenceInfoUpdateFragment instance,
      MoovNavigator moovNavigator) {
    // The setter writes the field directly, so moovNavigator must not be private.
    instance.moovNavigator = moovNavigator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovLicenceInfoUpdateFragment.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovLicenceInfoUpdateFragment instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // Same direct assignment; the annotation names the field it targets.
    instance.webViewCommunicator = webViewCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovLicenceInfoUpdateFragment.exceptionHandler")
  public static void injectExceptionHandler(MoovLicenceInfoUpdateFragment instance,
      MoovExceptionHandler exceptionHandler) {
    // Exception handler declared on this fragment, assigned last.
    instance.exceptionHandler = exceptionHandler;
  }
}
