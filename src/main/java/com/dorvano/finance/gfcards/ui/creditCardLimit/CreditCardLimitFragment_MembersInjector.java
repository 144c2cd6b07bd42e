/*
 * Fills a CreditCardLimitFragment's injected fields from four providers held by the instance.
 * injectMembers sets the router and session managers through GFBaseFragment_MembersInjector, since
 * those fields live on the base fragment, then sets the text and auto-refresh managers through the
 * two static setters here, which write the fragment's fields directly. Values are read from the
 * providers only when injectMembers runs, not when the injector is built.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditCardLimitFragment_MembersInjector implements MembersInjector<CreditCardLimitFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public CreditCardLimitFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Only stores the providers; nothing is drawn from them until injectMembers is called.
   */
  public static MembersInjector<CreditCardLimitFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new CreditCardLimitFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardLimitFragment instance) {
    // Base-class fields are set first, then this fragment's own two fields.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed through DoubleCheck.lazy with the provider itself, while the
    // other three take a direct get(); keep that split when fields change.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * The signature string names the field written below; keep it in step with the field if it is
   * renamed or moved.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitFragment.textManager")
  public static void injectTextManager(CreditCardLimitFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }

  /**
   * Same pattern as injectTextManager: a plain field write with no null check, so a null from the
   * provider is stored as is.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(CreditCardLimitFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
