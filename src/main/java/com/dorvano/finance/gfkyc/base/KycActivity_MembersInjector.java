/*
 * Dagger members injector for KycActivity that holds four providers. injectMembers resolves them
 * and writes the router, session and language managers through GFBaseActivity's injector helpers.
 * It writes the video agent manager straight into KycActivity's own field. create is a static
 * factory for the constructor.
 */
package com.dorvano.finance.gfkyc.base;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycActivity_MembersInjector implements MembersInjector<KycActivity> {
    public final Provider<GFLanguageManager> languageManagerProvider;
    public final Provider<RouterManager> routerManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider;

    /**
     * The parameter order is router, session, language, video agent, which differs from the field
     * declaration order, so callers of this constructor and of create must pass providers in this
     * order.
     */
    public KycActivity_MembersInjector(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<GFLanguageManager> provider3, Provider<GFCommonBankContainer.Kyc.VideoAgentManager> provider4) {
        this.routerManagerProvider = provider;
        this.sessionManagerProvider = provider2;
        this.languageManagerProvider = provider3;
        this.videoAgentManagerProvider = provider4;
    }

    public static MembersInjector<KycActivity> create(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<GFLanguageManager> provider3, Provider<GFCommonBankContainer.Kyc.VideoAgentManager> provider4) {
        return new KycActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Assigns the field directly, so the videoAgentManager field must be visible from this
     * package; the annotation names the field it fills.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfkyc.base.KycActivity.videoAgentManager")
    public static void injectVideoAgentManager(KycActivity kycActivity, GFCommonBankContainer.Kyc.VideoAgentManager videoAgentManager) {
        kycActivity.videoAgentManager = videoAgentManager;
    }

    @Override
    public void injectMembers(KycActivity kycActivity) {
        // Base-class fields are filled first through GFBaseActivity's helpers, then KycActivity's
        // own field; each get() resolves its dependency at the moment of injection.
        GFBaseActivity_MembersInjector.injectRouterManager(kycActivity, this.routerManagerProvider.get());
        // Unlike the others, the session manager provider is passed through DoubleCheck.lazy instead
        // of being resolved with get().
        GFBaseActivity_MembersInjector.injectSessionManager(kycActivity, DoubleCheck.lazy(this.sessionManagerProvider));
        GFBaseActivity_MembersInjector.injectLanguageManager(kycActivity, this.languageManagerProvider.get());
        // Uses this class's own static helper, because videoAgentManager belongs to KycActivity
        // rather than to GFBaseActivity.
        injectVideoAgentManager(kycActivity, this.videoAgentManagerProvider.get());
    }
}
