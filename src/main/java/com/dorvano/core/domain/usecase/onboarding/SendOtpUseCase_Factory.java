/*
 * Creates SendOtpUseCase objects from a qualified dispatcher provider and a CoreDependencyProvider
 * provider. get() resolves both on every call and passes them to newInstance(), which calls the
 * constructor with the dispatcher first. create() builds the factory from the two providers.
 */
package com.dorvano.core.domain.usecase.onboarding;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class SendOtpUseCase_Factory implements Factory<SendOtpUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public SendOtpUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public SendOtpUseCase get() {
    // No instance is cached, so each call resolves the providers again and constructs a new use
    // case.
    return newInstance(dispatcherProvider.get(), coreDependencyProvider.get());
  }

  public static SendOtpUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new SendOtpUseCase_Factory(dispatcherProvider, coreDependencyProvider);
  }

  public static SendOtpUseCase newInstance(CoroutineDispatcher dispatcher,
      CoreDependencyProvider coreDependencyProvider) {
    return new SendOtpUseCase(dispatcher, coreDependencyProvider);
  }
}
