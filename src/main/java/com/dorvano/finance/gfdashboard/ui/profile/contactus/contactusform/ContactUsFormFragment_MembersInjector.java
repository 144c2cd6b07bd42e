/*
 * Fills a ContactUsFormFragment's injected fields from three providers. injectMembers hands the
 * router and session managers to the base fragment's injector, then sets the fragment's own
 * textManager field. The router and text managers are fetched at injection time, while the session
 * manager is wrapped so its provider is only called when the value is first used.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform;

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
public final class ContactUsFormFragment_MembersInjector implements MembersInjector<ContactUsFormFragment> {
  /**
   * Supplies the RouterManager passed to the base fragment's field during injectMembers.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public ContactUsFormFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<ContactUsFormFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new ContactUsFormFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsFormFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first reads the value, then
    // caches that single instance for later reads.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // textManager belongs to ContactUsFormFragment rather than its base, so it is set through this
    // class's own static helper instead of the base injector.
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The static form sets just this one field from a ready instance; since it writes the field
   * directly, the field has to stay visible to this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.ContactUsFormFragment.textManager")
  public static void injectTextManager(ContactUsFormFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
