/*
 * Gson response for the order list used for invoices, extending BaseResponseModel: its "data"
 * object holds an "invoices" array that is parsed into OldInvoiceBO entries.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.OldInvoiceBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetOrderListForInvoicesResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("invoices")
        public ArrayList<OldInvoiceBO> invoices;
    }

}
