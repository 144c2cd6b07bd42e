/*
 * Exposes a minimum-basket filter. Its range, default and step are held as strings in
 * FilterMinBasketData and parsed to int each time a getter is called.
 */
package com.dorvano.getirfood.domain.model.business;

import com.dorvano.common.util.TextUtils;

public class FilterMinMaxBasketBO extends BaseFilterBO {

    public FilterMinBasketData data;

    public FilterMinMaxBasketBO(String title, FilterMinBasketData data) {
        super();
        setTitle(title);
        this.data = data;
    }

    /**
     * Integer.valueOf parses the string on every call, so "150" gives 150. A null or non-numeric
     * value throws NumberFormatException, and a null data throws NullPointerException; the other
     * three int getters behave the same way.
     */
    public int getMaxValue() {
        return Integer.valueOf(this.data.maxValue);
    }

    public int getMinValue() {
        return Integer.valueOf(this.data.minValue);
    }

    public int getDefaultValue() {
        return Integer.valueOf(this.data.defaultValue);
    }

    public int getStepCount() {
        return Integer.valueOf(this.data.stepCount);
    }

    public String getMaxValueText() {
        // Returns maxValueText unless TextUtils.isEmpty reports it empty, in which case an empty
        // string is returned.
        return TextUtils.isEmpty(this.data.maxValueText) ? "" : this.data.maxValueText;
    }

    public class FilterMinBasketData {
        public String minValue;
        public String maxValue;
        public String defaultValue;
        public String stepCount;
        public String maxValueText;

        /**
         * The parameter order is default, min, max, step, text, which differs from the field order
         * above.
         */
        public FilterMinBasketData(String defaultValue, String minValue, String maxValue, String stepCount, String maxValueText) {
            this.defaultValue = defaultValue;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.stepCount = stepCount;
            this.maxValueText = maxValueText;
        }
    }

}
