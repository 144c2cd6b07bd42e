/*
 * Injects the single exception handler field of a MoovVideoVerificationFragment from a provider
 * given at construction. On each call, injectMembers asks the provider for a value and passes it
 * to the static setter, which assigns the field directly.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import com.dorvano.moov.core.api.base.MoovExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovVideoVerificationFragment_MembersInjector implements MembersInjector<MoovVideoVerificationFragment> {
  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public MoovVideoVerificationFragment_MembersInjector(
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<MoovVideoVerificationFragment> create(
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    return new MoovVideoVerificationFragment_MembersInjector(exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(MoovVideoVerificationFragment instance) {
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. Being static, the method can set that
   * field on any fragment instance without an injector.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovVideoVerificationFragment.exceptionHandler")
  public static void injectExceptionHandler(MoovVideoVerificationFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
