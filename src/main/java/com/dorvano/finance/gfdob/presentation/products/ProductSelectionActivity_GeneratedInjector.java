/*
 * Entry point, installed in the ActivityComponent, that fills the injected members of a
 * ProductSelectionActivity; Hilt_ProductSelectionActivity reaches it from injectIfNecessary.
 */
package com.dorvano.finance.gfdob.presentation.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProductSelectionActivity_GeneratedInjector {
    void inject(ProductSelectionActivity productSelectionActivity);
}
