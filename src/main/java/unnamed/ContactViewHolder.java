/*
 * Recycler row for a contact, built in code as a 64dp frame. Its left 40dp strip shows an alphabet
 * header letter. The remaining area holds a selector background, a 52dp avatar, the name, an
 * optional checkbox and a bottom divider. The constructor builds the view tree once, and bind
 * fills it for each contact and routes clicks and long clicks on the content area to the item
 * store.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.diyalog.core.entity.Contact;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.Fonts;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.view.avatar.AvatarView;

public class ContactViewHolder extends BaseViewHolder2 {

    public boolean showCheckbox;
    public TextView headerView;
    public FrameLayout contentLayout;
    public AvatarView avatar;
    public TextView nameView;
    public CheckBox checkBox;
    public ItemStore<Contact> listener;

    public ContactViewHolder(FrameLayout itemView, boolean checkbox, Context context, ItemStore<Contact> listener) {
        super(itemView);
        this.listener = listener;
        this.showCheckbox = checkbox;

        // Holds 16dp, which is used as the name's top and bottom margin and as the checkbox's
        // right margin.
        int pad8 = Screen.dp(16);

        // The row height is fixed at 64dp: the 52dp avatar plus its 6dp top and bottom margins
        // fills it exactly.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, Screen.dp(64)));

        this.contentLayout = new FrameLayout(context);
        contentLayout.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());

        FrameLayout selector = new FrameLayout(context);
        selector.setBackgroundResource(R.drawable.selector_fill);
        contentLayout.addView(selector, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayoutParams.leftMargin = Screen.dp(40);
        // The content starts 40dp in, leaving the left strip for the divider view and the header
        // letter added after it.
        itemView.addView(contentLayout, contentLayoutParams);

        View fastDivider = new View(context);
        fastDivider.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());
        // Fills the 40dp strip left of the content with the main background colour.
        itemView.addView(fastDivider, new FrameLayout.LayoutParams(Screen.dp(40), FrameLayout.LayoutParams.MATCH_PARENT));

        // Photo
        this.avatar = new AvatarView(context);
        avatar.init(52, 24);
        FrameLayout.LayoutParams avatarLP = new FrameLayout.LayoutParams(Screen.dp(52), Screen.dp(52));
        avatarLP.leftMargin = Screen.dp(6);
        avatarLP.topMargin = Screen.dp(6);
        avatarLP.bottomMargin = Screen.dp(6);
        avatarLP.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        contentLayout.addView(this.avatar, avatarLP);

        // Alphabet
        this.headerView = new TextView(context);
        headerView.setTextColor(DiyalogEngine.diyalogInstance().style.getContactFastTitleColor());
        headerView.setTextSize(18);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTypeface(Fonts.medium());
        FrameLayout.LayoutParams headerViewLP = new FrameLayout.LayoutParams(Screen.dp(40), FrameLayout.LayoutParams.WRAP_CONTENT);
        headerViewLP.leftMargin = Screen.dp(6);
        headerViewLP.gravity = Gravity.CENTER_VERTICAL;
        // Added last to itemView, so the letter draws above the strip background; it is centered
        // vertically within the 40dp strip.
        itemView.addView(headerView, headerViewLP);

        // Name
        this.nameView = new TextView(context);
        nameView.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        // A left padding of 72dp places the text after the avatar (6dp margin plus 52dp). The
        // right padding is 8dp, or 72dp when a checkbox sits at the right edge.
        nameView.setPadding(Screen.dp(72), 0, (showCheckbox ? Screen.dp(64) : 0) + Screen.dp(8), 0);
        nameView.setTextSize(16);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTypeface(Fonts.regular());
        FrameLayout.LayoutParams nameViewLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        nameViewLP.gravity = Gravity.CENTER_VERTICAL;
        nameViewLP.topMargin = pad8;
        nameViewLP.bottomMargin = pad8;
        contentLayout.addView(this.nameView, nameViewLP);

        // CheckBox
        if (showCheckbox) {
            this.checkBox = new CheckBox(context);
            // The checkbox is neither clickable nor focusable, so taps reach contentLayout's
            // listener and the checked state changes only through bind.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            FrameLayout.LayoutParams checkBoxLP = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            checkBoxLP.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            checkBoxLP.rightMargin = pad8;
            contentLayout.addView(this.checkBox, checkBoxLP);
        }

        // line
        View contentDivider = new View(context);
        contentDivider.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getContactDividerColor());
        FrameLayout.LayoutParams contentDividerLP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                context.getResources().getDimensionPixelSize(R.dimen.div_size));
        contentDividerLP.gravity = Gravity.BOTTOM;
        // Starts at 72dp so the line aligns with the name text instead of running under the
        // avatar.
        contentDividerLP.leftMargin = Screen.dp(72);
        contentLayout.addView(contentDivider, contentDividerLP);
    }

    /**
     * Rebinds a recycled holder. A null header hides the letter, and fastHeader must be non-null
     * because its length is read. The listeners are replaced on every call, so they act on the
     * contact just bound.
     */
    public void bind(final Contact contact, String header, String fastHeader, boolean checked) {
        if (header == null) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            this.headerView.setText(header);
        }

        avatar.bind(contact);

        // Loading name

        if (fastHeader.length() > 0) {
            // A non-empty fastHeader is highlighted within the name in a fixed colour; an empty
            // one shows the plain name.
            nameView.setText(TextHighlighter.highlight(contact.getName(), fastHeader, 0xff0277bd));
        } else {
            nameView.setText(contact.getName());
        }

        // Setting checkbox state
        if (showCheckbox) {
            // Touched only when the checkbox exists; otherwise checked is ignored.
            checkBox.setChecked(checked);
        }

        // Binding click events
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactViewHolder.getListener(ContactViewHolder.this).accept(contact);
            }
        });
        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The store's consume result becomes the long-click return value, which tells
                // Android whether the event was handled.
                return ContactViewHolder.getListener(ContactViewHolder.this).consume(contact);
            }
        });
    }

    public static ItemStore<Contact> getListener(ContactViewHolder contactViewHolder) {
        return contactViewHolder.listener;
    }
}
