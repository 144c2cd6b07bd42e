/*
 * Resolves resources by name through a context wrapped with the locale from
 * CommonHelperImpl.getLocale(), which is read once in the constructor. Every lookup maps a name
 * plus a resource type to an id with getIdentifier in the app's package, then reads the value.
 */
package com.dorvano.common.util.helper.impl;

import android.app.Application;
import android.content.Context;

import com.dorvano.common.util.helper.ResourceHelper;
import com.dorvano.core.locale.LocaleContextHelper;

public class ResourceHelperImpl implements ResourceHelper {

    private Context mActivityContext;

    public ResourceHelperImpl(Application context) {
        super();
        mActivityContext = LocaleContextHelper.wrapContext(context, CommonHelperImpl.getLocale());
    }

    private int getStringArrayResourceId(final String stringArrayId, Context context) {
        try {
            return context.getResources().getIdentifier(stringArrayId, "array", context.getPackageName());
        } catch (Exception e) {
            // Only an exception gives -1; an unknown name makes getIdentifier return 0 instead.
            return -1;
        }
    }

    private int getStringResourceId(final String stringId, Context context) {
        try {
            return context.getResources().getIdentifier(stringId, "string", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int getDrawableResourceId(final String drawableId) {
        try {
            return mActivityContext.getResources().getIdentifier(drawableId, "drawable", mActivityContext.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String getString(final String stringId) {
        // An unknown name gives id 0, and Resources.getString(0) throws
        // Resources.NotFoundException, so a bad name surfaces as an exception, not as null.
        return mActivityContext.getResources().getString(getStringResourceId(stringId, mActivityContext));
    }

    @Override
    public String[] getStringArray(final String stringArrayId) {
        return mActivityContext.getResources().getStringArray(getStringArrayResourceId(stringArrayId, mActivityContext));
    }

}
