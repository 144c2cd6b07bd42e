package io.talviren.android.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of a transaction call: the transaction id and the values keyed by their CardField tag.
 * Sent as JSON through Gson.
 */
public class TransactionRequest {

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("params")
    private Map<Integer, String> params;

    public TransactionRequest() { }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Map<Integer, String> getParams() {
        return params;
    }

    public void setParams(Map<Integer, String> params) {
        this.params = params;
    }
}
