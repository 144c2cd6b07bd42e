/*
 * Entry point installed in the activity component. Because the component implements this
 * interface, injectActivity casts generatedComponent() to it and passes the activity in for its
 * fields to be set.
 */
package com.dorvano.core.feature.invoicecountryoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvoiceCountryPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvoiceCountryPopUpActivity_GeneratedInjector {
    void injectInvoiceCountryPopUpActivity(InvoiceCountryPopUpActivity uncheckedActivity);
}
