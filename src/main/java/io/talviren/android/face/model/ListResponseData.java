/*
 * Ties a user to a customer list: its own id, a nested CustomerList and a userId, all nullable and
 * stored without checks.
 */
package io.talviren.android.face.model;

import androidx.annotation.Nullable;

public class ListResponseData {

    @Nullable
    public Integer id;

    /**
     * Held by reference, so edits made through getCustomerList change this record too.
     */
    @Nullable
    public CustomerList customerList;

    @Nullable
    public Integer userId;

    public ListResponseData(@Nullable Integer id, @Nullable CustomerList customerList, @Nullable Integer userId) {
        this.id = id;
        this.customerList = customerList;
        this.userId = userId;
    }

    /**
     * All three fields start null.
     */
    public ListResponseData() {
    }

    @Nullable
    public CustomerList getCustomerList() {
        return customerList;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    @Nullable
    public Integer getUserId() {
        return userId;
    }

    public void setCustomerList(@Nullable CustomerList customerList) {
        this.customerList = customerList;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    public void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The nested list prints through CustomerList.toString, or as null when absent.
        return "ListResponseData{" +
                "id = " + id +
                ", customerList = " + customerList +
                ", userId = " + userId +
                "}";
    }
}
