/*
 * Fills the injected fields of GFAddAddressWithComposeMapFragment from three providers. The router
 * and session managers go through the base fragment's injector setters. The map kit manager goes
 * into the fragment's own locationManager field. create only stores the providers, and
 * injectMembers reads them each time it runs.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GFAddAddressWithComposeMapFragment_MembersInjector implements MembersInjector<GFAddAddressWithComposeMapFragment> {
    public final Provider <RouterManager> routerManagerProvider;

    public final Provider <SessionManager> sessionManagerProvider;

    public final Provider <GFMapKitManager> mapKitManagerProvider;

    public GFAddAddressWithComposeMapFragment_MembersInjector(Provider <RouterManager> routerManagerProvider,
                                                              Provider <SessionManager> sessionManagerProvider,
                                                              Provider <GFMapKitManager> mapKitManagerProvider) {
        this.routerManagerProvider = routerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.mapKitManagerProvider = mapKitManagerProvider;
    }

    public static MembersInjector <GFAddAddressWithComposeMapFragment> create(
            Provider <RouterManager> routerManagerProvider,
            Provider <SessionManager> sessionManagerProvider,
            Provider <GFMapKitManager> mapKitManagerProvider) {
        return new GFAddAddressWithComposeMapFragment_MembersInjector(routerManagerProvider, sessionManagerProvider,
                mapKitManagerProvider);
    }

    @Override
    public void injectMembers(GFAddAddressWithComposeMapFragment instance) {
        // The router manager is fetched eagerly, with one get() call per injection.
        GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
        // DoubleCheck.lazy wraps the provider, so the session manager is not requested until the
        // fragment first reads the Lazy. After that, the same instance comes back on every read.
        GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
        // The map kit manager is fetched eagerly and stored as locationManager.
        injectLocationManager(instance, mapKitManagerProvider.get());
    }

    /**
     * The annotation names the field this static setter writes. The method only assigns, with no
     * null check, so a null manager is stored as null.
     */
    @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap.GFAddAddressWithComposeMapFragment.locationManager")
    public static void injectLocationManager(GFAddAddressWithComposeMapFragment instance, GFMapKitManager locationManager) {
        instance.locationManager = locationManager;
    }
}
