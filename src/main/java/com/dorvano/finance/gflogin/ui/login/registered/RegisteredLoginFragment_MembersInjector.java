/*
 * Fills RegisteredLoginFragment's injected members from three providers. The router and session
 * managers are set through the base fragment's static injectors, and the text manager is assigned
 * to the fragment's textManager field. Each injectMembers call reads from the providers again, so
 * whether values are shared depends on the providers themselves.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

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
public final class RegisteredLoginFragment_MembersInjector implements MembersInjector<RegisteredLoginFragment> {
	/**
	 * Declared as raw Providers, so each get() result is cast where it is used. The constructor's
	 * typed parameters keep those casts valid.
	 */
	public final Provider routerManagerProvider;
	public final Provider sessionManagerProvider;
	public final Provider textManagerProvider;

	public RegisteredLoginFragment_MembersInjector(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<GFTextManager> provider3) {
		this.routerManagerProvider = provider;
		this.sessionManagerProvider = provider2;
		this.textManagerProvider = provider3;
	}

	/**
	 * Equivalent to the constructor: it returns a new injector holding the same three providers.
	 */
	public static MembersInjector<RegisteredLoginFragment> create(Provider<RouterManager> provider, Provider<SessionManager> provider2, Provider<GFTextManager> provider3) {
		return new RegisteredLoginFragment_MembersInjector(provider, provider2, provider3);
	}

	@Override // dagger.MembersInjector
	public void injectMembers(RegisteredLoginFragment registeredLoginFragment) {
		GFBaseFragment_MembersInjector.injectRouterManager(registeredLoginFragment, (RouterManager) this.routerManagerProvider.get());
		// Unlike the other two fields, the session manager provider goes through DoubleCheck.lazy and
		// is not read with get().
		GFBaseFragment_MembersInjector.injectSessionManager(registeredLoginFragment, DoubleCheck.lazy(this.sessionManagerProvider));
		injectTextManager(registeredLoginFragment, (GFTextManager) this.textManagerProvider.get());
	}

	@InjectedFieldSignature("com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginFragment.textManager")
	public static void injectTextManager(RegisteredLoginFragment registeredLoginFragment, GFTextManager gFTextManager) {
		// Static, so textManager can be set on a fragment without an injector instance;
		// injectMembers calls it this way.
		registeredLoginFragment.textManager = gFTextManager;
	}
}
