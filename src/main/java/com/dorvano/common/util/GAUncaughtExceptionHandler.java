/*
 * On an uncaught exception, removes the toast overlay if it is on screen, waits 500 ms, and then
 * passes the exception to the handler that was the default when this object was built. The nested
 * finally blocks make that hand-off happen even if removal throws or the sleep is interrupted; in
 * the interrupted case the interrupt flag is restored first.
 */
package com.dorvano.common.util;

import com.dorvano.GetirApplicationTemp;

public class GAUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mDefaultUEH;

    public GAUncaughtExceptionHandler() {
        mDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            if(GetirApplicationTemp.getInstance().toastHandler != null) {
                if (GetirApplicationTemp.getInstance().toastHandler.isOnScreen()) {
                    GetirApplicationTemp.getInstance().toastHandler.removeFromScreen();
                }
            }
        } finally {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
                Thread.currentThread().interrupt();
            } finally {
                mDefaultUEH.uncaughtException(thread, ex);
            }
        }
    }
}
