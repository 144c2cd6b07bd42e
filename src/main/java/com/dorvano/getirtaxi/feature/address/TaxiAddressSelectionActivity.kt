/*
 * Lets the user enter a taxi pick-up and destination address, then hands the choice to a map
 * screen and returns that screen's result to the caller. Typing in either field cancels any
 * pending search and, after a one-second pause, emits a search event to the shared view model.
 * Observers on the view model's event flows toggle the progress indicators and open the map picker
 * when an address is selected. Intent extras prefill both fields and choose which one gets focus.
 * The view model's selectedType records the focused field, 0 for pick-up and 1 for destination,
 * and the indicator and map launch both read it.
 */
package com.dorvano.getirtaxi.feature.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.databinding.ActivityTaxiAddressSelectionBinding
import com.dorvano.getirtaxi.common.extensions.hideKeyboard
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectedEvent.AddressSelected
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent.ClearGooglePlaces
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent.FastAddressSearchingStart
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent.GooglePlacesSearchingStart
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent.Idle
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent.SearchingEnd
import com.dorvano.getirtaxi.feature.address.map.TaxiAddressFromMapActivity
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class TaxiAddressSelectionActivity : Hilt_TaxiAddressSelectionActivity() {

    private val viewModel: TaxiAddressSelectionSharedViewModel by viewModels()
    private var _binding: ActivityTaxiAddressSelectionBinding? = null
    /**
     * Throws if read before setupContent assigns _binding, so no view code may run earlier.
     */
    private val binding get() = _binding!!
    /**
     * Holds only the latest debounce timer; keystrokes and loss of focus cancel it so that a stale
     * query is not emitted.
     */
    private var searchTimer: Timer? = null
    /**
     * True while the pick-up text came from the intent and has not been edited; update*Ui then
     * shows popular addresses instead of search results.
     */
    private var pickUpPrefilled = false
    private var destinationPrefilled = false

    // region TextWatchers
    private val pickUpTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Cancelling on every keystroke means only the last edit, followed by a one-second
            // pause, reaches the view model.
            searchTimer?.cancel()
        }

        override fun afterTextChanged(text: Editable) {
            // Trims spaces and control characters, so "  ab " becomes "ab" with length 2, and no
            // search is scheduled.
            val pickUpText = text.toString().trim { it <= ' ' }
            // Text set while the field lacks focus, as in applyIntentArguments before
            // requestFocus, schedules nothing and keeps the prefilled flag.
            if (binding.pickUpLocation.inputEditText.hasFocus()) {
                updatePickUpUi(pickUpText.length)
                // Four or more characters query Google Places, an empty field falls back to the
                // fast address search, and one to three characters schedule nothing.
                if (pickUpText.length > 3) {
                    scheduleSearch(GooglePlacesSearchingStart(pickUpText))
                } else if (pickUpText.isEmpty()) {
                    scheduleSearch(FastAddressSearchingStart)
                }
                // Cleared after updatePickUpUi runs, so the first edit of a prefilled field still
                // shows popular addresses and the second shows search results.
                pickUpPrefilled = false
            }
        }
    }

    private val destinationTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchTimer?.cancel()
        }

        override fun afterTextChanged(text: Editable?) {
            val destinationText = text.toString().trim { it <= ' ' }
            if (binding.destinationLocation.inputEditText.hasFocus()) {
                updateDestinationUi(destinationText.length)
                // Unlike pick-up, emptying this field schedules no fast address search; only focus
                // gain starts one.
                if (destinationText.length > 3) {
                    scheduleSearch(GooglePlacesSearchingStart(destinationText))
                }
                destinationPrefilled = false
            }
        }
    }
    // endregion

    // region OnFocusChangeListeners
    private val pickUpFocusListener = OnFocusChangeListener { v, hasFocus ->
        onPickUpFocusChanged(v, hasFocus)
    }
    private val destinationFocusListener = OnFocusChangeListener { v, hasFocus ->
        onDestinationFocusChanged(v, hasFocus)
    }
    // endregion

    // region Map activity result
    private val mapLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onMapResult(result)
    }

    private fun onMapResult(result: ActivityResult) {
        // A cancelled map screen leaves this activity open so the user can pick again.
        if (result.resultCode == Activity.RESULT_OK) {
            finishWithMapResult(result)
        }
    }

    private fun onDestinationFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Set before any event is emitted, because showSearchingIndicator and openMapPicker
            // route on this value.
            viewModel.selectedType = 1
            updateDestinationUi(binding.destinationLocation.inputEditText.text.toString().length)
            viewModel.emitEvent(ClearGooglePlaces)
            // A fast search runs when the field is empty or still holds intent text, so
            // suggestions appear without typing.
            if (binding.destinationLocation.inputEditText.length() == 0 || destinationPrefilled) {
                setDestinationSearching(true)
                viewModel.emitEvent(FastAddressSearchingStart)
            }
        } else {
            binding.destinationLocation.removeTextButton.setGone()
            // Dropping the pending search stops results for a field that is no longer active.
            searchTimer?.cancel()
        }
    }

    private fun onPickUpFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.selectedType = 0
            updatePickUpUi(binding.pickUpLocation.inputEditText.text.toString().length)
            viewModel.emitEvent(ClearGooglePlaces)
            // Only the indicator is shown here; unlike destination focus, no
            // FastAddressSearchingStart is emitted.
            if (binding.pickUpLocation.inputEditText.length() == 0 || pickUpPrefilled) {
                setPickUpSearching(true)
            }
        } else {
            binding.pickUpLocation.removeTextButton.setGone()
            searchTimer?.cancel()
        }
    }
    // endregion

    private fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(getString(R.string.gtaddress_selection_toolbar_title))
        )
    }

    private fun setupViews() {
        setupToolbar()

        binding.apply {
            pickUpLocation.inputEditText.setHint(R.string.gtaddress_selection_pick_up_address_hint)
            destinationLocation.inputEditText.setHint(R.string.gtaddress_selection_destination_address_hint)
            pickUpLocation.removeTextButton.setGone()
            destinationLocation.removeTextButton.setGone()
            pickUpLocation.inputEditText.addTextChangedListener(pickUpTextWatcher)
            pickUpLocation.inputEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            destinationLocation.inputEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            destinationLocation.inputEditText.addTextChangedListener(destinationTextWatcher)
            pickUpLocation.inputEditText.onFocusChangeListener = pickUpFocusListener
            destinationLocation.inputEditText.onFocusChangeListener = destinationFocusListener
            mapContainer.setOnClickListener { openMapPicker() }
            // Clearing goes through setText, so the text watcher runs; on a focused pick-up field
            // this hides the button and schedules the fast search.
            pickUpLocation.removeTextButton.setOnClickListener { pickUpLocation.inputEditText.setText("") }
            destinationLocation.removeTextButton.setOnClickListener { destinationLocation.inputEditText.setText("") }
            // Returns type 2 with no address detail, letting the caller proceed without a
            // destination.
            containerContinueWithoutDestination.setOnClickListener {
                hideKeyboard()
                val result = Intent().apply {
                    putExtra("arg_address_selection_type", 2)
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }

        // Runs after the watchers and focus listeners are attached, so its requestFocus calls go
        // through the focus handlers.
        applyIntentArguments()
    }

    private fun setDestinationSearching(isSearching: Boolean) {
        if (isSearching) {
            binding.destinationLocationImageView.setInvisible()
            binding.destinationProgressView.setVisible()
        } else {
            binding.destinationLocationImageView.setVisible()
            binding.destinationProgressView.setGone()
        }
    }

    private fun setPickUpSearching(isSearching: Boolean) {
        if (isSearching) {
            binding.pickUpLocationImageView.setInvisible()
            binding.pickUpProgressView.setVisible()
        } else {
            binding.pickUpLocationImageView.setVisible()
            binding.pickUpProgressView.setGone()
        }
    }

    private fun showSearchingIndicator() {
        // Before any field has been focused, selectedType is null and no indicator is shown; any
        // non-zero type is treated as destination.
        val type = viewModel.selectedType ?: return
        if (type != 0) {
            setDestinationSearching(true)
        } else {
            setPickUpSearching(true)
        }
    }

    private fun initObservers() {
        // Collects only while the activity is started, so UI updates never run in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    is FastAddressSearchingStart, is GooglePlacesSearchingStart -> {
                        showSearchingIndicator()
                    }
                    is SearchingEnd -> {
                        // Both indicators are reset, since the event does not say which field
                        // searched, then Idle is emitted back.
                        setPickUpSearching(false)
                        setDestinationSearching(false)
                        viewModel.emitEvent(Idle)
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.addressEvents.collect { data ->
                if (data is AddressSelected) {
                    // Opens the map with the chosen address and resets address events to Idle.
                    openMapPicker(data.addressDetail)
                    viewModel.emitAddressEvent(TaxiAddressSelectedEvent.Idle)
                }
            }
        }
    }

    private fun applyIntentArguments() {
        // Early return if a dedicated type is not assigned
        if (intent.extras?.getInt("arg_address_selection_type", -1) == -1) return

        val pickUpAddress = intent.extras?.getParcelable<AddressDetail?>("arg_pick_up_address")
        val destinationAddress =
            intent.extras?.getParcelable<AddressDetail?>("arg_destination_address")
        // Defaults to editable; false disables the pick-up field and also stops type 0 from
        // focusing it.
        val isPickUpAddressEditable =
            intent.extras?.getBoolean("arg_pick_up_address_editable", true) ?: true

        // The pick-up location drives the view model's nearby address tracking.
        setLocationDetail(pickUpAddress?.location)
        binding.pickUpLocation.inputEditText.setText(pickUpAddress?.title)
        binding.pickUpLocation.inputEditText.isEnabled = isPickUpAddressEditable
        // Prefilled only for a non-empty title, so a null or "" title behaves like an empty field.
        pickUpPrefilled = pickUpAddress?.title?.isNotEmpty() == true
        viewModel.selectedAddress = pickUpAddress

        binding.destinationLocation.inputEditText.setText(destinationAddress?.title)
        destinationPrefilled = destinationAddress?.title?.isNotEmpty() == true
        viewModel.lastAddress = destinationAddress

        // 0: pick-up, 1: destination, 2: destination that may be skipped
        if (intent.extras?.getInt("arg_address_selection_type") == 0 &&
            isPickUpAddressEditable
        ) {
            binding.pickUpLocation.inputEditText.requestFocus()
        }

        if (intent.extras?.getInt("arg_address_selection_type") == 1) {
            binding.destinationLocation.inputEditText.requestFocus()
        }

        if (intent.extras?.getInt("arg_address_selection_type") == 2) {
            binding.containerContinueWithoutDestination.setVisible()
            binding.destinationLocation.inputEditText.requestFocus()
        }
    }

    // region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        initObservers()
    }

    /**
     * The only place _binding is assigned; setupViews in onCreate dereferences it, so this must
     * have run by then.
     */
    override fun setupContent() {
        _binding = ActivityTaxiAddressSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button appears because setupToolbar enables the nav icon; the keyboard is
            // hidden before going back.
            android.R.id.home -> {
                hideKeyboard()
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    // endregion

    private fun setLocationDetail(locationDetail: LocationDetail?) {
        viewModel.trackNearbyAddresses(locationDetail)
    }

    /**
     * Forwards the map screen's type (-1 if absent) and copies the address detail only when the
     * map returned one.
     */
    private fun finishWithMapResult(result: ActivityResult) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(
                "arg_address_selection_type",
                result.data?.getIntExtra("arg_address_selection_type", -1)
            )
            result.data?.getParcelableExtra<AddressDetail?>("arg_address_detail")?.let {
                putExtra("arg_address_detail", it)
            }
        })
        finish()
    }

    private fun openMapPicker(selectedAddress: AddressDetail? = null) {
        // Does nothing until a field has set selectedType. A map container tap passes no address,
        // and the map screen then starts without one.
        if (viewModel.selectedType == null) return

        val intent = Intent(this, TaxiAddressFromMapActivity::class.java).apply {
            putExtra("arg_address_selection_type", viewModel.selectedType)
            putExtra("arg_address_detail", selectedAddress)
        }
        mapLauncher.launch(intent)
    }

    private fun scheduleSearch(event: TaxiAddressSelectionEvent) {
        // Each call starts a new Timer whose task runs on that timer's background thread, so
        // emitEvent is called off the main thread after 1000 ms.
        searchTimer = Timer()
        searchTimer?.schedule(object : TimerTask() {
            override fun run() {
                viewModel.emitEvent(event)
            }
        }, 1000L)
    }

    /**
     * With length 0 the clear button and search results hide and popular addresses show.
     * Otherwise, for example length 5 with destinationPrefilled true, popular addresses stay
     * visible and search results stay hidden.
     */
    private fun updateDestinationUi(length: Int) {
        if (length == 0) {
            binding.destinationLocation.removeTextButton.setGone()
            binding.addressSearchContainer.setGone()
            binding.popularAddressContainer.setVisible()
        } else {
            binding.destinationLocation.removeTextButton.setVisible()
            binding.popularAddressContainer.setVisibleOrGone(destinationPrefilled)
            binding.addressSearchContainer.setVisibleOrGone(!destinationPrefilled)
        }
    }

    private fun updatePickUpUi(length: Int) {
        if (length == 0) {
            binding.pickUpLocation.removeTextButton.setGone()
            binding.addressSearchContainer.setGone()
            binding.popularAddressContainer.setVisible()
        } else {
            binding.pickUpLocation.removeTextButton.setVisible()
            binding.popularAddressContainer.setVisibleOrGone(pickUpPrefilled)
            binding.addressSearchContainer.setVisibleOrGone(!pickUpPrefilled)
        }
    }

    companion object
}
