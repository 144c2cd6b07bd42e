/*
 * Supplies MoovRentHistorySharedViewModel through Dagger's no-argument Factory, since every
 * constructor argument comes from the graph. get resolves the five providers and passes them to
 * the static newInstance, which calls the constructor. The coroutine dispatcher is the one bound
 * under the DefaultDispatcher qualifier named in the metadata annotation.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCase;
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryListUseCase;
import com.dorvano.moov.history.shared.MoovHistoryEventHelper;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier listed here applies to the CoroutineDispatcher dependency. Binding a dispatcher
 * without that qualifier would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.DefaultDispatcher")
@DaggerGenerated
public final class MoovRentHistorySharedViewModel_Factory implements Factory<MoovRentHistorySharedViewModel> {
	/**
	 * Providers are kept so that each get resolves its dependencies at that moment.
	 */
	public final Provider<MoovHistoryMainHelper> historyMainHelperProvider;
	
	public final Provider<GetRentHistoryListUseCase> listUseCaseProvider;
	
	public final Provider<GetRentHistoryDetailUseCase> detailUseCaseProvider;
	
	public final Provider<CoroutineDispatcher> dispatcherProvider;
	
	public final Provider<MoovHistoryEventHelper> historyEventHelperProvider;
	
	public MoovRentHistorySharedViewModel_Factory(
			Provider<MoovHistoryMainHelper> historyMainHelperProvider,
			Provider<GetRentHistoryListUseCase> listUseCaseProvider,
			Provider<GetRentHistoryDetailUseCase> detailUseCaseProvider,
			Provider<CoroutineDispatcher> dispatcherProvider,
			Provider<MoovHistoryEventHelper> historyEventHelperProvider) {
		this.historyMainHelperProvider = historyMainHelperProvider;
		this.listUseCaseProvider = listUseCaseProvider;
		this.detailUseCaseProvider = detailUseCaseProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.historyEventHelperProvider = historyEventHelperProvider;
	}

	/**
	 * Every call builds a new ViewModel. Retaining it across configuration changes is left to the
	 * ViewModel store that calls this.
	 */
	@Override
	public MoovRentHistorySharedViewModel get() {
		return newInstance(historyMainHelperProvider.get(), listUseCaseProvider.get(), detailUseCaseProvider.get(), dispatcherProvider.get(), historyEventHelperProvider.get());
	}

	public static MoovRentHistorySharedViewModel_Factory create(
			javax.inject.Provider<MoovHistoryMainHelper> historyMainHelperProvider,
			javax.inject.Provider<GetRentHistoryListUseCase> listUseCaseProvider,
			javax.inject.Provider<GetRentHistoryDetailUseCase> detailUseCaseProvider,
			javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
			javax.inject.Provider<MoovHistoryEventHelper> historyEventHelperProvider) {
		return new MoovRentHistorySharedViewModel_Factory(historyMainHelperProvider, listUseCaseProvider, detailUseCaseProvider, dispatcherProvider, historyEventHelperProvider);
	}

	/**
	 * The argument order must follow the constructor. The list use case and the detail use case
	 * are different types, so swapping them would not compile, but the order is still fixed.
	 */
	public static MoovRentHistorySharedViewModel newInstance(MoovHistoryMainHelper historyMainHelper,
			GetRentHistoryListUseCase listUseCase, GetRentHistoryDetailUseCase detailUseCase,
			CoroutineDispatcher dispatcher, MoovHistoryEventHelper historyEventHelper) {
		return new MoovRentHistorySharedViewModel(historyMainHelper, listUseCase, detailUseCase, dispatcher, historyEventHelper);
	}
}
