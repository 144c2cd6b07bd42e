package com.dorvano.getirtaxi.feature.home.navigator

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionActivity
import com.dorvano.getirtaxi.feature.home.navigator.model.AddressSelectionNavArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiNavigatorImplTest {

    @Test
    fun addressSelectionOpensTheSelectionScreenAndHandsBackItsResult() {
        // taxi home builds its navigator with the activity before the activity starts
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get()
        var received: ActivityResult? = null
        TaxiNavigatorImpl(activity).openAddressSelection(
            AddressSelectionNavArgs(type = 1, pickupAddress = null, destinationAddress = null, isUserIdle = false)
        ) { received = it }

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TaxiAddressSelectionActivity::class.java.name, started.intent.component?.className)
        // the keys the selection screen reads
        assertEquals(1, started.intent.getIntExtra("arg_address_selection_type", -1))
        assertFalse(started.intent.getBooleanExtra("arg_pick_up_address_editable", true))

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("arg_address_selection_type", 1))
        // the result registry hands results on once the activity has started
        controller.start()
        assertEquals(Activity.RESULT_OK, received?.resultCode)
        assertEquals(1, received?.data?.getIntExtra("arg_address_selection_type", -1))
    }
}
