/*
 * Gson response body for the card-adding screen, extending BaseResponseModel: its "data" object
 * nests a "properties" object that holds the country list, the card placeholders, the Adyen client
 * key and the terms agreement.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.CardPlaceHolderBO;
import com.dorvano.core.domain.model.business.AdyenCountryBO;
import com.dorvano.core.domain.model.business.Agreement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardAddingPropertiesResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {

        @SerializedName("properties")
        public Properties properties;
    }

    public class Properties {

        /**
         * The JSON key "countryList" fills the field countries, so renaming the field is fine only
         * while this annotation stays.
         */
        @SerializedName("countryList")
        public ArrayList<AdyenCountryBO> countries;

        @SerializedName("placeholders")
        public CardPlaceHolderBO placeholders;

        @SerializedName("adyenClientKey")
        public String adyenClientKey;

        @SerializedName("termsAndConditions")
        public Agreement termsAndConditions;
    }

}
