/*
 * Implements the accessibility contract using Android system settings and the accessibility
 * manager, both reached through the application singleton. textToSpeech calls
 * isAccessibilityEnabled on every call, so the setting is read again each time. An announcement is
 * sent only while the setting is on.
 */
package com.dorvano.common.util.helper.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;

public class AccessibilityHelperImpl implements AccessibilityHelper {
    public static final int FOCUS_DELAY = 400;

    @Override
    public boolean isAccessibilityEnabled(Logger logger) {
        final String name = AccessibilityHelperImpl.class.getSimpleName();
        int accessibilityEnabled;
        try {
            final Context context = GetirApplicationTemp.getInstance().getApplicationContext();
            final ContentResolver contentResolver = context.getContentResolver();
            accessibilityEnabled = Settings.Secure.getInt(
                    contentResolver,
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            return accessibilityEnabled != 0; // 0 means disabled, 1 means enabled
        } catch (Settings.SettingNotFoundException e) {
            // Only a missing setting is caught here. The method then falls through to false, and
            // the error is logged only when a logger was given.
            if (logger != null) {
                logger.logError(name, "Error finding setting, default accessibility to not found: "
                        + e.getMessage());
            }
        }
        return false;
    }

    @Override
    public void textToSpeech(final String text, final Logger logger) {
        if (isAccessibilityEnabled(logger)) {
            try {
                final AccessibilityManager manager = (AccessibilityManager) GetirApplicationTemp.getInstance().getSystemService(Context.ACCESSIBILITY_SERVICE);
                AccessibilityEvent event = AccessibilityEvent.obtain();
                // An announcement event asks running accessibility services to read out the added
                // text without moving focus to any view.
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.getText().add(text);
                if (manager != null) {
                    manager.sendAccessibilityEvent(event);
                }
            } catch (Exception exception) {
                // Any failure while building or sending the event is logged and not rethrown.
                logger.logErrorMessage(exception.getMessage());
            }
        }
    }
}
