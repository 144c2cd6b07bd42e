/*
 * Shows a quick-reply screen over pending message notifications, where the user can page through
 * the messages, type a text reply or hold a button to record a voice reply to one peer. onCreate
 * decodes the peer from the launching intent, then initViews builds the header, the input and
 * recording controls and the pager, in that order, because the header and the action button read
 * the peer and the pending list. onResume obtains the voice-capture actor ref in eventBus, which
 * beginRecording, stopRecording and finishAndDispatch all send to. The recording flag ties the
 * touch handler to those two methods so that a capture starts and stops once per gesture. Sending
 * text or a long enough voice capture marks the peer read and closes the screen.
 */
package im.diyalog.sdk.core;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.DiyalogStyle;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.KeyboardHelper;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.util.ViewUtils;
import im.diyalog.sdk.view.TintImageView;
import im.diyalog.sdk.view.avatar.AvatarView;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import unnamed.MessageNotification;
import unnamed.EmptyArg;
import unnamed.ReplyPagerAdapter;
import unnamed.ContentType;
import unnamed.KeyGroupKind;
import unnamed.Log2;
import unnamed.VoiceCaptureActor;
import unnamed.ActorFactory;
import unnamed.Peer;
import unnamed.NamedFactory;
import unnamed.ActorRef;
import unnamed.StatusModel;
import unnamed.InviteLinkIntents;
import unnamed.Group2;
import unnamed.DispatcherRegistry;
import unnamed.MessageNotifier;

