/*
 * Holds a response whose data field wraps one ArtisanScheduledOrderOptionsBO under the @c key
 * "scheduledOrder"; Data is a non-static inner class.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledOrderOptionsBO;
import com.google.gson.x.c;

public class GetArtisanScheduledOrderOptionsResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("scheduledOrder")
        public ArtisanScheduledOrderOptionsBO scheduledOrder;
    }
}
