/*
 * Looks up app resources by name: a drawable id, a string or a string array.
 */
package com.dorvano.common.util.helper;

public interface ResourceHelper {

    int getDrawableResourceId(final String drawableId);
    String getString(final String stringId);
    String[] getStringArray(final String stringArrayId);
}
