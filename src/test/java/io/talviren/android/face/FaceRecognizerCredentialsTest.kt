package io.talviren.android.face

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FaceRecognizerCredentialsTest {

    private fun builder() = FaceRecognizerCredentials.Builder()

    @Test
    fun ratiosAreClampedToTheUnitRangeOnBothSides() {
        assertEquals(1f, builder().activeLivenessOpacity(1.4f).build().activeLivenessOpacity, 0f)
        assertEquals(0f, builder().activeLivenessOpacity(-0.2f).build().activeLivenessOpacity, 0f)
        assertEquals(0.5f, builder().activeLivenessOpacity(0.5f).build().activeLivenessOpacity, 0f)
        assertEquals(1f, builder().eyesOpenThreshold(2f).build().eyesOpenThreshold, 0f)
        assertEquals(0f, builder().eyesOpenThreshold(-1f).build().eyesOpenThreshold, 0f)
        assertEquals(0.3f, builder().eyesOpenThreshold(0.3f).build().eyesOpenThreshold, 0f)
        assertEquals(1.0, builder().maskConfidence(1.5).build().maskConfidence, 0.0)
        assertEquals(0.0, builder().maskConfidence(-0.1).build().maskConfidence, 0.0)
        assertEquals(0.8, builder().maskConfidence(0.8).build().maskConfidence, 0.0)
    }

    @Test
    fun delaysAndTimeoutOnlyHaveALowerBound() {
        assertEquals(0f, builder().errorDelay(-1f).build().errorDelay, 0f)
        assertEquals(5f, builder().errorDelay(5f).build().errorDelay, 0f)
        assertEquals(0f, builder().successDelay(-0.5f).build().successDelay, 0f)
        assertEquals(3f, builder().successDelay(3f).build().successDelay, 0f)
        // below one second the timeout becomes 1, including 0 and negatives
        assertEquals(1, builder().requestTimeout(0).build().requestTimeout)
        assertEquals(1, builder().requestTimeout(-5).build().requestTimeout)
        assertEquals(1, builder().requestTimeout(1).build().requestTimeout)
        assertEquals(120, builder().requestTimeout(120).build().requestTimeout)
    }

    @Test
    fun fieldsAreEmptyWhenAnyRequiredValueIsNullOrBlank() {
        fun creds(url: String?, user: String?, tx: String?) =
            builder().serverURL(url).userID(user).transactionID(tx).build()

        assertFalse(creds("https://face.example", "u1", "t1").isFieldsEmpty)
        assertTrue(creds(null, "u1", "t1").isFieldsEmpty)
        assertTrue(creds("", "u1", "t1").isFieldsEmpty)
        assertTrue(creds("https://face.example", null, "t1").isFieldsEmpty)
        assertTrue(creds("https://face.example", "", "t1").isFieldsEmpty)
        assertTrue(creds("https://face.example", "u1", null).isFieldsEmpty)
        assertTrue(creds("https://face.example", "u1", "").isFieldsEmpty)
    }
}