public class DirectReplyActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Opens the full conversation with the peer and then closes this screen; its label switches
     * between view and listen in updateActionButton.
     */
    public Button viewButton;

    public Button closeButton;

    /**
     * Pending MessageNotification objects shown by the pager; the page index is used directly as
     * an index into this list.
     */
    public List items;

    public ReplyPagerAdapter adapter;

    /**
     * Decoded from the "peer" intent extra in onCreate; the header, the typing notice, sending and
     * marking read all use it.
     */
    public Peer peer;

    public ViewPager pager;

    public EditText replyInput;

    public TintImageView sendButton;

    public AvatarView avatarView;

    public View rootView;

    public KeyboardHelper keyboardHelper;

    public ImageView emojiButton;

    /**
     * Ref to the voice-capture actor, set in each onResume; recording start and stop messages and
     * the close signal all go through it.
     */
    public ActorRef eventBus;

    public View audioContainer;
    public TextView audioTimerView;
    public View audioSlide;
    public View recordPoint;
    public ImageView recordButton;

    public ImageView leftArrow;

    public ImageView rightArrow;

    public TextView messageCountText;

    public LinearLayout messageCountContainer;

    public View messageCountDivider;

    /**
     * True from a successful beginRecording until stopRecording, so repeated touch events cannot
     * start or stop a capture twice.
     */
    public boolean recording;

    /**
     * Temp file the current capture writes to; onCaptureFinished sends this same name, so it must
     * not change while recording.
     */
    public String voiceFileName;

    /**
     * X where the press on the record button began; the slide distance is measured leftward from
     * here.
     */
    public int touchStartX;
    /**
     * Leftward slide in pixels past which the capture is cancelled, 180 scaled by screen density.
     */
    public int slideLimit;

    public final void initViews() {

        closeButton = findViewById(R.id.btn_Reply_close);
        viewButton = findViewById(R.id.btn_Reply_view);

        // Starts the conversation screen before finishing, so closing this one does not end the
        // flow.
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = InviteLinkIntents.openDialog(peer, false, DirectReplyActivity.this);
                startActivity(intent);
                finishAndDispatch();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndDispatch();
            }
        });

        // Header first because it may finish early when the peer is unknown; the input and pager
        // are still built afterwards since finish only schedules closing.
        bindHeader();
        initInputViews();
        initPager();
    }

    public final void bindHeader() {

        LinearLayout titleContainer = findViewById(R.id.replayTitleContainer);
        TextView title = findViewById(R.id.replyUserName);

        TextView subtitle = findViewById(R.id.replySubtitle);
        avatarView = findViewById(R.id.replyAvatarPreview);
        avatarView.init(Screen.dp(32.0F), 18.0F);

        // A toolbar colour of 0 counts as unset, so the layout's own background stays.
        if (DiyalogEngine.diyalogInstance().style.getToolBarColor() != 0) {
            titleContainer.setBackgroundDrawable(new ColorDrawable(DiyalogEngine.diyalogInstance().style.getToolBarColor()));
        }

        // Private peers show name, presence and avatar; group peers show name, member and online
        // counts and avatar; if the user or group is not found the screen closes without binding.
        if (peer.getPeerType() == KeyGroupKind.PRIVATE) {
            StatusModel statusModel = DiyalogEngineMessenger.users().get(peer.getPeerId());
            if (statusModel == null) {
                finish();
                return;
            }
            title.setText(statusModel.getName().get());
            subtitle.setText(DiyalogEngineMessenger.messenger().getFormatter().formatPresence(statusModel.getPresence().get(), statusModel.getSex()));
            avatarView.bind(statusModel.getAvatar().get(), statusModel.getName().get(), statusModel.getId());

        } else if (peer.getPeerType() == KeyGroupKind.GROUP) {
            Group2 group = DiyalogEngineMessenger.groups().get(peer.getPeerId());
            if (group == null) {
                finish();
                return;
            }

            title.setText(group.getName().get());

            // Counts are shown only when the current user is a member; otherwise the subtitle is
            // removed from the layout.
            boolean isMembersVisible = group.isMember().get();
            int online = group.getOnlineCount().get();
            HashSet<Integer> members = group.getMembers().get();

            if (isMembersVisible) {

                subtitle.setVisibility(View.VISIBLE);

                // With nobody online only the tinted member count appears; for example 5 members
                // and 2 online gives the tinted member text plus ", " followed by the untinted
                // online text.
                if (online <= 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(DiyalogEngineMessenger.messenger().getFormatter().formatMembersCount(members.size()));
                    builder.setSpan(new ForegroundColorSpan(0xB7FFFFFF), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    subtitle.setText(builder);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(DiyalogEngineMessenger.messenger().getFormatter().formatMembersCount(members.size()) + ", ");
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at
                    // its end, so the online count appended next stays outside the tint.
                    builder.setSpan(new ForegroundColorSpan(0xB7FFFFFF), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(DiyalogEngineMessenger.messenger().getFormatter().formatOnlineCount(online));
                    subtitle.setText(builder);
                }
            } else {
                subtitle.setVisibility(View.GONE);
            }

            avatarView.bind(group.getAvatar().get(), group.getName().get(), group.getId());
        }
    }

    public final void initInputViews() {

        DiyalogStyle style = DiyalogEngine.diyalogInstance().style;

        replyInput = findViewById(R.id.edt_Reply);
        replyInput.setTextColor(style.getTextPrimaryColor());
        replyInput.setHintTextColor(style.getTextHintColor());
        // A hardware Enter key sends only when the messenger has send-by-Enter enabled; otherwise
        // returning false lets Enter reach the field.
        replyInput.setOnKeyListener(
                new View.OnKeyListener() {
                    public boolean onKey(View view, int keyCode, KeyEvent event) {
                        if (DiyalogEngineMessenger.messenger().isSendByEnterEnabled()) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                    sendReply();
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });

        replyInput.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Both the Send and Done IME actions send; with send-by-Enter, an
                        // unspecified action (0) carrying a key-down event (action 0) also sends,
                        // while a null event is skipped.
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            sendReply();
                            return true;
                        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                            sendReply();
                            return true;
                        } else if (DiyalogEngineMessenger.messenger().isSendByEnterEnabled()) {
                            if (event != null && actionId == 0 && event.getAction() == 0) {
                                sendReply();
                                return true;
                            }
                        }

                        return false;
                    }
                });

        sendButton = findViewById(R.id.ib_send);
        sendButton.setResource(R.drawable.conv_send);
        sendButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendReply();
                    }
                });

        rootView = findViewById(R.id.root_view);

        emojiButton = findViewById(R.id.ib_emoji);

        // The keyboard is asked to show at once so the user can type straight away; onResume asks
        // again after focusing the field.
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setImeVisibility(replyInput, true);

        replyInput.addTextChangedListener(new ReplyTextWatcher());

        // Converts 180 to pixels; at density 2.0 the limit is 360 px.
        slideLimit = (int) (180 * Screen.getDensity());
        audioContainer = findViewById(R.id.audioContainer);
        audioTimerView = findViewById(R.id.audioTimer);
        audioSlide = findViewById(R.id.audioSlide);
        recordPoint = findViewById(R.id.record_point);
        recordButton = findViewById(R.id.record_btn);
        recordButton.setVisibility(View.VISIBLE);

        // Press starts a capture, lift sends it, and a drag left beyond slideLimit cancels it;
        // returning true keeps all later events of the gesture coming to this button.
        recordButton.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (!recording) {
                                beginRecording();
                                touchStartX = (int) event.getX();
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (recording) {
                                stopRecording(false);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (recording) {
                                // Rightward drags clamp to 0; for example a start at 500 and a
                                // finger at 100 gives 400, which is past a 360 px limit and
                                // cancels, while 200 only moves the slide hint.
                                int distance = touchStartX - (int) event.getX();
                                if (distance < 0) {
                                    distance = 0;
                                }
                                if (distance > slideLimit) {
                                    stopRecording(true);
                                } else {
                                    slideAudioView(distance);
                                }
                            }
                        }
                        return true;
                    }
                });
    }

    public final void initPager() {
        // items points to the same list MessageNotifier.pendingMessages refers to at this moment,
        // so the counter and action button follow that list.
        items = MessageNotifier.pendingMessages;

        pager = findViewById(R.id.pagerReply);

        messageCountText = findViewById(R.id.txt_message_count);
        leftArrow = findViewById(R.id.txt_message_count_leftArrow);
        rightArrow = findViewById(R.id.txt_message_count_RightArrow);
        messageCountDivider = findViewById(R.id.messagecountDivider);
        messageCountContainer = findViewById(R.id.messagecountContainer);

        adapter = new ReplyPagerAdapter(this, items);
        pager.setAdapter(adapter);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        pager.setOnPageChangeListener(this);

        // The counter starts at the first page, for example "1/3"; onPageSelected keeps it
        // current.
        messageCountText.setText("1/" + items.size());

        // With a single message there is nothing to page through, so the counter row and its
        // divider are hidden.
        if (items.size() == 1) {
            messageCountDivider.setVisibility(View.GONE);
            messageCountContainer.setVisibility(View.GONE);
        } else {
            messageCountDivider.setVisibility(View.VISIBLE);
            messageCountContainer.setVisibility(View.VISIBLE);
        }

        // Reads items.get(0), so the reply list must hold at least one MessageNotification when the activity
        // opens.
        updateActionButton(0);

        // The arrows move the pager one page, the same as a swipe, which then calls
        // onPageSelected.
        leftArrow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pager.arrowScroll(View.FOCUS_LEFT);
                    }
                });

        rightArrow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pager.arrowScroll(View.FOCUS_RIGHT);
                    }
                });
    }

    @Override
    public void attachBaseContext(Context context) {
        // When the SDK has an app language set, the base context is replaced by one carrying that
        // language so this screen's resources load in it.
        if (DiyalogEngine.diyalogInstance().getApplicationLanguage() != null) {
            super.attachBaseContext(DiyalogEngine.diyalogInstance()
                    .setApplicationLanguage(context, DiyalogEngine.diyalogInstance().getApplicationLanguage()));
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.direct_reply_layout);

        // The peer arrives as a Base64 string of Peer bytes, decoded with default Base64 flags; a
        // decoding IOException is only printed.
        String peer = getIntent().getStringExtra("peer");

        if (peer != null) {
            try {
                this.peer = Peer.fromBytes(Base64.decode(peer, 0));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        initViews();
        try {
            // Any SWITCH_ACCOUNT broadcast closes this screen; RECEIVER_NOT_EXPORTED restricts the
            // receiver to broadcasts from this app, and registration errors are only printed.
            IntentFilter filter = new IntentFilter("SWITCH_ACCOUNT");
            registerReceiver(switchAccountReceiver,filter,RECEIVER_NOT_EXPORTED);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // avatarView is null if the views were never built, hence the check before unbinding.
        if (avatarView != null) {
            avatarView.unbind();
        }
        unregisterReceiver(switchAccountReceiver);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is reported, so each gesture counts as a single touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Inform the SDK about the recent user touch event
            DiyalogEngineMessenger.messenger().onUserPressedToDiyalog();
        }

        return super.dispatchTouchEvent(ev);
    }

    public void sendReply() {

        // The field is cleared before the empty check, so an empty send still resets it, and the
        // watcher then disables the send button.
        String reply = replyInput.getText().toString();
        replyInput.setText("");

        if (reply.length() == 0) {
            return;
        }

        // Hides the keyboard only when height does not exceed width, that is in landscape or on a
        // square screen, before the screen closes.
        if (getResources().getDisplayMetrics().heightPixels <= getResources().getDisplayMetrics().widthPixels) {
            keyboardHelper.setImeVisibility(replyInput, false);
            replyInput.clearFocus();
        }

        // The reply is sent, the peer's conversation is marked read, and then the screen closes.
        DiyalogEngineMessenger.messenger().sendTextMessage(peer, reply);
        DiyalogEngineMessenger.messenger().markRead(peer.getUniqueId());
        finishAndDispatch();
    }

    /**
     * Closes the screen and sends EmptyArg.INSTANCE to the voice-capture actor ref; both reply
     * paths and both buttons end here.
     */
    public final void finishAndDispatch() {
        finish();
        eventBus.send(EmptyArg.INSTANCE);
    }

    /**
     * Called from the text watcher: with text present the send button is tinted, enabled and
     * zoomed in while the record button zooms out; with none the two swap back.
     */
    public void updateSendButton(boolean hasSendDraft) {
        if (hasSendDraft) {
            sendButton.setTint(DiyalogEngine.diyalogInstance().style.getConvSendEnabledColor());
            sendButton.setEnabled(true);
            ViewUtils.zoomInView(sendButton);
            ViewUtils.zoomOutView(recordButton);
        } else {
            sendButton.setTint(DiyalogEngine.diyalogInstance().style.getConvSendDisabledColor());
            sendButton.setEnabled(false);
            ViewUtils.zoomInView(recordButton);
            ViewUtils.zoomOutView(sendButton);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Tells the messenger the conversation and the app are no longer in front; onResume
        // reports the app visible again.
        DiyalogEngineMessenger.messenger().onConversationClosed(peer);

        DiyalogEngineMessenger.messenger().onAppHidden();
    }

    @Override
    public void onResume() {
        super.onResume();

        DiyalogEngineMessenger.messenger().onAppVisible();

        // A new actor ref is obtained on every resume, named "voice_capture_dispatcher" at
        // "diyalog/voice_capture", and its callbacks reach this activity's views.
        eventBus = DispatcherRegistry.getInstance().dispatch(NamedFactory.of(new ActorFactory() {
            @Override
            public VoiceCaptureActor create() {
                return new VoiceCaptureActor(DirectReplyActivity.this, new VoiceCaptureActor.Callback() {
                    @Override
                    public void onDurationChanged(final long duration) {
                        // runOnUiThread makes the timer text update on the main thread whatever
                        // thread the callback runs on; the duration is divided by 1000 before
                        // formatting, for example 65400 shows as 65.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                audioTimerView.setText(DiyalogEngineMessenger.messenger().getFormatter().formatDuration((int) (duration / 1000L)));
                            }
                        });
                    }

                    @Override
                    public void onCaptureFinished(long duration) {
                        // A capture shorter than 1200 is neither sent nor closes the screen, so a
                        // quick tap on the record button is dropped and the user stays here.
                        if (duration >= 1200L) {
                            DiyalogEngineMessenger.messenger().sendVoice(peer, (int) duration, voiceFileName);
                            DiyalogEngineMessenger.messenger().markRead(peer.getUniqueId());
                            finishAndDispatch();
                        }
                    }
                });
            }
        }).withName("voice_capture_dispatcher"), "diyalog/voice_capture");

        replyInput.requestFocus();
        keyboardHelper.setImeVisibility(replyInput, true);
    }

    /**
     * hasCancelled is true when the slide passed slideLimit and false when the finger lifted, and
     * is passed to the actor in the Stop message.
     */
    public final void stopRecording(boolean hasCancelled) {
        if (!recording) {
            return;
        }

        recording = false;

        ViewUtils.showView(replyInput);
        eventBus.send(new VoiceCaptureActor.Stop(hasCancelled));

        // The recording panel slides out to the right over 160 ms while the text field comes back
        // and takes focus.
        Animation animation = new TranslateAnimation(0, Screen.getWidth(), 0, 0);
        animation.setDuration(160);
        audioContainer.clearAnimation();
        audioContainer.setAnimation(animation);
        audioContainer.animate();
        audioContainer.setVisibility(View.GONE);
        replyInput.requestFocus();
    }

    /**
     * Zero duration makes the slide hint jump to -length at once, so it follows the finger; 0 puts
     * it back at rest.
     */
    public final void slideAudioView(int length) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(audioSlide, "translationX", new float[]{audioSlide.getX(), -length});
        animation.setDuration(0);
        animation.start();
    }

    public final void beginRecording() {

        // Both RECORD_AUDIO and VIBRATE must be granted (0 is PERMISSION_GRANTED); if either is
        // missing both are requested and this press does not record, so the user has to press
        // again.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.VIBRATE") != 0) {
            Log2.d("Permissions", "recordAudio - no permission :c");
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO", "android.permission.VIBRATE"}, 7);
            return;
        }

        if (recording) {
            return;
        }

        recording = true;

        ViewUtils.hideView(replyInput);
        ViewUtils.hideView(emojiButton);

        // A new temp file is created for each capture and its name goes both to the Start message
        // and to voiceFileName for sending later.
        voiceFileName = DiyalogEngine.diyalogInstance().getMessenger().createTempFile("voice_msg", "opus");
        VoiceCaptureActor.captureCounter.incrementAndGet();
        eventBus.send(new VoiceCaptureActor.Start(voiceFileName));
        // Resets the slide hint and timer left over from any earlier capture before the panel
        // slides in from the right edge.
        slideAudioView(0);
        audioTimerView.setText("00:00");

        Animation a = new TranslateAnimation(Screen.getWidth(), 0, 0, 0);
        a.setDuration(160);
        audioContainer.clearAnimation();
        audioContainer.setAnimation(a);
        audioContainer.animate();
        audioContainer.setVisibility(View.VISIBLE);

        // The record dot fades between full and 0.2 opacity every 800 ms, reversing without end
        // until the panel is hidden.
        Animation pointAnimation = new AlphaAnimation(1f, 0.2f);
        pointAnimation.setDuration(800);
        pointAnimation.setRepeatMode(Animation.REVERSE);
        pointAnimation.setRepeatCount(Animation.INFINITE);
        recordPoint.clearAnimation();
        recordPoint.setAnimation(pointAnimation);
        recordPoint.animate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based; position 2 of 3 items shows "3/3" and disables the right
        // arrow.
        messageCountText.setText((position + 1) + "/" + items.size());

        setArrowsEnabled(position == 0, position == items.size() - 1);

        updateActionButton(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The flags mean the page is the first or last one; a true flag disables the matching arrow,
     * for example position 0 disables left and leaves right enabled.
     */
    public void setArrowsEnabled(boolean firstEnabled, boolean lastEnabled) {

        if (firstEnabled) {
            leftArrow.setEnabled(false);
        } else {
            leftArrow.setEnabled(true);
        }

        if (lastEnabled) {
            rightArrow.setEnabled(false);
        } else {
            rightArrow.setEnabled(true);
        }
    }

    public final void updateActionButton(int position) {
        // Audio document notifications get the listen label and every other content type gets the
        // view label.
        ContentType contentType = ((MessageNotification) items.get(position)).getContent().getContentType();
        switch (contentType) {

            case DOCUMENT_AUDIO:
                viewButton.setText(getString(R.string.direct_reply_listen_button));
                break;

            default:
                viewButton.setText(getString(R.string.direct_reply_view_button));
                break;
        }
    }

    public class ReplyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int oldStart, int oldCount, int newCount) {
            // Per TextWatcher, the second and third ints are the replaced length and the new
            // length, so typing is reported only when the change adds characters, for example
            // typing one letter (0 replaced, 1 new) and not a deletion.
            if (newCount > oldCount) {
                DiyalogEngineMessenger.messenger().onTyping(peer);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including the clearing done in sendReply, so the send and
            // record buttons always match whether the field has text.
            updateSendButton(editable.length() > 0);
        }
    }

    /**
     * Closes the screen when the SWITCH_ACCOUNT broadcast arrives, so no reply goes out under a
     * different account.
     */
    public BroadcastReceiver switchAccountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}
