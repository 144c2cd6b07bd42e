/*
 * Fills a ProfileDocumentsFragment's injected fields from three providers held in final fields.
 * injectMembers hands the router manager and session manager to GFBaseFragment_MembersInjector for
 * the fields on the base fragment, then sets textManager itself through injectTextManager. Only
 * the session manager is deferred; the other two are resolved at injection time.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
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
public final class ProfileDocumentsFragment_MembersInjector implements MembersInjector<ProfileDocumentsFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public ProfileDocumentsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Static counterpart to the constructor; it stores the three providers as given, with no checks.
   */
  public static MembersInjector<ProfileDocumentsFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    return new ProfileDocumentsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(ProfileDocumentsFragment instance) {
    // The router manager is fetched eagerly with get, once per injectMembers call.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy. The provider is not called until the fragment
    // first asks for the session manager, and that first instance is then cached for later calls.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.document.list.ProfileDocumentsFragment.textManager")
  public static void injectTextManager(ProfileDocumentsFragment instance, GFTextManager textManager) {
    // A direct field write, so textManager must not be private in ProfileDocumentsFragment. The
    // annotation above names the target field.
    instance.textManager = textManager;
  }
}
