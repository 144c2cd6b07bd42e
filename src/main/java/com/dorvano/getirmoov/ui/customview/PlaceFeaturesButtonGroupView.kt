/*
 * Shows a places button and four place-type buttons (car wash, gas station, charge point, park),
 * and animates them between two ConstraintSet layouts. Each type has a selected and a mandatory
 * flag. Tapping an optional button flips its selected flag, refreshes its icon and sends a string
 * key to uiListener, while tapping a mandatory one only fires warningListener.
 * updateGroupBackground combines all four selected flags with the expanded state to pick the
 * places button drawable, so every toggle, setItemStates, reset, expand and collapse ends by
 * calling it.
 */
package com.dorvano.getirmoov.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutGmPlacesActionGroupViewBinding
import com.dorvano.getirmoov.domain.model.home.MoovHomePlacesViewState

class PlaceFeaturesButtonGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Length in milliseconds of the expand and collapse transitions.
         */
        private var ANIMATION_DURATION = 200L
    }

    private lateinit var binding: LayoutGmPlacesActionGroupViewBinding

    private var uiListener: ((String?)->Unit)? = null
    private var warningListener: ((Unit)->Unit)? = null

    /**
     * Read by updateGroupBackground and isCollapsed; expand and collapse set it before repainting,
     * so the background reflects the new state.
     */
    private var state: PlacesButtonGroupState = PlacesButtonGroupState.COLLAPSED

    var parkSelected = false
    var parkMandatory = false

    var gasStationSelected = false
    var gasStationMandatory = false

    var chargePointSelected = false
    var chargePointMandatory = false

    var carWashSelected = false
    var carWashMandatory = false

    /**
     * Filled by loadConstraints from two layout resources; applying one of them to containerLayout
     * moves the buttons between their two arrangements.
     */
    private val expandedConstraints = ConstraintSet()
    private val collapsedConstraints = ConstraintSet()

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutGmPlacesActionGroupViewBinding.inflate(inflater, this, true)
        bindClickListeners()
        loadConstraints()
    }
    /**
     * beginDelayedTransition has to run before applyTo, so the constraint change is captured and
     * animated over ANIMATION_DURATION instead of jumping.
     */
    private fun collapse() {
        state = PlacesButtonGroupState.COLLAPSED
        val transition = AutoTransition()
        transition.duration = ANIMATION_DURATION
        TransitionManager.beginDelayedTransition(binding.containerLayout, transition)
        collapsedConstraints.applyTo(binding.containerLayout)
        updateGroupBackground()
    }

    private fun expand() {
        state = PlacesButtonGroupState.EXPANDED
        val transition = AutoTransition()
        transition.duration = ANIMATION_DURATION
        TransitionManager.beginDelayedTransition(binding.containerLayout, transition)
        expandedConstraints.applyTo(binding.containerLayout)
        updateGroupBackground()
    }

    // Mandatory items cannot be toggled; tapping them raises the warning instead.
    private fun bindClickListeners() {
        // Each button toggles before it sends its key, so a listener reading the matching selected
        // field already sees the new value.
        binding.carWashingButton.setOnClickListener {
            if(!carWashMandatory) {
                toggleCarWash()
                uiListener?.invoke("car_wash")
            } else {
                warningListener?.invoke(Unit)
            }
        }
        binding.gasStationButton.setOnClickListener {
            if(!gasStationMandatory) {
                toggleGasStation()
                uiListener?.invoke("petrol_station")
            } else {
                warningListener?.invoke(Unit)
            }
        }
        binding.chargePointButton.setOnClickListener {
            if(!chargePointMandatory) {
                toggleChargePoint()
                uiListener?.invoke("charge_point")
            } else {
                warningListener?.invoke(Unit)
            }
        }
        binding.parkButton.setOnClickListener {
            if(!parkMandatory) {
                togglePark()
                uiListener?.invoke("park_place")
            } else {
                warningListener?.invoke(Unit)
            }
        }
    }

    /**
     * Called from init after inflation; the collapsed set is read from the same layout the binding
     * inflates, so collapsing matches the starting arrangement.
     */
    fun loadConstraints() {
        expandedConstraints.load(context, R.layout.layout_gm_places_action_group_expanded)
        collapsedConstraints.load(context, R.layout.layout_gm_places_action_group_view)
    }

    fun isCollapsed() : Boolean {
        return state == PlacesButtonGroupState.COLLAPSED
    }

    fun updateCarWashIcon() {
        binding.carWashingButton.background = ContextCompat.getDrawable(context, if(carWashSelected) R.drawable.ic_moov_places_car_wash_selected else R.drawable.ic_moov_places_car_wash_unselected)
    }
    /**
     * The public toggles skip the mandatory check that the click listeners make, so they flip the
     * flag whatever carWashMandatory holds.
     */
    fun toggleCarWash() {
        carWashSelected = !carWashSelected
        updateCarWashIcon()
        updateGroupBackground()
    }

    fun updateChargePointIcon() {
        binding.chargePointButton.background = ContextCompat.getDrawable(context, if(chargePointSelected) R.drawable.ic_moov_places_charge_station_selected else R.drawable.ic_moov_places_charge_station_unselected)
    }
    fun toggleChargePoint() {
        chargePointSelected = !chargePointSelected
        updateChargePointIcon()
        updateGroupBackground()
    }

    fun updateGasStationIcon() {
        binding.gasStationButton.background = ContextCompat.getDrawable(context, if(gasStationSelected) R.drawable.ic_moov_places_gas_station_selected else R.drawable.ic_moov_places_gas_station_unselected)
    }
    fun toggleGasStation() {
        gasStationSelected = !gasStationSelected
        updateGasStationIcon()
        updateGroupBackground()
    }

    fun updateParkIcon() {
        binding.parkButton.background = ContextCompat.getDrawable(context, if(parkSelected) R.drawable.ic_moov_places_park_selected else R.drawable.ic_moov_places_park_unselected)
    }

    fun togglePark() {
        parkSelected = !parkSelected
        updateParkIcon()
        updateGroupBackground()
    }
    /**
     * Overwrites both flags of every item from the view state and repaints all four icons, but
     * leaves the expanded state unchanged; the group background is updated once at the end.
     */
    fun setItemStates(placesViewState: MoovHomePlacesViewState) {
        carWashSelected = placesViewState.carWashItem.isSelected
        carWashMandatory = placesViewState.carWashItem.isMandatory
        updateCarWashIcon()

        gasStationSelected = placesViewState.gasStationItem.isSelected
        gasStationMandatory = placesViewState.gasStationItem.isMandatory
        updateGasStationIcon()

        parkSelected = placesViewState.parkItem.isSelected
        parkMandatory = placesViewState.parkItem.isMandatory
        updateParkIcon()

        chargePointSelected = placesViewState.chargePointItem.isSelected
        chargePointMandatory = placesViewState.chargePointItem.isMandatory
        updateChargePointIcon()

        updateGroupBackground()
    }
    /**
     * Replaces any earlier click listener on placesButton; the tap is passed on as Unit and does
     * not expand or collapse the group by itself.
     */
    fun setOnPlacesClickListener(action: ((Unit)-> Unit)?) {
        binding.placesButton.setOnClickListener {
            action?.invoke(Unit)
        }
    }
     fun setUIListener(action: ((String?) -> Unit)?) {
         uiListener = action
    }


    fun setWarningListener(action: ((Unit) -> Unit)?) {
        warningListener = action
    }
    /**
     * After switching, uiListener receives null instead of a place key, which lets it tell an
     * expand or collapse apart from an item toggle.
     */
    fun toggleExpanded() {
        if(state == PlacesButtonGroupState.COLLAPSED)
            expand()
        else collapse()
        uiListener?.invoke(null)
    }

    /**
     * For example, a collapsed group with only parkSelected true still shows the selected
     * drawable, while a collapsed group with nothing selected shows the unselected one.
     */
    fun updateGroupBackground()  {
        binding.placesButton.background = ContextCompat.getDrawable(context,
                if(carWashSelected||gasStationSelected||chargePointSelected||parkSelected||state == PlacesButtonGroupState.EXPANDED)
                    R.drawable.ic_moov_places_selected else R.drawable.ic_moov_places_unselected)
    }

    /**
     * Clears every selected and mandatory flag and sets the state straight to collapsed, so
     * isCollapsed then returns true; collapse is not called, so no transition runs and no
     * constraint set is applied.
     */
    fun reset() {
        carWashSelected = false
        updateCarWashIcon()
        carWashMandatory = false

        gasStationSelected = false
        updateGasStationIcon()
        gasStationMandatory = false

        parkSelected = false
        updateParkIcon()
        parkMandatory = false

        chargePointSelected = false
        updateChargePointIcon()
        chargePointMandatory = false


        state = PlacesButtonGroupState.COLLAPSED
        updateGroupBackground()
    }
}
