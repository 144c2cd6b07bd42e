/*
 * Wraps minimum-basket slider settings that are stored as Strings and converts them to ints when
 * read.
 */
package com.dorvano.getirartisan.domain.model.business;

import com.dorvano.common.util.TextUtils;

public class FilterMinMaxBasketBOArtisan extends ArtisanBaseFilterBO {

    public FilterMinBasketData data;

    public FilterMinMaxBasketBOArtisan(String title, FilterMinBasketData data) {
        this.setTitle(title);
        this.data = data;
    }

    public class FilterMinBasketData {
        public String defaultValue;
        public String minValue;
        public String maxValue;
        public String stepCount;
        public String maxValueText;

        public FilterMinBasketData(String defaultValue, String minValue, String maxValue, String stepCount, String maxValueText) {
            this.defaultValue = defaultValue;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.stepCount = stepCount;
            this.maxValueText = maxValueText;
        }
    }

    /**
     * Integer.valueOf parses the string and the result is auto-unboxed. A null or non-numeric
     * string throws NumberFormatException, and a null data throws NullPointerException. The same
     * holds for the min, max and step getters below.
     */
    public int getDefaultValue() {
        return Integer.valueOf(data.defaultValue);
    }

    public int getMinValue() {
        return Integer.valueOf(data.minValue);
    }

    public int getMaxValue() {
        return Integer.valueOf(data.maxValue);
    }

    public int getStepCount() {
        return Integer.valueOf(data.stepCount);
    }

    /**
     * Returns an empty string whenever TextUtils.isEmpty reports the text empty, and otherwise
     * returns the stored text.
     */
    public String getMaxValueText() {
        return TextUtils.isEmpty(data.maxValueText) ? "" : data.maxValueText;
    }

}
