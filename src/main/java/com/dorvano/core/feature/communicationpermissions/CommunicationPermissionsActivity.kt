/*
 * Shows on/off switches for five kinds of communication (mail, push, SMS, phone call and
 * recommendation consent) and keeps them in step with CommunicationPermissionsViewModel. After the
 * base setup, onCreate binds the switch fields and the toolbar, starts two collectors (UI state
 * while STARTED, error events while CREATED), and then calls onScreenOpened so the view model can
 * begin loading. Each non-null state binds texts and checked status to every switch and registers
 * this activity as its listener, so user toggles flow back through onPermissionToggled. Error
 * dialogs report a numeric errorAction; retry and dismiss clear the matching pending flag and
 * either reset the switch or send a negative request. On every pause the current switch values are
 * sent back as a map.
 */
package com.dorvano.core.feature.communicationpermissions

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.domain.model.business.PermissionPreferencesTexts
import com.dorvano.core.ui.customview.GAPermissionSwitch
import com.dorvano.databinding.ActivityCommunicationPermissionsBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunicationPermissionsActivity : Hilt_CommunicationPermissionsActivity(),
    GAPermissionSwitch.OnSwitchChangeListener {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity; getViewModel hands
     * the same instance to the base class.
     */
    val permissionsViewModel by viewModels<CommunicationPermissionsViewModel>()

    override fun getViewModel(): CoreBaseViewModel {
        return permissionsViewModel
    }

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCommunicationPermissionsBinding
    /**
     * These view references stay null until initSwitches runs; bindPermissionSwitch and
     * collectSwitchStates skip any that are still null.
     */
    var mailSwitch: GAPermissionSwitch? = null
    var pushSwitch: GAPermissionSwitch? = null
    var smsSwitch: GAPermissionSwitch? = null
    var phoneSwitch: GAPermissionSwitch? = null
    var recommendationConsentSwitch: GAPermissionSwitch? = null
    var informingView: TextView? = null

    /**
     * Opens the system notification settings page for this app's package; the result returns to
     * onActivityResult under request code 3008.
     */
    private fun openNotificationSettings() {
        val intent = Intent().apply {
            this.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
        // Request code of the notification settings screen
        startActivityForResult(intent, 3008)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initSwitches reads binding, so initViews must already have run by the time
        // super.onCreate returns.
        initSwitches()
        // Collectors are started before onScreenOpened, so the screen is already observing when
        // the view model begins its work.
        initObservers()
        permissionsViewModel.onScreenOpened()
    }

    override fun onPause() {
        super.onPause()
        // Sends the switch values whenever the screen leaves the foreground, so the view model
        // receives the latest user choices.
        collectSwitchStates()
    }

    private fun initObservers() {
        val stateFlow = permissionsViewModel.uiState
        // Exceptions thrown during collection are printed instead of crashing the activity.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Collection is cancelled below STARTED and relaunched on every start, so the switches
            // are bound again each time the screen becomes visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collectLatest { state ->
                    if (state != null) {
                        setMailPermission(state.mailData.texts, state.mailData.isChecked)
                        setPhonePermission(state.phoneData.texts, state.phoneData.isChecked)
                        setPushPermission(state.pushData.texts, state.pushData.isChecked)
                        setSmsPermission(state.smsData.texts, state.smsData.isChecked)
                        setRecommendationConsentPermission(state.recommendationConsentData.texts, state.recommendationConsentData.isChecked)
                        setScreenTexts(state.screenTexts.screenTitle, state.screenTexts.informingText)
                    }
                }
            }
        }

        val errorFlow = permissionsViewModel.errorEvents
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Errors are collected from CREATED onward, so prompts can still be handled while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                errorFlow.collectLatest { event ->
                    if (event is CommunicationPermissionsErrorEvent.Error) {
                        onHandlePrompt(event.getirPrompt)
                    }
                }
            }
        }
    }

    private fun initSwitches() {
        mailSwitch = binding.communicationpermissionsMailSwitch
        pushSwitch = binding.communicationpermissionsNotificationSwitch
        smsSwitch = binding.communicationpermissionsSmsSwitch
        phoneSwitch = binding.communicationpermissionsPhoneCallSwitch
        recommendationConsentSwitch = binding.communicationpermissionsRecommendationConsentSwitch
        informingView = binding.communicationpermissionsDescTextView

        // The toolbar's navigation icon is a close icon rather than a back arrow.
        setupToolbar(
            getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )
    }

    override fun initViews() {
        binding = ActivityCommunicationPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * Codes 5, 4, 14 and 3 map to mail, phone, recommendation consent and SMS: each clears its
     * pending flag and turns its switch back on. Codes 6 and 7 both concern push. Any other code
     * gets only the base handling.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            5 -> {
                permissionsViewModel.mailChangePending = false
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_MAIL, true)
            }

            4 -> {
                permissionsViewModel.phoneChangePending = false
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_PHONE, true)
            }

            14 -> {
                permissionsViewModel.recommendationChangePending = false
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT, true)
            }

            3 -> {
                permissionsViewModel.smsChangePending = false
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_SMS, true)
            }

            6 -> {
                permissionsViewModel.pushChangePending = false
                // For code 6 the push switch is first set to off. It is turned on again only when
                // onActivityResult sees request 3008 coming back from the settings page.
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_PUSH, false)
                openNotificationSettings()
            }

            7 -> {
                permissionsViewModel.pushChangePending = false
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_PUSH, true)
            }
        }
    }

    /**
     * For codes 5, 4, 14, 3 and 7, dismissing clears the pending flag and sends a request with
     * false for that type. Code 6 only turns the push switch off locally, without any request.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        when (errorAction) {
            5 -> {
                permissionsViewModel.mailChangePending = false
                permissionsViewModel.performAllowEmailRequest(false)
            }

            4 -> {
                permissionsViewModel.phoneChangePending = false
                permissionsViewModel.performAllowPhoneCallRequest(false)
            }

            14 -> {
                permissionsViewModel.recommendationChangePending = false
                permissionsViewModel.performAllowRecommendationConsentRequest(false)
            }

            3 -> {
                permissionsViewModel.smsChangePending = false
                permissionsViewModel.performAllowSMSRequest(false)
            }

            7 -> {
                permissionsViewModel.pushChangePending = false
                permissionsViewModel.performAllowNotificationRequest(false)
            }

            6 -> {
                permissionsViewModel.pushChangePending = false
                permissionsViewModel.changeSwitchStatusProgrammatically(Enums.PermissionType.TYPE_PUSH, false)
            }
        }
    }

//    #region Set Permissions
    fun setMailPermission(setMailData: PermissionPreferencesTexts?, isSelected: Boolean) {
        setMailData?.let {
            bindPermissionSwitch(it, isSelected, Enums.PermissionType.TYPE_MAIL)
        }
    }

    fun setPhonePermission(permissionData: PermissionPreferencesTexts?, isSelected: Boolean) {
        permissionData?.let {
            bindPermissionSwitch(it, isSelected, Enums.PermissionType.TYPE_PHONE)
        }
    }

    fun setPushPermission(permissionData: PermissionPreferencesTexts?, isSelected: Boolean) {
        permissionData?.let {
            bindPermissionSwitch(it, isSelected, Enums.PermissionType.TYPE_PUSH)
        }
    }

    /**
     * Unlike the other setters, the selection is nullable here; the switch is bound only when both
     * the texts and the selection are non-null.
     */
    fun setRecommendationConsentPermission(permissionData: PermissionPreferencesTexts?, isSelected: Boolean?) {
        if (permissionData != null && isSelected != null) {
            bindPermissionSwitch(permissionData, isSelected, Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT)
        }
    }

    fun setSmsPermission(permissionData: PermissionPreferencesTexts?, isSelected: Boolean) {
        permissionData?.let {
            bindPermissionSwitch(it, isSelected, Enums.PermissionType.TYPE_SMS)
        }
    }

    /**
     * Chooses the switch by type, with TYPE_NONE falling back to the mail switch. The listener is
     * set again on every bind, which happens each time a state is emitted.
     */
    fun bindPermissionSwitch(permissionData: PermissionPreferencesTexts, isSelected: Boolean, permissionType: Enums.PermissionType) {
        val permissionSwitch = when (permissionType) {
            Enums.PermissionType.TYPE_MAIL -> mailSwitch
            Enums.PermissionType.TYPE_PHONE -> phoneSwitch
            Enums.PermissionType.TYPE_PUSH -> pushSwitch
            Enums.PermissionType.TYPE_SMS -> smsSwitch
            Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT -> recommendationConsentSwitch
            Enums.PermissionType.TYPE_NONE -> mailSwitch
        }
        permissionSwitch?.setInitialData(permissionData, permissionType, isSelected)
        permissionSwitch?.setOnChangeListener(this)
    }

    override fun onPermissionSwitchChanged(permissionType: Enums.PermissionType, isChecked: Boolean) {
        // Passes the user's toggle to the view model with the arguments reversed: checked state
        // first, then type.
        permissionsViewModel.onPermissionToggled(isChecked, permissionType)
    }
