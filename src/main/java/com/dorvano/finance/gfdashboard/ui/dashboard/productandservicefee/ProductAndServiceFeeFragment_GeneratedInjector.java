/*
 * Entry point in the fragment component through which
 * Hilt_ProductAndServiceFeeFragment.injectIfNecessary fills a ProductAndServiceFeeFragment's
 * fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ProductAndServiceFeeFragment.class
)
public interface ProductAndServiceFeeFragment_GeneratedInjector {
    void inject(ProductAndServiceFeeFragment productAndServiceFeeFragment);
}
