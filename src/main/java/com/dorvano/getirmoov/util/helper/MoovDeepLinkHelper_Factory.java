/*
 * Supplies MoovDeepLinkHelper objects, which need no dependencies. One shared factory therefore
 * serves all callers, while get() still creates a new helper on each call.
 */
package com.dorvano.getirmoov.util.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class MoovDeepLinkHelper_Factory implements Factory<MoovDeepLinkHelper> {
    @Override
    public MoovDeepLinkHelper get() {
        return newInstance();
    }

    public static MoovDeepLinkHelper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static MoovDeepLinkHelper newInstance() {
        return new MoovDeepLinkHelper();
    }

    /**
     * Java initializes this nested class on first access, so INSTANCE is built when create() is
     * first called, once per class loader.
     */
    public static final class InstanceHolder {
        public static final MoovDeepLinkHelper_Factory INSTANCE = new MoovDeepLinkHelper_Factory();

        public static MoovDeepLinkHelper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
