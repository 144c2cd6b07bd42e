/*
 * Builds InitUseCase objects from eight dependencies: an application Context, the init and
 * redirect-decision repositories, the session manager, the common bank container, the shortcut
 * provider, the welcoming manager and a CoroutineDispatcher qualified as IO. create only stores
 * the eight providers. get resolves each of them once per call, in constructor order, and hands
 * the values to newInstance, which calls the constructor. The factory keeps no state beyond the
 * providers and no scope is recorded, so every get call produces a new use case with freshly
 * resolved dependencies.
 */
package com.dorvano.finance.getirfinance.domain.usecase;

import android.content.Context;

import com.dorvano.finance.getirfinance.domain.manager.shortcut.GFShortcutProvider;
import com.dorvano.finance.getirfinance.domain.repository.DecideRedirectRepository;
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.init.GetirFinanceInitRepository;
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are listed: the application-context one belongs to the Context parameter and the
 * IO one to the dispatcher. All other parameters are unqualified.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dorvano.finance.gfcore.qualifiers.IO"
})
@DaggerGenerated
public final class InitUseCase_Factory implements Factory<InitUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<GetirFinanceInitRepository> initRepositoryProvider;

  public final Provider<DecideRedirectRepository> decideRedirectRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public final Provider<GFShortcutProvider> shortcutProviderProvider;

  public final Provider<WelcomingManager> welcomingManagerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public InitUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetirFinanceInitRepository> initRepositoryProvider,
      Provider<DecideRedirectRepository> decideRedirectRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider,
      Provider<GFShortcutProvider> shortcutProviderProvider,
      Provider<WelcomingManager> welcomingManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.initRepositoryProvider = initRepositoryProvider;
    this.decideRedirectRepositoryProvider = decideRedirectRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bankContainerProvider = bankContainerProvider;
    this.shortcutProviderProvider = shortcutProviderProvider;
    this.welcomingManagerProvider = welcomingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitUseCase get() {
    // The constructor, create, newInstance and this call all list the eight values in the same
    // order. A new dependency must be added at the same position in each of them.
    return newInstance(contextProvider.get(), initRepositoryProvider.get(), decideRedirectRepositoryProvider.get(), sessionManagerProvider.get(), bankContainerProvider.get(), shortcutProviderProvider.get(), welcomingManagerProvider.get(), dispatcherProvider.get());
  }

  public static InitUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetirFinanceInitRepository> initRepositoryProvider,
      Provider<DecideRedirectRepository> decideRedirectRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider,
      Provider<GFShortcutProvider> shortcutProviderProvider,
      Provider<WelcomingManager> welcomingManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitUseCase_Factory(contextProvider, initRepositoryProvider, decideRedirectRepositoryProvider, sessionManagerProvider, bankContainerProvider, shortcutProviderProvider, welcomingManagerProvider, dispatcherProvider);
  }

  // Takes the values directly, so it can be called with dependencies already at hand without going
  // through any provider.
  public static InitUseCase newInstance(Context context, GetirFinanceInitRepository initRepository,
      DecideRedirectRepository decideRedirectRepository, SessionManager sessionManager,
      GFCommonBankContainer bankContainer, GFShortcutProvider shortcutProvider,
      WelcomingManager welcomingManager, CoroutineDispatcher dispatcher) {
    return new InitUseCase(context, initRepository, decideRedirectRepository, sessionManager, bankContainer, shortcutProvider, welcomingManager, dispatcher);
  }
}
