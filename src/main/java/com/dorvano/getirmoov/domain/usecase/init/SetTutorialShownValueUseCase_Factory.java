/*
 * Supplies the use case that stores the tutorial-shown value to Dagger from a user-repository
 * provider and a coroutine dispatcher provider. create wraps the providers. get resolves both and
 * passes them through newInstance to the use case constructor. It mirrors the reader factory in
 * the same package, which has identical dependencies.
 */
package com.dorvano.getirmoov.domain.usecase.init;

import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is set, so each request yields a new instance. The named qualifier marks one injected
 * dependency and must have a matching binding in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetTutorialShownValueUseCase_Factory implements Factory<SetTutorialShownValueUseCase> {
  public final Provider<MoovUserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the two providers unresolved until get.
  public SetTutorialShownValueUseCase_Factory(Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Fetches the user repository first, then the dispatcher, and constructs a fresh use case per
  // call.
  @Override
  public SetTutorialShownValueUseCase get() {
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetTutorialShownValueUseCase_Factory create(
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetTutorialShownValueUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  // Argument order follows the use case constructor, which get relies on when forwarding values.
  public static SetTutorialShownValueUseCase newInstance(MoovUserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new SetTutorialShownValueUseCase(userRepository, dispatcher);
  }
}
