/*
 * Entry point in the FragmentComponent that injects members into a ProductDetailFragment;
 * Hilt_ProductDetailFragment calls inject from its injectIfNecessary method.
 */
package com.dorvano.finance.gfdob.presentation.products.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ProductDetailFragment.class
)
public interface ProductDetailFragment_GeneratedInjector {
    void inject(ProductDetailFragment productDetailFragment);
}