//    #endregion

    fun collectSwitchStates() {
        // Keys are the integer PermissionType.type values. A null switch adds no entry, so the map
        // can hold fewer than five values.
        val states = HashMap<Int, Boolean>()
        mailSwitch?.let { states[Enums.PermissionType.TYPE_MAIL.type] = it.isChecked() }
        pushSwitch?.let { states[Enums.PermissionType.TYPE_PUSH.type] = it.isChecked() }
        smsSwitch?.let { states[Enums.PermissionType.TYPE_SMS.type] = it.isChecked() }
        phoneSwitch?.let { states[Enums.PermissionType.TYPE_PHONE.type] = it.isChecked() }
        recommendationConsentSwitch?.let { states[Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT.type] = it.isChecked() }

        permissionsViewModel.onPermissionStatusesReceived(states)
    }

    fun setScreenTexts(screenTitle: String?, informingText: String?) {
        // The title goes through the toolbar's showLogoOrTitle, and a null informing text is
        // assigned unchanged.
        getToolbar().showLogoOrTitle(screenTitle)
        informingView?.text = informingText
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Any return from request 3008 turns the push switch on through
        // setCheckedAndNotify.
        if (requestCode == 3008) {
            pushSwitch?.setCheckedAndNotify(true)
        }
    }

}
