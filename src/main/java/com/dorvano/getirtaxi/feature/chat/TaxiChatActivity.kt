/*
 * Hosts the chat screen for one trip: it reads the trip id from the launching intent, starts the
 * conversation and socket through the view model, then renders whatever the view model's flows
 * emit. User actions (send, tap a recommended message, call the driver, toggle original text,
 * scroll to the top) are forwarded to the view model, and its one-off events decide loading state,
 * clearing input, scrolling or finishing with a result code. The binding must be inflated before
 * the observers and views are set up, and the menu item only exists after the menu is created.
 */
package com.dorvano.getirtaxi.feature.chat

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.ActivityTaxiChatBinding
import com.dorvano.getirtaxi.common.extensions.collectFlow
import com.dorvano.getirtaxi.common.extensions.hideKeyboard
import com.dorvano.getirtaxi.common.itemdecoration.VerticalSpacingToFirstItemDecoration
import com.dorvano.getirtaxi.common.notification.LifecycleCoordinator
import com.dorvano.getirtaxi.common.notification.TaxiChatLifecycleCoordinator
import com.dorvano.getirtaxi.feature.chat.adapter.activemessage.TaxiActiveChatMessageAdapter
import com.dorvano.getirtaxi.feature.chat.adapter.recommendedmessage.TaxiRecommendedChatMessageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class TaxiChatActivity : Hilt_TaxiChatActivity(), MenuProvider {
    private lateinit var binding: ActivityTaxiChatBinding
    val viewModel: TaxiChatViewModel by viewModels()

    @Inject
    @TaxiChatLifecycleCoordinator
    lateinit var taxiChatLifecycleCoordinator: LifecycleCoordinator

    private val activeMessageAdapter = TaxiActiveChatMessageAdapter()
    /**
     * Recommended taps pass their template id and an explicit false flag, unlike the send button,
     * which passes only the typed text.
     */
    private val recommendedMessageAdapter = TaxiRecommendedChatMessageAdapter { text, templateId ->
        viewModel.sendMessage(text, templateId, false)
    }

    /**
     * The dial runs only when the permission is granted; a denial does nothing.
     */
    private val callPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            dialPhone()
        }
    }

    /**
     * Null until onCreateMenu runs, so every safe-call update on it before then is skipped.
     */
    private var see_original_menu_item: MenuItem? = null

    override fun setupContent() {
        binding = ActivityTaxiChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * A missing "trip_id" closes the screen, but finish() does not return early, so onCreate still
     * runs the remaining setup steps.
     */
    private fun loadTripFromIntent() {
        val tripId = intent.extras?.getString("trip_id")
        if (tripId != null){
            viewModel.startConversation(tripId)
        }else{
            finish()
        }
    }

    /**
     * If the view model has no driver contact, nothing is started.
     */
    fun dialPhone() {
        viewModel.getDriverContact()?.let { phone ->
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
                startActivity(this)
            }
        }
    }

    private fun initObservers() {
        // Registering the coordinator ties it to this activity's lifecycle events.
        lifecycle.addObserver(taxiChatLifecycleCoordinator)

        collectFlow(viewModel.events) { event ->
            when (event) {
                is TaxiChatViewModel.Event.Loading -> {
                    if (event.isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
                is TaxiChatViewModel.Event.Prompt -> {
                    onHandlePrompt(event.promptModel)
                }

                TaxiChatViewModel.Event.MessageSent -> {
                    binding.chatEditText.text.clear()
                }

                // Lost connection and cancellation finish with their own result codes (1002 and
                // 1001); FinishWithResult uses the default RESULT_OK.
                TaxiChatViewModel.Event.NetworkConnectionLost -> finishWithResult(1002)
                TaxiChatViewModel.Event.ConversationEndWithCancellation -> finishWithResult(1001)
                TaxiChatViewModel.Event.FinishWithResult -> finishWithResult()
                TaxiChatViewModel.Event.ScrollToBottomOfMessages -> scrollToBottom()
            }
        }

        collectFlow(viewModel.recommendedMessages) {
            // A null list hides the recommendations row, and submitting null empties the adapter.
            binding.recommendedMessagesRecyclerView.isVisible = it != null
            recommendedMessageAdapter.submitList(it)
        }

        collectFlow(viewModel.activeMessages) {
            // The callback runs once the adapter has committed the new list, so the view model
            // learns when the displayed messages match its state.
            activeMessageAdapter.submitList(it) {
                viewModel.onMessageUpdateCompleted()
            }
        }

        collectFlow(viewModel.conversationDetails) {
            // The toggle shows only when the conversation is marked translatable and the language
            // is English; null details hide it.
            val isTranslatable = it?.isTranslatable == true && viewModel.isEnglishLanguage()
            see_original_menu_item?.isVisible = isTranslatable

            binding.titleToolbar.text = it?.driver?.name
            binding.textStartConversation.text = it?.texts?.startChat

            // Applied only when a max length is configured, and it replaces any filters the field
            // already had.
            it?.optionsConfig?.textMaxLength?.let { maxLength ->
                binding.chatEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        collectFlow(viewModel.startChatText) {
            binding.textStartConversation.text = it
            binding.textStartConversation.isGone =  it.isNullOrEmpty()
        }

        // Waits half a second before updating the title; true shows the translation label, false
        // the original label.
        collectFlow(viewModel.showOriginalMessages) { showOriginal ->
            delay(500)
            see_original_menu_item?.title = if (showOriginal) {
                getString(R.string.see_translation)
            } else {
                getString(R.string.see_original)
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_chat, menu)
        see_original_menu_item = menu.findItem(R.id.item_see_original)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Only the original/translation toggle is handled; returning false leaves other items
            // to other handlers.
            R.id.item_see_original -> {
                viewModel.toggleShowOriginalMessages()
                true
            }
            else -> {
                false
            }
        }
    }

    fun finishWithResult(result: Int = RESULT_OK) {
        setResult(result)
        finish()
    }

    /**
     * Fires on every scroll callback while the first item is visible, so getHistory can be called
     * many times during one scroll.
     */
    fun getMessagesScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    viewModel.getHistory()
                }
            }
        }
    }

    fun setupRecyclerViews() {
        setupToolbar()

        binding.messagesRecyclerView.apply {
            adapter = activeMessageAdapter
            addItemDecoration(VerticalSpacingToFirstItemDecoration(24.dpToPx()))

            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            addOnScrollListener(getMessagesScrollListener(layoutManager))

            // Parameter five is the new bottom and nine the old one; a smaller bottom means the
            // list got shorter, and the view then jumps back to the last message.
            addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) {
                    scrollToBottom()
                }
            }
        }

        binding.recommendedMessagesRecyclerView.adapter = recommendedMessageAdapter

        binding.sendButton.setOnClickListener {
            viewModel.sendMessage(binding.chatEditText.text.toString())
        }

        binding.buttonCallTaxiDriver.setOnClickListener {
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }

        // Registering here makes onCreateMenu and onMenuItemSelected take part in this activity's
        // menu.
        addMenuProvider(this@TaxiChatActivity)
    }

    /**
     * Posting delays the scroll until after pending layout. With 5 items the target is position 4;
     * with one item the target is 0, which fails the check, so no scroll happens.
     */
    fun scrollToBottom() {
        binding.messagesRecyclerView.post {
            val lastMessagePosition = activeMessageAdapter.itemCount - 1
            if (lastMessagePosition > 0) {
                binding.messagesRecyclerView.scrollToPosition(lastMessagePosition)
            }
        }
    }

    /**
     * Order matters: observers need the binding and view model, the views are wired next, and the
     * socket connects last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadTripFromIntent()
        initObservers()
        setupRecyclerViews()
        viewModel.connectSocket()
        viewModel.logScreenViewed()
    }

    companion object
}
