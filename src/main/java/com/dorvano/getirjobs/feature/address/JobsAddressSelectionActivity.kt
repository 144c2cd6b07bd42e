/*
 * Screen where the user either searches for an address or picks one on a map, and hands the chosen
 * address back to its caller. Typed text is debounced through a Timer and sent to
 * AddressSelectionViewModel as SearchAction values. Two collectors turn the view model's flows
 * into loading-view changes and into opening the map for a selected address. An OK result from the
 * map screen is copied into this activity's result under the same extra key, and the activity then
 * finishes. The binding must be inflated before b, setupViews or either collector touches the
 * views.
 */
package com.dorvano.getirjobs.feature.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.KeyboardUtils
import com.dorvano.databinding.JobsAddressSelectionBinding
import com.dorvano.getirjobs.domain.model.address.JobsAddressDetail
import com.dorvano.getirjobs.feature.address.map.JobsAddressFromMapActivity
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.initToolbar
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.feature.address.DaggerJobsAddressSelectionComponent
import com.zaltario.extensions.gone
import com.zaltario.extensions.invisible
import com.zaltario.extensions.visible
import java.util.Timer
import java.util.TimerTask

class JobsAddressSelectionActivity : BaseActivity() {

    /**
     * ViewModelLazy builds the model on first access of viewModel, using the activity's store and
     * whatever viewModelFactory holds at that moment.
     */
    internal val viewModel: AddressSelectionViewModel by ViewModelLazy(
        AddressSelectionViewModel::class,
        ViewModelStoreSupplier(this),
        { viewModelFactory }
    )
    private var binding: JobsAddressSelectionBinding? = null
    /**
     * Holds the pending debounced search. It is replaced on each scheduled query and cancelled on
     * every text change, on focus loss and on destroy.
     */
    private var searchTimer: Timer? = null

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Trimmed, so "  ab " counts as two characters and starts no search.
            val query = s.toString().trim { it <= ' ' }
            // Text set while the field is unfocused, as during a restore, neither updates
            // containers nor searches.
            if (b.locationInputLayout.locationEditText.hasFocus()) {
                updateContainers(query.length)
                // Only three or more characters are searched: "abc" schedules Query("abc") 1000 ms
                // later, and a fourth keystroke within that time cancels it in onTextChanged and
                // schedules Query("abcd") instead. Empty text dispatches Clear at once, without
                // the delay, and one or two characters dispatch nothing.
                when {
                    query.length > 2 -> dispatchSearch(SearchAction.Query(query))
                    query.isEmpty() -> viewModel.dispatch(SearchAction.Clear)
                }
            }
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs before afterTextChanged for the same edit, so the old timer is dropped before
            // dispatchSearch overwrites searchTimer.
            searchTimer?.cancel()
        }
    }

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // Uses the untrimmed length, unlike the watcher, so whitespace-only text still shows
            // the search container on focus.
            updateContainers(b.locationInputLayout.locationEditText.text.toString().length)
            viewModel.dispatch(SearchAction.Focused)
        } else {
            // Losing focus hides the clear button and drops any pending search, so it does not
            // fire after the user has left the field.
            b.locationInputLayout.removeTextButton.gone()
            searchTimer?.cancel()
        }
    }

    /**
     * Map results other than RESULT_OK leave this screen open.
     */
    private val mapLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode == Activity.RESULT_OK) handleMapResult(res)
    }

    /**
     * Throws if read before inflateLayout assigns binding.
     */
    internal val b: JobsAddressSelectionBinding
        get() = binding!!

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun inflateLayout() {
        binding = JobsAddressSelectionBinding.inflate(layoutInflater)
        setContentView(b.root)
    }

    override fun injectDependencies() {
        val componentBuilder = DaggerJobsAddressSelectionComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        componentBuilder.coreComponent(coreComponent)
        componentBuilder.build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are wired first because the collectors and readIntentExtras rely on them; start()
        // is called only after initObservers.
        setupViews()
        initObservers()
        readIntentExtras()
    }

    override fun onDestroy() {
        // Prevents a scheduled search from dispatching after the activity is gone.
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    private fun readIntentExtras() {
        // A missing extra passes null to setInitialAddress.
        val detail = intent.extras?.getParcelable<JobsAddressDetail>(EXTRA_ADDRESS_DETAIL)
        viewModel.setInitialAddress(detail)
        viewModel.start()
    }

    private fun initObservers() {
        lifecycleScope.d { viewModel.searchState().collect(SearchStateCollector(this@JobsAddressSelectionActivity)) }
        lifecycleScope.d { viewModel.selectionResult().collect(SelectionResultCollector(this@JobsAddressSelectionActivity)) }
    }

    private fun setupViews() {
        val binding = b
        binding.locationInputLayout.locationEditText.setHint(R.string.jobs_address_selection_search_address_hint)
        binding.locationInputLayout.removeTextButton.gone()
        binding.locationInputLayout.locationEditText.addTextChangedListener(searchWatcher)
        binding.locationInputLayout.locationEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.locationInputLayout.locationEditText.onFocusChangeListener = focusListener
        binding.locationInputLayout.removeTextButton.setOnClickListener {
            binding.locationInputLayout.locationEditText.setText("")
        }
        initToolbar(
            binding.toolbar,
            JobsToolbar.ToolbarType.TitleConfigToolbarType(
                tag = binding::class.java.simpleName,
                title = getString(R.string.jobs_address_selection_toolbar_title),
                toolbarTypeConfigs = JobsToolbar.ToolbarTypeConfigs(
                    isToolbarVisible = true,
                    toolbarStartImageRes = R.drawable.ic_arrow_back
                )
            ),
            {
                // The keyboard is hidden before going back so it is not left open over the
                // previous screen.
                KeyboardUtils.hideKeyboard(this)
                onBackPressed()
            }
        )
        // Opens the map with no preset address, asking it to default to the current location.
        binding.currentLocationLayout.setOnClickListener { openMap(null, true) }
    }

    /**
     * Called here with no detail and by SelectionResultCollector with the selected detail and
     * false.
     */
    internal fun openMap(detail: JobsAddressDetail?, shouldDefaultCurrentLocation: Boolean) {
        mapLauncher.launch(JobsAddressFromMapActivity.createIntent(this, detail, shouldDefaultCurrentLocation))
    }

    private fun handleMapResult(res: ActivityResult) {
        val result = Intent()
        // If the map returned no address, the result is still RESULT_OK, with an intent that lacks
        // the extra.
        res.data?.getParcelableExtra<JobsAddressDetail>(EXTRA_ADDRESS_DETAIL)?.let {
            result.putExtra(EXTRA_ADDRESS_DETAIL, it)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun dispatchSearch(action: SearchAction) {
        // The TimerTask runs on the Timer's own thread, so dispatch is called there after
        // SEARCH_DEBOUNCE_MILLIS.
        searchTimer = Timer().also { timer ->
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewModel.dispatch(action)
                }
            }, SEARCH_DEBOUNCE_MILLIS)
        }
    }

    /**
     * A length of zero shows the fast addresses and hides search results and the clear button. Any
     * other length reverses that.
     */
    private fun updateContainers(queryLength: Int) {
        val binding = b
        if (queryLength == 0) {
            binding.locationInputLayout.removeTextButton.gone()
            binding.addressSearchContainer.gone()
            binding.fastAddressesContainer.visible()
        } else {
            binding.locationInputLayout.removeTextButton.visible()
            binding.fastAddressesContainer.gone()
            binding.addressSearchContainer.visible()
        }
    }

    internal fun updateLoadingViews(boolean: Boolean) {
        val binding = b
        when {
            boolean -> {
                // invisible rather than gone keeps the icon's space, so the row does not shift
                // while the progress view shows.
                binding.locationImageView.invisible()
                binding.progressView.visible()
            }
            else -> {
                binding.locationImageView.visible()
                binding.progressView.gone()
            }
        }
    }

    companion object IntentFactory {
        /**
         * One key carries the address into this screen, out of the map result and back in this
         * screen's result intent.
         */
        private const val EXTRA_ADDRESS_DETAIL = "arg_address_detail"
        private const val SEARCH_DEBOUNCE_MILLIS = 1000L
        fun createIntent(context: Context, jobsAddressDetail: JobsAddressDetail?) =
            Intent(context, JobsAddressSelectionActivity::class.java).apply {
                putExtra(EXTRA_ADDRESS_DETAIL, jobsAddressDetail)
            }
    }
}
