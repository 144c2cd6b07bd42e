/*
 * Hilt entry point installed in the ViewComponent; the base view casts its component to this
 * interface and calls injectView to fill OrderSuccessPromoBadgeView's fields.
 */
package com.dorvano.core.feature.ordersuccess.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
@OriginatingElement(topLevelClass = OrderSuccessPromoBadgeView.class)
public interface OrderSuccessPromoBadgeView_GeneratedInjector {
    void injectView(OrderSuccessPromoBadgeView unsafeCastedView);
}
