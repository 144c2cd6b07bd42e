/*
 * Binds a text chat message to its row views. The constructor finds the bubble, text, time and
 * state icon views and caches colors from the engine's style. bindMessage picks spanned or plain
 * text and calls bindText, which styles the bubble by whether the current user sent the message,
 * sizes the text by its emoji count and sets the delivery icon. countEmoji and isEmojiOnly are
 * static helpers for that sizing. The inner LinkTouchMovementMethod lets link taps work while
 * still passing touches to the container.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Fonts;
import im.diyalog.sdk.view.TintImageView;

public class TextMessageViewHolder  extends MessageViewHolder {

    public TextView textView;
    public TextView timeView;
    public TintImageView stateIcon;
    /**
     * The state icon tints are read once from the style in the constructor, so later style changes
     * don't reach an existing holder.
     */
    public int pendingColor;
    public int sentColor;
    public int deliveredColor;
    public int readColor;
    public int errorColor;
    /**
     * Receives every touch on the text, forwarded by LinkTouchMovementMethod.
     */
    public  ViewGroup container;

    public FrameLayout bubble2;

    public TextMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView, false);

        container = (ViewGroup) itemView.findViewById(R.id.mainContainer);

        bubble2 = (FrameLayout) itemView.findViewById(R.id.fl_bubble);
        textView = (TextView) itemView.findViewById(R.id.tv_text);

        textView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTextColor());
        textView.setTypeface(Fonts.regular());

        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        DiyalogEngine.diyalogInstance().style.getConvTimeColor();
        timeView.setTypeface(Fonts.regular());
        timeView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTimeColor());

        stateIcon = (TintImageView) itemView.findViewById(R.id.stateIcon);

        pendingColor = DiyalogEngine.diyalogInstance().style.getConvStatePendingColor();
        sentColor = DiyalogEngine.diyalogInstance().style.getConvStateSentColor();
        deliveredColor = DiyalogEngine.diyalogInstance().style.getConvStateDeliveredColor();
        readColor = DiyalogEngine.diyalogInstance().style.getConvStateReadColor();
        errorColor = DiyalogEngine.diyalogInstance().style.getConvStateErrorColor();

        setupHolder();
    }

    @Override
    public void bindMessage(MessageItem message, long rid, long sortDate, boolean selected, MessageText content) {

        // content must be a StyledTextItem or the cast throws. Spanned text is preferred, with
        // plain text as the fallback, and emoji mode is always off from here.
        StyledTextItem styledTextItem = (StyledTextItem) content;
        Spannable span = content.getText();

        if (styledTextItem.getSpannedText() != null) {
            bindText(styledTextItem.getSpannedText(), rid, sortDate, span, message, false);
        } else {
            bindText(styledTextItem.getPlainText(), rid, sortDate, span, message, false);
        }
    }

    public void bindText(CharSequence text, long rid, long sortDate, Spannable span, MessageItem message2,
                         boolean isEmojiAllowed) {

        // A message counts as outgoing when its sender id equals the current user's id. Outgoing
        // and incoming messages each get their own bubble drawable and style colors.
        if(message2.getSenderId() == DiyalogEngineMessenger.myUid()){
            bubble2.setBackgroundResource(R.drawable.bubble_text_out);
            // A style color of 0 means unset, so the view keeps whatever color it already had from
            // the constructor or an earlier bind.
            if(DiyalogEngine.diyalogInstance().style.getOwnMessageTextColor() != 0) {
                textView.setTextColor(DiyalogEngine.diyalogInstance().style.getOwnMessageTextColor());
                textView.setLinkTextColor(DiyalogEngine.diyalogInstance().style.getOwnMessageTextColor());
            }
            if(DiyalogEngine.diyalogInstance().style.getOwnMessageTimerColor() != 0) {
                timeView.setTextColor(DiyalogEngine.diyalogInstance().style.getOwnMessageTimerColor());
            }
            if(DiyalogEngine.diyalogInstance().style.getOwnMessageBackgroundColor() != 0) {
                // The background is reset just above, so the SRC_IN filter tints the fresh
                // drawable and paints its shape solid in the chosen color.
                bubble2.getBackground().setColorFilter(new PorterDuffColorFilter(DiyalogEngine.diyalogInstance().style.getOwnMessageBackgroundColor(), PorterDuff.Mode.SRC_IN));
            }
        } else {
            bubble2.setBackgroundResource(R.drawable.bubble_text_in);
            if(DiyalogEngine.diyalogInstance().style.getReceivedMessageTextColor() != 0) {
                textView.setTextColor(DiyalogEngine.diyalogInstance().style.getReceivedMessageTextColor());
                textView.setLinkTextColor(DiyalogEngine.diyalogInstance().style.getReceivedMessageTextColor());
            }
            if(DiyalogEngine.diyalogInstance().style.getConvTimeColor() != 0) {
                timeView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTimeColor());
            }
            if(DiyalogEngine.diyalogInstance().style.getReceivedMessageBackgroundColor() != 0) {
                bubble2.getBackground().setColorFilter(new PorterDuffColorFilter(DiyalogEngine.diyalogInstance().style.getReceivedMessageBackgroundColor(), PorterDuff.Mode.SRC_IN));
            }
        }

        // isEmojiAllowed only switches the font between italic and regular.
        if (isEmojiAllowed) {
            textView.setTypeface(Fonts.italic());
        } else {
            textView.setTypeface(Fonts.regular());
        }
        textView.setText(text);


        //Fix emoji text size
        if (countEmoji(text.toString()) > 0) {
            // Emoji-only text gets size 22 and anything else 15. For example, text of two
            // surrogate-pair emoji counts 2 and is enlarged, while the same emoji after a word
            // counts 0.
            textView.setTextSize(22);
        } else {
            textView.setTextSize(15);
        }

        // A new movement method is set on each bind, so link taps work and touches also reach the
        // container.
        textView.setMovementMethod(new LinkTouchMovementMethod());

        // Only outgoing messages show the state icon. Incoming ones hide it with GONE, which also
        // frees its space.
        if(message2.getSenderId() == DiyalogEngineMessenger.myUid()) {
            stateIcon.setVisibility(View.VISIBLE);
            switch (message2.getMessageState()) {
                // Any state other than the four named cases shows the clock in pendingColor.
                // RECEIVED and READ share the double-check drawable and differ only in tint.
                default:
                    stateIcon.setResource(R.drawable.msg_clock);
                    stateIcon.setTint(pendingColor);
                    break;
                case SENT:
                    stateIcon.setResource(R.drawable.msg_check_1);
                    stateIcon.setTint(sentColor);
                    break;
                case RECEIVED:
                    stateIcon.setResource(R.drawable.msg_check_2);
                    stateIcon.setTint(deliveredColor);
                    break;
                case READ:
                    stateIcon.setResource(R.drawable.msg_check_2);
                    stateIcon.setTint(readColor);
                    break;
                case ERROR:
                    stateIcon.setResource(R.drawable.msg_error);
                    stateIcon.setTint(errorColor);
                    break;
            }
        } else {
            stateIcon.setVisibility(View.GONE);
        }
        bindText(timeView);
    }

    /**
     * Returns 0 unless the whole string matches isEmojiOnly, so empty or mixed text gives 0.
     * Otherwise it walks the chars. A char that matches on its own counts once, a surrogate pair
     * counts once and is stepped over as a unit, and any other char adds nothing. A string of
     * three surrogate-pair emoji, six chars long, counts 3.
     */
    public static int countEmoji(String message){
        int count = 0;

        int position = 0;
        int end = message.length();
        // Only text made entirely of emoji is counted
        if (!isEmojiOnly(message)) {
            return 0;
        }
        while (position < end) {
            boolean isPair = isEmojiOnly(""+message.charAt(position));
            if(isPair){
                count++;
            } else {
                if(position<end-1){
                    //check surrogate pair
                    if(Character.isSurrogatePair(message.charAt(position), message.charAt(position+1))){
                        count++;
                        position++;
                    }

                }
            }

            position++;
        }
        return count;
    }

    /**
     * True only when the entire string, checked with String.matches, is one or more repetitions of
     * the pattern's alternatives. The empty string fails because of the trailing +.
     */
    public static boolean isEmojiOnly(String inputString){
        return inputString.matches("(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)+");
    }

    /**
     * Being an inner class, it reaches the enclosing holder's container.
     */
    public class LinkTouchMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            super.onTouchEvent(widget, buffer, event);
            // Also pass the touch on to the message container
            container.onTouchEvent(event);
            // Always reports the event as handled, whatever super returned.
            return true;
        }
    }
}
