/*
 * Supplies one PermissionHelper per activity, built from that activity's own context.
 */
package com.dorvano.core.injection.dependencies

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.core.util.helper.impl.PermissionHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class PermissionModule {

    @Provides
    @ActivityScoped
    fun providePermissionHelperWithActivity(@ActivityContext context: Context): PermissionHelper {
        // The context is passed both directly and as a weak reference typed as AppCompatActivity.
        // When the context is not an AppCompatActivity, the as? cast makes that reference hold
        // null.
        return PermissionHelperImpl(
            context,
            WeakReference(context as? AppCompatActivity?)
        )
    }
}
