/*
 * Response wrapper whose data.properties carries a country list, a placeholders object, a client
 * key string and a terms agreement from ConfigBO. Both data and properties are reference fields
 * that can be null, so check them before reading.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.CardPlaceHolderBO;
import com.dorvano.core.domain.model.business.AdyenCountryBO;
import com.dorvano.core.domain.model.business.ConfigBO;
import com.google.gson.x.c;

import java.util.ArrayList;

public class CardAddingPropertiesResponseModel extends BaseResponseModel {

    @c("data")
    public Data data;

    public class Data {

        @c("properties")
        public Properties properties;
    }

    public class Properties {

        @c("countryList")
        public ArrayList<AdyenCountryBO> countries;

        @c("placeholders")
        public CardPlaceHolderBO placeholders;

        @c("adyenClientKey")
        public String adyenClientKey;

        @c("termsAndConditions")
        public ConfigBO.Agreement termsAndConditions;
    }

}
