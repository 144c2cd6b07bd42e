/*
 * Serializable address record with coordinates and unit details. Its flags let the same type also
 * stand for an add-button row or a section-title row in a list.
 */
package com.dorvano.core.domain.model.business;

import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.business.LatLon;

import java.io.Serializable;

public class AddressBO implements Serializable {
    public String id;
    public String name;
    public double lat;
    public double lon;
    public String address;
    public String aptNo;
    public String description;
    public String floor;
    public String doorNo;
    public String emojiURL;
    public int addressType;
    public int emojiId;

    public boolean isAddButton;
    public boolean isSectionTitle;

    public int newAddressType;

    /**
     * Example: address "Main St", aptNo "5 " and doorNo "3" give "Main St No: 5/3". doorNo is
     * added only inside the aptNo branch, so it is dropped when aptNo is empty. aptNo is trimmed
     * but doorNo is not.
     */
    public String getFormattedAddress() {
        String fAddress = address;
        if (!TextUtils.isEmpty(aptNo)) {
            fAddress += " No: " + aptNo.trim();

            if (!TextUtils.isEmpty(doorNo)) {
                fAddress += "/" + doorNo;
            }
        }
        return fAddress;
    }

    public LatLon getLatLon() {
        return new LatLon(lat, lon);
    }

    @Override
    public String toString() {
        // Null parts print as the text null, because Java string concatenation does so.
        return address + " " + aptNo + " " + floor + " " + doorNo;
    }
}
