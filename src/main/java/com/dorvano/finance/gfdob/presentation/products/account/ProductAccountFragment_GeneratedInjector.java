package com.dorvano.finance.gfdob.presentation.products.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent; injectIfNecessary casts the fragment's component to this type
 * to inject it.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ProductAccountFragment.class
)
public interface ProductAccountFragment_GeneratedInjector {
    void inject(ProductAccountFragment productAccountFragment);
}
