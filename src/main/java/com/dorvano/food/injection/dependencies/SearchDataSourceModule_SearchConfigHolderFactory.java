package com.dorvano.food.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchDataSourceModule_SearchConfigHolderFactory implements Factory<UrlConfigHolder> {
    @Override
    public UrlConfigHolder get() {
        // Calls the module on every get(). The same holder comes back only if searchConfigHolder
        // itself returns the same object.
        return searchConfigHolder();
    }

    /**
     * The factory has no fields, so one shared instance serves every caller.
     */
    public static SearchDataSourceModule_SearchConfigHolderFactory create() {
        return InstanceHolder.instance();
    }

    public static UrlConfigHolder searchConfigHolder() {
        return Preconditions.checkNotNullFromProvides(SearchDataSourceModule.INSTANCE.searchConfigHolder());
    }

    /**
     * The JVM initializes this nested class on the first instance() call. The shared factory is
     * therefore created lazily and only once, without explicit locking.
     */
    public static final class InstanceHolder {
        public static final SearchDataSourceModule_SearchConfigHolderFactory INSTANCE = new SearchDataSourceModule_SearchConfigHolderFactory();

        public static SearchDataSourceModule_SearchConfigHolderFactory instance() {
            return INSTANCE;
        }
    }
}
