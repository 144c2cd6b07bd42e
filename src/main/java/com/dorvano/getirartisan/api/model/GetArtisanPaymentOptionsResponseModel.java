/*
 * Gson mapping of the payment options response. It holds a list of options and one object for the
 * payment sections.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentOptionsBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetArtisanPaymentOptionsResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {

        @SerializedName("paymentOptions")
        public ArrayList<ArtisanPaymentOptionsBO> paymentOptions;

        /**
         * A single parent object rather than a list, unlike paymentOptions above.
         */
        @SerializedName("paymentSections")
        public ArtisanPaymentSectionParentBO paymentSections;
    }
}
