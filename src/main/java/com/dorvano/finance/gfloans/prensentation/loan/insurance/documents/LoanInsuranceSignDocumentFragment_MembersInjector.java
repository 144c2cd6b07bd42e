/*
 * Fills the fields of LoanInsuranceSignDocumentFragment from three providers: the router and
 * session manager are set through the shared base-fragment injector, and the text manager is
 * assigned here. create and the constructor just hold the providers; injectMembers pulls the
 * values each time it is called, so injecting two fragments asks each provider twice.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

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
public final class LoanInsuranceSignDocumentFragment_MembersInjector implements MembersInjector<LoanInsuranceSignDocumentFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public LoanInsuranceSignDocumentFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<LoanInsuranceSignDocumentFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new LoanInsuranceSignDocumentFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(LoanInsuranceSignDocumentFragment instance) {
    // The router manager is fetched from its provider at injection time, so the fragment holds
    // whatever instance that binding yields at that moment.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, the session manager is passed as the result of DoubleCheck.lazy on its
    // provider, not as a value fetched from it.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // The text manager is the only field this class assigns itself; the other two belong to the
    // base fragment.
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation names the field that injectTextManager writes, tying this setter to that exact
   * field.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.LoanInsuranceSignDocumentFragment.textManager")
  public static void injectTextManager(LoanInsuranceSignDocumentFragment instance,
      GFTextManager textManager) {
    // Direct assignment from another class requires the textManager field to be accessible from
    // this package, so it cannot be private.
    instance.textManager = textManager;
  }
}
