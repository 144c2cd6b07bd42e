/*
 * Entry point in the activity component; Hilt_TicketWebViewActivity casts its component to this
 * interface and calls inject to fill the activity's fields.
 */
package com.dorvano.food.feature.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TicketWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketWebViewActivity_GeneratedInjector {
    void inject(TicketWebViewActivity ticketWebViewActivity);
}
