/*
 * Profile header that inflates its layout into itself and shows a client's name, email, phone
 * (gsm) text, avatar and email-verified badge. Taps on its rows are forwarded to a
 * ProfileInfoClickListener set through setOnProfileClickListener. There are two bind paths.
 * bindClientData refreshes everything, including the avatar and the gsm row state.
 * updateClientData refreshes the texts and badge, and on null input falls back to
 * restoreClientData. Both paths share the clientData field. setAsAnonymous swaps the personal info
 * block for the sign-in layout, and no method here swaps it back.
 */
package com.dorvano.profile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.profile.databinding.LayoutProfileinfoBinding
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import androidx.constraintlayout.widget.ConstraintLayout

class ProfileInfoView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated children directly into this
     * ConstraintLayout.
     */
    private val binding =
        LayoutProfileinfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setOnProfileClickListener is called; taps before then do nothing.
     */
    private var clickListener: ProfileInfoClickListener? = null
    /**
     * Written only by saveCurrentInfo; nothing in this class reads savedName or savedGsm.
     */
    private var savedName: String? = null
    private var savedGsm: String? = null
    /**
     * Last client bound here. restoreClientData reads it to redraw the texts when updateClientData
     * receives null.
     */
    var clientData: ClientData? = null

    init {
        // Full width and content height by default; a parent that adds this view with its own
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Listeners are attached once here. Each one reads clickListener at tap time, so a
        // listener set later still receives taps.
        bindClickListeners()
    }

    private fun onGsmClick() {
        clickListener?.onEditProfileClicked()
    }

    private fun onEmailClick() {
        clickListener?.onNameClicked()
    }

    private fun onSignInClick() {
        clickListener?.onEmailClicked()
    }

    private fun onPersonalInfoClick() {
        clickListener?.onGsmClicked()
    }

    /**
     * Only status 1 shows the verified image; every other value, such as 0, hides it.
     */
    private fun setEmailVerificationUI(status: Int) {
        with(binding.emailVerifiedImage) {
            if (status == 1) {
                setVisible()
            } else {
                setGone()
            }
        }
    }

    /**
     * When the gsm row is disabled, it stops reacting to clicks and focus, and its arrow is
     * hidden.
     */
    private fun setGsmSectionUi(isGsmEnabled: Boolean) {
        with(binding.gsmLayout) {
            isClickable = isGsmEnabled
            isFocusable = isGsmEnabled
        }
        with(binding.profileImageMenuArrowGsm) {
            setVisibleOrGoneFlag(isGsmEnabled)
        }
    }

    /**
     * A null URL leaves the current avatar unchanged. The request is submitted without a view
     * target, so the listener sets the image itself.
     */
    private fun setProfilePic(picUrl: String?) {
        picUrl?.let {
            Glide.with(context)
                .load(it)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.avatarImage.setImageDrawable(resource)
                        // Returning true marks the result as handled, so Glide does not deliver it
                        // anywhere else.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure nothing is drawn, so the previous avatar stays visible.
                        return true
                    }

                }).submit()
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            fullNameLayout.setOnClickListener { onPersonalInfoClick() }
            emailLayout.setOnClickListener { onEmailClick() }
            signInMenuItem.setOnClickListener { onSignInClick() }
            gsmLayout.setOnClickListener { onGsmClick() }
        }
    }

    /**
     * With a null client, no views change, but clientData is still set to null. A later
     * updateClientData(null) then has nothing to restore.
     */
    fun bindClientData(client: ClientData?, formattedGsm: String) {
        client?.let {
            binding.fullNameText.setText(it.name)
            binding.emailText.setText(it.email)
            binding.gsmText.setText(formattedGsm)
            setProfilePic(client.picURL)
            setEmailVerificationUI(client.emailVerificationStatus)
            setGsmSectionUi(client.isGsmEnabled)
        }
        clientData = client
        invalidate()
    }

    /**
     * Copies the texts currently shown in the name and email fields.
     */
    fun saveCurrentInfo() {
        savedName = binding.fullNameText.text.toString()
        savedGsm = binding.emailText.text.toString()
    }

    /**
     * Unlike bindClientData, this leaves the avatar and gsm row state alone, and it changes the
     * gsm text only when formattedGsm is non-null. With null input, the previously stored
     * clientData is redrawn instead.
     */
    fun updateClientData(clientData: ClientData?) {
        clientData?.let {
            binding.fullNameText.setText(it.name)
            binding.emailText.setText(it.email)
            it.formattedGsm?.let { gsm ->
                binding.gsmText.setText(gsm)
            }
            this@ProfileInfoView.clientData = it
            setEmailVerificationUI(it.emailVerificationStatus)

        } ?: restoreClientData()

    }

    fun setAsAnonymous() {
        binding.signInLayout.setVisible()
        binding.personalInfoHolder.setGone()
    }

    fun setOnProfileClickListener(listener: ProfileInfoClickListener) {
        clickListener = listener
    }

    /**
     * With no stored clientData, nothing happens. Otherwise the name and email are redrawn and
     * then copied by saveCurrentInfo.
     */
    fun restoreClientData() {
        clientData?.let {
            binding.fullNameText.setText(it.name)
            binding.emailText.setText(it.email)
            saveCurrentInfo()
        }
    }

}
