/*
 * Robolectric test that Activity.shareText starts a chooser wrapping a plain-text ACTION_SEND
 * intent that carries the link as EXTRA_TEXT.
 */
package com.dorvano.commonlibrary.extensions

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentExtensionsTest {

    @Test
    fun shareTextOpensAChooserWithThePlainTextLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        activity.shareText("https://example.invalid/share", "Share")

        // Robolectric records started intents instead of launching them; nextStartedActivity takes
        // the first one from that queue.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The two-argument, typed getParcelableExtra is an API 33 call.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://example.invalid/share", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
