package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovFuelRangeUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterTypeItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.VehicleSubFilterItemUIModel
import com.dorvano.getirmoov.feature.home.event.MoovVehicleFilterEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class) // viewModelScope runs on the main looper
class MapFilterSharedViewModelTest {

    private val manual = MoovVehicleFilterItemUIModel("manual", "Manual")
    private val auto = MoovVehicleFilterItemUIModel("auto", "Automatic")
    private val suv = MoovVehicleFilterItemUIModel("suv", "SUV")
    private val default = MoovVehicleFilterUIModel(
        fuelRange = MoovFuelRangeUiModel("Min {minFuelRange} km", 0, 100, 10, 1, null),
        gearTypes = MoovVehicleFilterTypeItemUIModel(1, listOf(manual, auto)),
        bodyTypes = MoovVehicleFilterTypeItemUIModel(2, listOf(suv)),
        subrules = listOf(
            VehicleSubFilterItemUIModel(slug = "all", text = "All", isSelected = true),
            VehicleSubFilterItemUIModel(slug = "electric", text = "Electric"),
            VehicleSubFilterItemUIModel(slug = "pet", text = "Pet friendly")
        )
    )
    private val viewModel = MapFilterSharedViewModel().apply { setDefaultFilter(default) }

    private fun selectedSubrules() = viewModel.currentFilter.subrules!!.filter { it.isSelected }.map { it.slug }
    private fun lastEvent() = (viewModel.events.replayCache.single() as MoovVehicleFilterEvent.DataChanged).vehicleFilter

    @Test
    fun choosingASubFilterClearsAllAndChoosingAllClearsTheOthers() {
        viewModel.toggleSubFilter(VehicleSubFilterItemUIModel(slug = "electric", text = "Electric"))
        assertEquals(listOf("electric"), selectedSubrules())
        viewModel.toggleSubFilter(VehicleSubFilterItemUIModel(slug = "pet", text = "Pet friendly"))
        assertEquals(listOf("electric", "pet"), viewModel.currentFilter.filteredSubrules())

        viewModel.toggleSubFilter(VehicleSubFilterItemUIModel(slug = "all", text = "All"))
        assertEquals(listOf("all"), selectedSubrules())
        assertEquals(viewModel.currentFilter, lastEvent())

        // choosing all again unselects it
        viewModel.toggleSubFilter(VehicleSubFilterItemUIModel(slug = "all", text = "All"))
        assertEquals(emptyList<String>(), selectedSubrules())
    }

    @Test
    fun pendingChoicesAreAppliedRevertedAndResetAgainstTheDefault() {
        viewModel.toggleGearType(auto)
        assertEquals(listOf("auto"), viewModel.currentFilter.filteredGearIds())
        assertTrue(viewModel.hasPendingChanges())
        assertFalse(viewModel.hasAppliedChanges())

        viewModel.applyFilter(viewModel.currentFilter)
        assertTrue(viewModel.hasAppliedChanges())

        viewModel.toggleBodyType(suv)
        assertEquals(listOf("suv"), viewModel.currentFilter.filteredBodyIds())
        viewModel.revertToApplied()
        assertNull(viewModel.currentFilter.filteredBodyIds())
        assertEquals(listOf("auto"), viewModel.currentFilter.filteredGearIds())

        // toggling the same gear again unselects it
        viewModel.toggleGearType(auto.copy(isSelected = true))
        assertNull(viewModel.currentFilter.filteredGearIds())
        assertFalse(viewModel.hasPendingChanges())

        viewModel.toggleGearType(manual)
        viewModel.resetAllFilters()
        assertFalse(viewModel.hasPendingChanges())
        assertFalse(viewModel.hasAppliedChanges())
        assertEquals(default, lastEvent())
    }

    @Test
    fun theFuelMinimumIsShownInTheRangeTextAndIgnoredWithoutARange() {
        assertEquals("Min 0 km", viewModel.currentFilter.fuelRange!!.getDisplayText())
        viewModel.setFuelRangeMin(40f)
        assertEquals("Min 40 km", viewModel.currentFilter.fuelRange!!.getDisplayText())
        assertTrue(viewModel.hasPendingChanges())
        assertEquals(listOf(0, 20, 40, 60, 80, 100), viewModel.currentFilter.fuelRange!!.visibleLabels)

        val noRange = MapFilterSharedViewModel().apply { setDefaultFilter(default.copy(fuelRange = null)) }
        noRange.setFuelRangeMin(40f)
        assertNull(noRange.currentFilter.fuelRange)
        assertFalse(noRange.hasPendingChanges())
    }
}
