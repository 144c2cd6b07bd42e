/*
 * Sets the injected fields of a CardSettingsFragment. injectMembers fills the base-class router
 * and session manager through GFBaseFragment_MembersInjector's static methods, then writes the
 * auto-refresh manager into the fragment's own field. The constructor or create stores the three
 * providers, and each injectMembers call queries them again.
 */
package com.dorvano.finance.gfcards.ui.cardsettings;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardSettingsFragment_MembersInjector implements MembersInjector<CardSettingsFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public CardSettingsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<CardSettingsFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new CardSettingsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(CardSettingsFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager's provider runs only on the first Lazy.get, and that result is reused
    // afterwards. The router and auto-refresh manager, by contrast, are obtained right here.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  // This method is static and keyed to the field's full name, so the field can be assigned without
  // a MembersInjector instance. The field must be visible from this package.
  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.cardsettings.CardSettingsFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(CardSettingsFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
