/*
 * Produces CardSettingMenusUseCase objects from a dispatcher provider and a MenuRepository
 * provider. create() wraps the providers, get() resolves them lazily on each request, and
 * newInstance() performs the actual construction for both paths.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.MenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CardSettingMenusUseCase_Factory implements Factory<CardSettingMenusUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Unlike most neighbouring factories, this one takes a MenuRepository rather than a cards or
   * cash advance repository.
   */
  public final Provider<MenuRepository> repositoryProvider;

  public CardSettingMenusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MenuRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardSettingMenusUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardSettingMenusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MenuRepository> repositoryProvider) {
    return new CardSettingMenusUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold a dispatcher and repository skip the providers entirely.
   */
  public static CardSettingMenusUseCase newInstance(CoroutineDispatcher dispatcher,
      MenuRepository repository) {
    return new CardSettingMenusUseCase(dispatcher, repository);
  }
}
