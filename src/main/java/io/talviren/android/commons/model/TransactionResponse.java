package io.talviren.android.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The "response" part of a transaction reply, read with Gson: the transaction id and the values
 * keyed by their CardField tag.
 */
public class TransactionResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("data")
    private Map<Integer, String> data;

    public TransactionResponse() { }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<Integer, String> getData() {
        return data;
    }

    public void setData(Map<Integer, String> data) {
        this.data = data;
    }
}
