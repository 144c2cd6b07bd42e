/*
 * Entry-point interface installed in the activity component.
 * Hilt_MoovOpportunityWalkthroughActivity.inject casts its component to this interface and calls
 * the single inject method, which fills the activity's injected members.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MoovOpportunityWalkthroughActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MoovOpportunityWalkthroughActivity_GeneratedInjector {
  void inject(MoovOpportunityWalkthroughActivity moovOpportunityWalkthroughActivity);
}
