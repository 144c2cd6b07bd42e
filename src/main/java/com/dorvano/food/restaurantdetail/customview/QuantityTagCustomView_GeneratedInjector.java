/*
 * Hilt entry point installed in ViewComponent. The view base class casts its component to this
 * interface to inject a QuantityTagCustomView's fields.
 */
package com.dorvano.food.restaurantdetail.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = QuantityTagCustomView.class
)
@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
public interface QuantityTagCustomView_GeneratedInjector {
    void injectQuantityTagCustomView(QuantityTagCustomView quantityTagCustomView);
}
