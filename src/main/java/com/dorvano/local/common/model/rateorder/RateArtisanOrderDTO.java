/*
 * Wraps one ArtisanRateBO in a public field, null until set.
 */
package com.dorvano.local.common.model.rateorder;

import com.dorvano.local.common.model.ArtisanRateBO;

public class RateArtisanOrderDTO {
    public ArtisanRateBO artisanRateOrder;
}
