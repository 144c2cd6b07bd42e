/*
 * Builds BottomSheetsApiImpl instances for Dagger from five providers: a coroutine dispatcher and
 * four use cases that fetch, cache, subscribe to and remove bottom sheets. Each get() call reads
 * every provider once and hands the values, in constructor order, to newInstance(). create() only
 * stores the providers, and newInstance() builds from values the caller already holds. The class
 * metadata records one qualifier, which applies to the injected dispatcher binding.
 */
package com.dorvano.bottomsheets;

import com.dorvano.bottomsheets.domain.usecase.bottomsheets.CacheBottomSheetsUseCase;
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.FetchBottomSheetsUseCase;
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetsUseCase;
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.SubscribeToBottomSheetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetsApiImpl_Factory implements Factory<BottomSheetsApiImpl> {
  // Supplies the dispatcher passed to the implementation; it must be bound under the qualifier
  // recorded on this class, not as a plain CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FetchBottomSheetsUseCase> fetchBottomSheetsUseCaseProvider;

  public final Provider<CacheBottomSheetsUseCase> cacheBottomSheetsUseCaseProvider;

  public final Provider<SubscribeToBottomSheetUseCase> subscribeToBottomSheetUseCaseProvider;

  public final Provider<RemoveBottomSheetsUseCase> removeBottomSheetsUseCaseProvider;

  public BottomSheetsApiImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FetchBottomSheetsUseCase> fetchBottomSheetsUseCaseProvider,
      Provider<CacheBottomSheetsUseCase> cacheBottomSheetsUseCaseProvider,
      Provider<SubscribeToBottomSheetUseCase> subscribeToBottomSheetUseCaseProvider,
      Provider<RemoveBottomSheetsUseCase> removeBottomSheetsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fetchBottomSheetsUseCaseProvider = fetchBottomSheetsUseCaseProvider;
    this.cacheBottomSheetsUseCaseProvider = cacheBottomSheetsUseCaseProvider;
    this.subscribeToBottomSheetUseCaseProvider = subscribeToBottomSheetUseCaseProvider;
    this.removeBottomSheetsUseCaseProvider = removeBottomSheetsUseCaseProvider;
  }

  @Override
  public BottomSheetsApiImpl get() {
    // The scope metadata is empty and get() always calls the constructor, so each call yields a
    // separate BottomSheetsApiImpl unless the caller keeps one.
    return newInstance(dispatcherProvider.get(), fetchBottomSheetsUseCaseProvider.get(), cacheBottomSheetsUseCaseProvider.get(), subscribeToBottomSheetUseCaseProvider.get(), removeBottomSheetsUseCaseProvider.get());
  }

  // Stores the providers without reading them, so no dependency is created until get() runs.
  public static BottomSheetsApiImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FetchBottomSheetsUseCase> fetchBottomSheetsUseCaseProvider,
      Provider<CacheBottomSheetsUseCase> cacheBottomSheetsUseCaseProvider,
      Provider<SubscribeToBottomSheetUseCase> subscribeToBottomSheetUseCaseProvider,
      Provider<RemoveBottomSheetsUseCase> removeBottomSheetsUseCaseProvider) {
    return new BottomSheetsApiImpl_Factory(dispatcherProvider, fetchBottomSheetsUseCaseProvider, cacheBottomSheetsUseCaseProvider, subscribeToBottomSheetUseCaseProvider, removeBottomSheetsUseCaseProvider);
  }

  // The argument order must match the constructor: dispatcher first, then the fetch, cache,
  // subscribe and remove use cases.
  public static BottomSheetsApiImpl newInstance(CoroutineDispatcher dispatcher,
      FetchBottomSheetsUseCase fetchBottomSheetsUseCase,
      CacheBottomSheetsUseCase cacheBottomSheetsUseCase,
      SubscribeToBottomSheetUseCase subscribeToBottomSheetUseCase,
      RemoveBottomSheetsUseCase removeBottomSheetsUseCase) {
    return new BottomSheetsApiImpl(dispatcher, fetchBottomSheetsUseCase, cacheBottomSheetsUseCase, subscribeToBottomSheetUseCase, removeBottomSheetsUseCase);
  }
}
