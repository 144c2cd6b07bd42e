/*
 * Fills the injectable fields of a FaceBaseFragment from three providers stored at construction.
 * injectMembers passes the router and session dependencies to GFBaseFragment_MembersInjector,
 * which sets the fields of the base fragment, and assigns the face-match manager through
 * injectFaceMatchManager. Each injectMembers call reads the router and face-match providers again,
 * so whether a shared object is reused depends on the providers, not on this class.
 */
package com.dorvano.finance.gfkyc.base.face;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.deeplink.RouterManager;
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
public final class FaceBaseFragment_MembersInjector implements MembersInjector<FaceBaseFragment> {
  /**
   * Providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.Kyc.FaceMatchManager> faceMatchManagerProvider;

  public FaceBaseFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.FaceMatchManager> faceMatchManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.faceMatchManagerProvider = faceMatchManagerProvider;
  }

  public static MembersInjector<FaceBaseFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.FaceMatchManager> faceMatchManagerProvider) {
    // Each call builds a separate injector that holds references to the same three providers.
    return new FaceBaseFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, faceMatchManagerProvider);
  }

  @Override
  public void injectMembers(FaceBaseFragment instance) {
    // The router provider is called first and the face-match provider last; the session provider
    // is never called during injection.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the others, the session provider is not read here; it is passed to DoubleCheck.lazy.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectFaceMatchManager(instance, faceMatchManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfkyc.base.face.FaceBaseFragment.faceMatchManager")
  public static void injectFaceMatchManager(FaceBaseFragment instance,
      GFCommonBankContainer.Kyc.FaceMatchManager faceMatchManager) {
    // Writes the field directly with no null check, so a null from the provider reaches the
    // fragment unchanged.
    instance.faceMatchManager = faceMatchManager;
  }
}
