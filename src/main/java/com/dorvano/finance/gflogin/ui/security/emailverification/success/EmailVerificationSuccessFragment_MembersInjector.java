/*
 * Fills an EmailVerificationSuccessFragment's injected fields from four providers stored at
 * construction. injectMembers resolves the router, text and auto-refresh managers at once, but
 * hands the session manager over as a lazy, so that manager is created only when the fragment
 * first reads it. The router and session fields belong to the base fragment and are set through
 * GFBaseFragment_MembersInjector, while the two static setters here write this fragment's own
 * fields.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.success;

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
public final class EmailVerificationSuccessFragment_MembersInjector implements MembersInjector<EmailVerificationSuccessFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public EmailVerificationSuccessFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EmailVerificationSuccessFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new EmailVerificationSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(EmailVerificationSuccessFragment instance) {
    // These two fields are set through the base injector because they are declared on
    // GFBaseFragment, not on this fragment.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until Lazy.get and then caches that first result,
    // so repeated reads return one instance.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Writes the field directly, so autoRefreshManager must stay visible within this package and
   * keep the name recorded in the signature.
   */
  @InjectedFieldSignature("com.dorvano.finance.gflogin.ui.security.emailverification.success.EmailVerificationSuccessFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(EmailVerificationSuccessFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }

  /**
   * Same direct write for textManager, usable alone without building the full injector.
   */
  @InjectedFieldSignature("com.dorvano.finance.gflogin.ui.security.emailverification.success.EmailVerificationSuccessFragment.textManager")
  public static void injectTextManager(EmailVerificationSuccessFragment instance,
      GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
