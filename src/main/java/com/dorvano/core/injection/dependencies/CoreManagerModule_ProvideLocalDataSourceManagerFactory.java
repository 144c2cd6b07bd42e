/*
 * Supplies a LocalDataSourceManager by handing the application object from its provider to
 * CoreManagerModule.INSTANCE.provideLocalDataSourceManager. get() resolves the application on each
 * call and goes through the static method, so a null module result surfaces as a
 * NullPointerException instead of reaching consumers.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.manager.LocalDataSourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreManagerModule_ProvideLocalDataSourceManagerFactory implements Factory<LocalDataSourceManager> {
    public final Provider<GetirApplicationTemp> getirApplicationTempProvider;

    public CoreManagerModule_ProvideLocalDataSourceManagerFactory(Provider<GetirApplicationTemp> getirApplicationTempProvider) {
        this.getirApplicationTempProvider = getirApplicationTempProvider;
    }

    public static CoreManagerModule_ProvideLocalDataSourceManagerFactory create(Provider<GetirApplicationTemp> getirApplicationTempProvider) {
        return new CoreManagerModule_ProvideLocalDataSourceManagerFactory(getirApplicationTempProvider);
    }

    /**
     * Can be used directly when the application object is already at hand, skipping the provider
     * lookup; the null check still applies.
     */
    public static LocalDataSourceManager provideLocalDataSourceManager(GetirApplicationTemp getirCore) {
        return Preconditions.checkNotNullFromProvides(CoreManagerModule.INSTANCE.provideLocalDataSourceManager(getirCore));
    }

    @Override
    public LocalDataSourceManager get() {
        return provideLocalDataSourceManager((GetirApplicationTemp) this.getirApplicationTempProvider.get());
    }
}
