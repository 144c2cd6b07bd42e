/*
 * Supplies FakePhotoUseCase instances to Dagger, where get builds a new object through the
 * no-argument constructor on every call and create always returns one shared factory.
 */
package com.dorvano.moov.rental.impl.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakePhotoUseCase_Factory implements Factory<FakePhotoUseCase> {
    @Override
    public FakePhotoUseCase get() {
        return newInstance();
    }

    public static FakePhotoUseCase_Factory create() {
        // The shared factory sits in a nested holder class, so it is built only when the holder is
        // first used.
        return InstanceHolder.getInstance();
    }

    public static FakePhotoUseCase newInstance() {
        return new FakePhotoUseCase();
    }

    public static final class InstanceHolder {
        public static final FakePhotoUseCase_Factory INSTANCE = new FakePhotoUseCase_Factory();

        public static FakePhotoUseCase_Factory getInstance() {
            return INSTANCE;
        }
    }
}
