package com.dorvano.core.feature.updateclient

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.updateclient.email.EditClientEmailFragment
import com.dorvano.core.feature.updateclient.name.EditClientNameFragment
import com.dorvano.core.feature.updateclient.phone.EditClientPhoneFragment
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.databinding.ActivityUpdateClientInfoBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Edits one field of the client: name, e-mail or phone number, chosen by the "client_update_type"
 * extra (an [UpdateType]). The edit fragments share [UpdateClientInfoViewModel] with this activity;
 * an update that succeeds returns the new ClientData under "client_info_updated" with RESULT_OK.
 */
@AndroidEntryPoint
class UpdateClientInfoActivity : Hilt_UpdateClientInfoActivity() {

    @Inject
    lateinit var resourceHelper: ResourceHelper

    lateinit var binding: ActivityUpdateClientInfoBinding

    private val viewModelLazy = ViewModelLazy(
        UpdateClientInfoViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultViewModelFactory(this),
        ActivityCreationExtrasProvider(null, this)
    )
    val viewModel: UpdateClientInfoViewModel
        get() = viewModelLazy.value

    override fun getViewModel(): CoreBaseViewModel = viewModel

    /**
     * The toolbar itself; the navigation observer sets its title for each screen it shows.
     */
    val toolbarHelper: GetirToolBar
        get() = binding.toolbar

    override fun initViews() {
        binding = ActivityUpdateClientInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))
        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            showContentForUpdateType()
        }
        observeViewModel()
    }

    private fun readUpdateType(): UpdateType? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(CLIENT_UPDATE_TYPE, UpdateType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(CLIENT_UPDATE_TYPE) as? UpdateType
        }
    }

    private fun showContentForUpdateType() {
        val fragment: Fragment = when (readUpdateType()) {
            UpdateType.EMAIL -> EditClientEmailFragment()
            UpdateType.GSM -> {
                viewModel.fetchPhoneCountryData()
                EditClientPhoneFragment()
            }
            // Name is the default when the extra is missing.
            else -> EditClientNameFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.frameContainer.id, fragment)
            .commit()
    }

    /**
     * Shows [fragment] in the content area with no transition; the screen it replaces stays on the
     * back stack, so back returns to it.
     */
    fun replaceContentWithoutNavigationAnimation(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(0, 0, 0, 0)
            .replace(binding.frameContainer.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun showProgressbar() {
        // CoreBaseActivity.setupObservers creates (once) and shows the blocking progress dialog.
        setupObservers()
    }

    fun hideProgressbar() {
        // CoreBaseActivity.setupViews dismisses it while it is showing.
        setupViews()
    }

    private fun observeViewModel() {
        lifecycleScope.launch(ExceptionPrinter1(CoroutineExceptionHandler)) {
            observeBooleanWithLifecycle(Lifecycle.State.STARTED, viewModel.loading, this@UpdateClientInfoActivity)
        }
        lifecycleScope.launch(ExceptionPrinter2(CoroutineExceptionHandler)) {
            observeNavigationWithLifecycle(Lifecycle.State.STARTED, viewModel.navigationEvents, this@UpdateClientInfoActivity)
        }
        lifecycleScope.launch(ExceptionPrinter3(CoroutineExceptionHandler)) {
            observeUiStateWithLifecycle(Lifecycle.State.STARTED, viewModel.uiStateFlow, this@UpdateClientInfoActivity)
        }
    }

    override fun onDestroy() {
        hideProgressbar()
        super.onDestroy()
    }

    companion object {
        /**
         * The extra key callers put the [UpdateType] under.
         */
        const val CLIENT_UPDATE_TYPE = "client_update_type"

        /**
         * The client field to edit. Passed as a Serializable extra.
         */
        enum class UpdateType {
            NAME,
            EMAIL,
            GSM
        }
    }
}
