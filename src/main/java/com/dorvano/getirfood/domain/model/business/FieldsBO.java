/*
 * Value object holding four public text fields; isAllEmpty reports whether none of them has text,
 * and Serializable lets it be passed whole.
 */
package com.dorvano.getirfood.domain.model.business;

import com.dorvano.common.util.TextUtils;

import java.io.Serializable;

public class FieldsBO implements Serializable {
    public String building;
    public String doorNo;
    public String floor;
    public String description;

    /**
     * Any single non-empty field makes this false.
     */
    public boolean isAllEmpty() {
        return TextUtils.isEmpty(building) &&
                TextUtils.isEmpty(doorNo)
                && TextUtils.isEmpty(floor)
                && TextUtils.isEmpty(description);
    }

}
