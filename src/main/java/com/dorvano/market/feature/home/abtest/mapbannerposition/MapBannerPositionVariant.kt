/*
 * Lets callers read a map banner position without depending on a particular A/B test scenario.
 */
package com.dorvano.market.feature.home.abtest.mapbannerposition

interface MapBannerPositionVariant {

    val position: MapBannerPosition

}
