/*
 * A ConstraintLayout that shows a client's profile and lets the user edit the name and e-mail in
 * place. It also shows the phone text, a picture, activation and e-mail verification controls, and
 * a wallet or wallet-promo section. The host pushes data in through bindClient or
 * bindClientDetails and the wallet methods, and hears back through a single ProfileClickListener.
 * Entering edit mode snapshots both fields into savedName and savedEmail, exiting restores them
 * from that snapshot, and saving overwrites the snapshot before notifying the listener. Two text
 * watchers report every change together with the saved values, so the listener can compare them.
 */
package com.dorvano.common.feature.profile.clientinfo

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.R
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.databinding.ViewProfileInfoBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.zaltario.extensions.throttledClick

/**
 * Takes an AttributeSet so it can be inflated from XML.
 */
class GAProfileInfoView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views directly under this layout.
     */
    private val binding: ViewProfileInfoBinding = ViewProfileInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Together with savedEmail, this is the snapshot written by rememberFields and read back by
     * restoreFields() when editing is cancelled.
     */
    private var savedName: String? = null

    private var savedEmail: String? = null
    /**
     * Every callback goes through a safe call, so user actions do nothing until
     * setOnProfileClickListener has run.
     */
    private var listener: ProfileClickListener? = null

    /**
     * The last bound client, read by restoreFields(full = true) and by updateResendVisibility for
     * the verification status.
     */
    private var client: ClientBO? = null

    /**
     * Flipped only by toggleEditMode, after the enter or exit step has run.
     */
    private var _isEditing: Boolean = false

    interface ProfileClickListener {
        fun onSaveProfile(name: String, email: String)
        fun onVerifyClicked()
        fun onActivateClicked(gsm: String)
        fun onSignInClicked()
        fun onEditStarted()
        fun onEditEnded()

        /**
         * Receives current and saved values side by side, so a listener can tell whether the form
         * differs from the last snapshot.
         */
        fun onProfileChanged(email: String?, savedEmail: String?, name: String?, savedName: String?)
        fun onWalletClicked()
        fun onCreateWalletClicked()
    }

    private val emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = hideResendViews()
        override fun afterTextChanged(s: Editable) {
            updateResendVisibility(s)
            listener?.onProfileChanged(
                s.toString(),
                savedEmail,
                binding.nameField.text.toString(),
                savedName
            )
        }
    }

    /**
     * Reports name edits the same way but leaves the resend views alone.
     */
    private val nameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            listener?.onProfileChanged(
                binding.emailField.text.toString(),
                savedEmail,
                s.toString(),
                savedName
            )
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Listeners are attached once here, so the watchers are already active when bindClient
        // first calls setText.
        setupListeners()
    }

    /**
     * With full = true, the fields are reset from the bound client and re-snapshotted, and nothing
     * happens if no client is bound. Otherwise the fields get the last snapshot, which discards
     * unsaved edits.
     */
    private fun restoreFields(full: Boolean = false) {
        if (full) {
            client?.let { client ->
                binding.nameField.setText(client.name)
                binding.emailField.setText(client.email)
                rememberFields()
            }
        } else {
            binding.nameField.setText(savedName)
            binding.emailField.setText(savedEmail)
        }
    }

    private fun setupListeners() {
        binding.emailField.addTextChangedListener(emailWatcher)
        binding.nameField.addTextChangedListener(nameWatcher)
        binding.profileSignInConstraintLayout.setOnClickListener(::onSignInClick)
        binding.btnEdit.setOnClickListener(::onEditToggleClick)
        binding.btnSave.setOnClickListener(::onSaveClick)
        // The wallet views use throttledClick, while the sign-in, edit and save views take plain
        // click listeners.
        binding.profileCreateWalletBannerView.throttledClick {
            listener?.onCreateWalletClicked()
        }
        binding.profileWalletConstraintLayout.throttledClick {
            listener?.onWalletClicked()
        }
    }

    /**
     * Attached only by setActivateButton, and only while the client is not activated.
     */
    private fun onActivateClick(view: View) {
        listener?.onActivateClicked(binding.gsm.text.toString())
    }

    private fun onVerifyClick(view: View) {
        listener?.onVerifyClicked()
    }

    private fun onSignInClick(view: View) {
        listener?.onSignInClicked()
    }

    private fun onEditToggleClick(view: View) = toggleEditMode()

    /**
     * The snapshot is taken before the callback, so a later cancel restores the submitted values
     * rather than the pre-edit ones. Edit mode itself stays on.
     */
    private fun onSaveClick(view: View) {
        rememberFields()
        listener?.onSaveProfile(
            binding.nameField.text.toString(),
            binding.emailField.text.toString()
        )
    }

    /**
     * Toggles both enabled state and focusability, so a locked field can't be focused by touch
     * either.
     */
    private fun setViewEditable(v: View?, editable: Boolean) {
        v?.apply {
            isEnabled = editable
            isFocusable = editable
            isFocusableInTouchMode = editable
        }
    }

    // Shows the matching verification view again once the e-mail is back to the saved value
    private fun updateResendVisibility(s: Editable) {
        when {
            // There is no else branch: statuses other than 1 and 2, or a text that differs from
            // savedEmail, leave both views as hideResendViews left them.
            savedEmail == s.toString() && client?.emailVerificationStatus == 1 -> binding.profileResendIconImageButton.show()
            savedEmail == s.toString() && client?.emailVerificationStatus == 2 -> binding.profileResendButton.show()
        }
    }

    private fun shakeFields() {
        // A single Animation instance is started on both fields, so they shake together.
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake_animation)
        binding.emailField.startAnimation(shake)
        binding.nameField.startAnimation(shake)
    }

    private fun rememberFields() {
        savedName = binding.nameField.text.toString()
        savedEmail = binding.emailField.text.toString()
    }

    /**
     * Locks the wallet views while the fields are editable. It disables save before snapshotting,
     * so save starts off until enableSaveButton is called.
     */
    private fun enterEditMode() {
        setViewEditable(binding.nameField, true)
        setViewEditable(binding.emailField, true)

        setViewEditable(binding.profileCreateWalletBannerView, false)
        setViewEditable(binding.profileWalletConstraintLayout, false)

        binding.emailField.apply {
            requestFocus()
            // Puts the cursor at the end of the existing e-mail text.
            text?.let { setSelection(it.length) }
        }

        disableSaveButton()
        rememberFields()
        shakeFields()
        binding.profileEditSaveButtonFramelayout.show()
        binding.btnEdit.setImageResource(R.drawable.ic_round_close)
        binding.btnEdit.contentDescription = context.getString(R.string.cancel)
        listener?.onEditStarted()
    }

    /**
     * Reverses enterEditMode: the fields are locked, the wallet views are unlocked, and
     * restoreFields() drops any unsaved text.
     */
    private fun exitEditMode() {
        setViewEditable(binding.nameField, false)
        setViewEditable(binding.emailField, false)

        setViewEditable(binding.profileCreateWalletBannerView, true)
        setViewEditable(binding.profileWalletConstraintLayout, true)

        // Focus requests move focus off the now-locked fields. If both views are focusable, the
        // banner, requested last, keeps it.
        binding.profileWalletConstraintLayout.requestFocus()
        binding.profileCreateWalletBannerView.requestFocus()

        restoreFields()

        binding.profileEditSaveButtonFramelayout.hide()
        binding.btnEdit.setImageResource(R.drawable.ic_profile_disabled_edit)
        binding.btnEdit.contentDescription = context.getString(R.string.edit_profile)
        listener?.onEditEnded()
    }

    /**
     * An activated client gets the button removed from layout and its click listener cleared.
     */
    private fun setActivateButton(isActivated: Boolean) {
        with(binding.btnActivate) {
            if (!isActivated) {
                visibility = View.VISIBLE
                setOnClickListener(::onActivateClick)
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    /**
     * A null URL leaves the current picture in place.
     */
    private fun setProfilePic(picURL: String?) {
        picURL?.let {
            val glideRequest = Glide.with(context).load(it)

            // Returning true from both callbacks tells Glide the listener has handled the outcome,
            // so no target is updated by Glide itself.
            glideRequest.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return true
                }

                // The drawable is set here directly, so the target is left untouched
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.imgProfile.setImageDrawable(resource)
                    return true
                }
            })

            // submit() starts the load without a view target, so the image reaches imgProfile only
            // through onResourceReady.
            glideRequest.submit()

        }
    }

    private fun hideResendViews() {
        binding.profileResendIconImageButton.hide()
        binding.profileResendButton.hide()
    }

    /**
     * Swaps the personal-info section for the sign-in prompt and its shadow.
     */
    fun showSignInPrompt() {
        binding.profileSignInConstraintLayout.show()
        binding.profileSignInBelowShadow.show()
        binding.profilePersonalInfoSectionConstraintLayout.hide()
    }

    /**
     * Status 1 shows only the icon button; status 2 shows the text button with the given text and
     * a verify click. Any other status hides both views and clears the click.
     */
    fun updateVerificationButton(text: String?, status: Int) {
        with(binding.profileResendIconImageButton) {
            if (status == 1) show() else hide()
        }
        with(binding.profileResendButton) {
            if (status == 2) {
                this.text = text
                show()
                setOnClickListener(::onVerifyClick)
            } else {
                hide()
                setOnClickListener(null)
            }
        }
    }

    fun disableSaveButton() {
        binding.btnSave.isEnabled = false
    }

    fun enableSaveButton() {
        binding.btnSave.isEnabled = true
    }


    /**
     * With a null client the views keep their old values, but the stored client becomes null, so
     * restoreFields(full = true) then does nothing.
     */
    fun bindClient(client: ClientBO?, formattedGsm: String) {

        client?.let {

            binding.nameField.setText(it.name)
            binding.emailField.setText(it.email)

            binding.gsm.text = formattedGsm

            setProfilePic(it.picURL)

            setActivateButton(it.isActivated)
            updateVerificationButton(
                it.emailVerificationStatusMessage,
                it.emailVerificationStatus
            )
        }

        this.client = client

    }

    fun setOnProfileClickListener(listener: ProfileClickListener) {
        this.listener = listener
    }

    /**
     * The non-null string is loaded by Glide as the banner image, after the wallet layout is
     * switched to promo mode.
     */
    fun setWalletPromo(it: String?) {
        it?.let {
            with(binding) {
                profileFullNameDivider.hide()
                profileWalletFrameLayout.hide()
                profileWalletLayout.show()
                profileCreateWalletBannerView.show()
            }

            Glide.with(context).load(it).into(binding.profileCreateWalletBannerView)
        }
    }


    /**
     * Performs the same steps as bindClient.
     */
    fun bindClientDetails(client: ClientBO?, formattedGsm: String) {

        client?.let {

            binding.nameField.setText(it.name)
            binding.emailField.setText(it.email)

            binding.gsm.text = formattedGsm

            setProfilePic(it.picURL)

            setActivateButton(it.isActivated)
            updateVerificationButton(
                it.emailVerificationStatusMessage,
                it.emailVerificationStatus
            )
        }

        this.client = client

    }

    /**
     * A null result resets the fields from the previously bound client and re-snapshots them.
     * Otherwise the new values and status message are shown and stored. The resend button is shown
     * without checking the status.
     */
    fun updateClientAfterSave(updatedClient: ClientBO?) {

        if (updatedClient == null) {

            restoreFields(full = true)
        } else {

            binding.nameField.setText(updatedClient.name)
            binding.emailField.setText(updatedClient.email)
            binding.profileResendButton.show()
            binding.profileResendButton.text = updatedClient.emailVerificationStatusMessage
            client = updatedClient
        }
        // The fields are locked here, but _isEditing is unchanged, so the next toggleEditMode call
        // runs exitEditMode.
        setViewEditable(binding.nameField, false)
        setViewEditable(binding.emailField, false)
    }

    /**
     * Each call alternates between entering and exiting, starting with enter because _isEditing
     * begins false.
     */
    fun toggleEditMode() {
        if (!_isEditing) enterEditMode() else exitEditMode()
        _isEditing = !_isEditing
    }

    /**
     * Hides both wallet variants and brings back the divider they replace.
     */
    fun hideWalletPromo() {

        binding.apply {
            profileFullNameDivider.show()
            profileCreateWalletBannerView.hide()
            profileWalletLayout.hide()
            profileWalletFrameLayout.hide()
        }
    }

    fun showWalletInfo(
        walletId: String?,
        balance: String?,
        credit: String?
    ) {
        // A null walletId leaves the wallet section unchanged. Otherwise the divider and promo
        // banner are hidden and the wallet frame is shown.
        walletId?.let {

            with(binding) {
                profileFullNameDivider.hide()
                profileCreateWalletBannerView.hide()
                profileWalletLayout.show()
                profileWalletFrameLayout.show()
                tvWalletName.text = walletId
                tvWalletId.text = credit
            }
            // The balance value is passed to Glide as the image source for imgWallet.
            Glide.with(context).load(balance).into(binding.imgWallet)
        }

    }

}
