/*
 * Supplies the activity-scoped LanguageHelper to Dagger by asking LanguagePopUpModule to build one
 * from the current activity. get resolves the activity from its provider and forwards to the
 * static provideLanguageHelper, which rejects a null result.
 */
package com.dorvano.core.feature.language;

import android.app.Activity;

import com.dorvano.common.util.helper.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LanguagePopUpModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
    public final LanguagePopUpModule module;
    public final Provider<Activity> activityProvider;

    public LanguagePopUpModule_ProvideLanguageHelperFactory(final LanguagePopUpModule module, final Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LanguageHelper get() {
        // Resolves the activity on each call, and this class keeps no cached helper.
        return provideLanguageHelper(this.module, this.activityProvider.get());
    }

    public static LanguagePopUpModule_ProvideLanguageHelperFactory create(final LanguagePopUpModule languagePopUpModule, final Provider<Activity> provider) {
        return new LanguagePopUpModule_ProvideLanguageHelperFactory(languagePopUpModule, provider);
    }

    public static LanguageHelper provideLanguageHelper(final LanguagePopUpModule languagePopUpModule, final Activity activity) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null helper from here.
        return Preconditions.checkNotNullFromProvides(languagePopUpModule.provideLanguageHelper(activity));
    }
}
