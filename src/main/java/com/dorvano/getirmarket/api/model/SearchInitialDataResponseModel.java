/*
 * Reply carrying initial search data: popular keywords, a title and a transaction id.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;

import java.util.ArrayList;

public class SearchInitialDataResponseModel extends BaseResponseModel {
    /**
     * These fields are unannotated, so the JSON keys must equal the field names.
     */
    public Data data;

    public class Data {
        public ArrayList<String> popularKeywords;
        public String title;
        public String transactionId;
    }
}
