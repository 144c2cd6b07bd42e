/*
 * A mutable, Serializable carrier for a server URL, transaction ID, list name and optional
 * metadata map. It is filled either through the four-argument constructor or through the
 * no-argument constructor and the setters.
 */
package io.talviren.android.face.activities;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

public class AddUserToListDTO implements Serializable {

    public String serverURL;
    public String transactionId;
    public String listName;
    /**
     * May be null. Under Java serialization, the map and every value in it must themselves be
     * Serializable, or writing fails with NotSerializableException.
     */
    @Nullable
    public Map<String, Object> metadata;

    public AddUserToListDTO(String serverURL, String transactionId, String listName, @Nullable Map<String, Object> metadata) {
        this.serverURL = serverURL;
        this.transactionId = transactionId;
        this.listName = listName;
        this.metadata = metadata;
    }

    public AddUserToListDTO() {
    }

    public String getListName() {
        return listName;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this object.
     */
    @Nullable
    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public String getServerURL() {
        return serverURL;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setMetadata(@Nullable Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
