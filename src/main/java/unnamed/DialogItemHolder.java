/*
 * Caches the title, subtitle, type, image, selection and divider views of one list row, found by
 * id in the given item view, and colours the text views and divider from the engine's shared style
 * when it is constructed. Callers then fill the row through the setters and switch the subtitle
 * and divider between visible and GONE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.DiyalogStyle;
import im.diyalog.sdk.R;

public class DialogItemHolder {
	public Context context;

	public final TextView type;
	public final TextView title;
	public final TextView subtitle;
	public final ImageView image;

	public final View selected;
	public final View divider;

	public final DiyalogStyle style;

	public DialogItemHolder(View itemView) {
		// The style is read only here, so later style changes do not recolour a holder that
		// already exists.
		this.style = DiyalogEngine.diyalogInstance().style;
		context = itemView.getContext();

		title = (TextView) itemView.findViewById(R.id.title);
		title.setTextColor(style.getTextPrimaryColor());

		subtitle = (TextView) itemView.findViewById(R.id.subtitle);

		// Subtitle and type use the inverse primary text colour, which sets them apart from the
		// title's primary colour.
		subtitle.setTextColor(style.getTextPrimaryInvColor());
		image = (ImageView) itemView.findViewById(R.id.image);
		selected = itemView.findViewById(R.id.selected);
		divider = itemView.findViewById(R.id.divider);
		divider.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getDividerColor());

		type = (TextView) itemView.findViewById(R.id.type);
		type.setTextColor(style.getTextPrimaryInvColor());
	}

	public void hideDivider() {
		divider.setVisibility(View.GONE);
	}

	public void setImageRes(int imageRes) {
		image.setImageResource(imageRes);
	}


	public void setSubtitle(String subtitle) {
		// Making the view visible first undoes an earlier hideSubtitle, so a recycled row shows
		// the new text.
		this.subtitle.setVisibility(View.VISIBLE);
		this.subtitle.setText(subtitle);
	}

	public void setSelected(boolean isSelected) {
	}

	public void hideSubtitle() {
		this.subtitle.setVisibility(View.GONE);
	}

	public void setTitle(String title) {
		this.title.setVisibility(View.VISIBLE);
		this.title.setText(title);
	}

	public void showDivider() {
		divider.setVisibility(View.VISIBLE);
	}

	public void setType(String type) {
		this.type.setText(type);
	}

	public Context getContext() {
		return context;
	}

}
