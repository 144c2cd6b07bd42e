/*
 * Builds RegisteredLoginViewModel for Dagger. Six providers are stored at construction, and each
 * get() takes one value from every provider and passes them through newInstance to the view-model
 * constructor. Nothing is cached here, so every get() builds a new view model.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase;
import com.dorvano.finance.gfcommon.auth.usecase.ILoginCompleteUseCase;
import com.dorvano.finance.gflogin.domain.usecase.auth.PreLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredLoginViewModel_Factory implements Factory<RegisteredLoginViewModel> {
	/**
	 * Fields are declared alphabetically but filled in constructor-argument order, so match each
	 * provider by name, not position, when editing.
	 */
	public final Provider authManagerProvider;
	public final Provider forgetMeUseCaseProvider;
	public final Provider loginCompleteUseCaseProvider;
	public final Provider messageBoxStoreProvider;
	public final Provider preLoginUseCaseProvider;
	public final Provider sessionManagerProvider;

	/**
	 * Argument order is authManager, preLoginUseCase, loginCompleteUseCase, forgetMeUseCase,
	 * messageBoxStore, sessionManager. It must stay in step with newInstance and the call inside
	 * it.
	 */
	public RegisteredLoginViewModel_Factory(Provider<GFCommonBankContainer.AuthManager> provider, Provider<PreLoginUseCase> provider2, Provider<ILoginCompleteUseCase> provider3, Provider<IForgetMeUseCase> provider4, Provider<GFMessageBoxStore> provider5, Provider<SessionManager> provider6) {
		this.authManagerProvider = provider;
		this.preLoginUseCaseProvider = provider2;
		this.loginCompleteUseCaseProvider = provider3;
		this.forgetMeUseCaseProvider = provider4;
		this.messageBoxStoreProvider = provider5;
		this.sessionManagerProvider = provider6;
	}

	public static RegisteredLoginViewModel_Factory create(Provider<GFCommonBankContainer.AuthManager> provider, Provider<PreLoginUseCase> provider2, Provider<ILoginCompleteUseCase> provider3, Provider<IForgetMeUseCase> provider4, Provider<GFMessageBoxStore> provider5, Provider<SessionManager> provider6) {
		return new RegisteredLoginViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
	}

	/**
	 * Static, so a caller that already holds all six dependencies can build the view model without
	 * providers or a factory.
	 */
	public static RegisteredLoginViewModel newInstance(GFCommonBankContainer.AuthManager authManager, PreLoginUseCase preLoginUseCase, ILoginCompleteUseCase iLoginCompleteUseCase, IForgetMeUseCase iForgetMeUseCase, GFMessageBoxStore gFMessageBoxStore, SessionManager sessionManager) {
		return new RegisteredLoginViewModel(authManager, preLoginUseCase, iLoginCompleteUseCase, iForgetMeUseCase, gFMessageBoxStore, sessionManager);
	}

	@Override
	public RegisteredLoginViewModel get() {
		// The casts are needed because the fields are raw Providers. A provider of the wrong type
		// fails here with ClassCastException, not when the factory is constructed.
		return newInstance((GFCommonBankContainer.AuthManager) this.authManagerProvider.get(), (PreLoginUseCase) this.preLoginUseCaseProvider.get(), (ILoginCompleteUseCase) this.loginCompleteUseCaseProvider.get(), (IForgetMeUseCase) this.forgetMeUseCaseProvider.get(), (GFMessageBoxStore) this.messageBoxStoreProvider.get(), (SessionManager) this.sessionManagerProvider.get());
	}
}
