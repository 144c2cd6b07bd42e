/*
 * Renders payment choices as three rows (online, door-step and bkm) in one vertical layout, tracks
 * which one is selected, and reports selections and add requests to an
 * ArtisanPaymentOptionListener. Callers set the click listeners and the option listener, then call
 * bindSections, which runs bindOnline, bindDoorStep and bindBkm in that order. Each of these first
 * recomputes state in an update method, then picks a row layout from the resulting flags. The
 * update methods may call selectOption, which sets the shared selection flags, notifies the
 * listener and redraws rows, so every section a branch of selectOption reads must already be
 * stored. refreshSelection then mirrors the flags onto the two radio buttons; a selected bkm
 * option is drawn in the online row.
 */
package com.dorvano.getirartisan.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO;

import java.util.ArrayList;

public class GAArtisanPaymentOptionsView extends LinearLayoutCompat {

	/**
	 * Each callback receives the option involved and a notifyListener flag. Inside this class,
	 * selectOption is always called with true, while the click handlers compute the flag by
	 * comparing the clicked option with selectedOption.
	 */
	public interface ArtisanPaymentOptionListener {

		void onDoorStepAdd(PaymentOptionBO option, boolean notifyListener);

		void onOnlineAdd(PaymentOptionBO option, boolean notifyListener);

		void onDoorStepSelected(PaymentOptionBO option, boolean notifyListener);

		void onBkmSelected(PaymentOptionBO option, boolean notifyListener);

		void onOnlineSelected(PaymentOptionBO option, boolean notifyListener);
	}

	/**
	 * These listeners are attached to views only when a row is bound. A listener set after
	 * bindSections does not reach rows already drawn until they are bound again.
	 */
	private View.OnClickListener onlineChangeClickListener;
	private View.OnClickListener doorStepChangeClickListener;
	private View.OnClickListener changeAllClickListener;
	private ArtisanPaymentOptionListener optionListener;
	/**
	 * Last option chosen through selectOption or an update method. The selected-row binders read
	 * its image URL, name, type, card number and brand, so it must be set before they run.
	 */
	private PaymentOptionBO selectedOption = null;
	/**
	 * Copied from the parent section in bindSections; it stays true until a section is bound.
	 */
	public boolean showAll = true;

	private PaymentOptionBO onlineOption = null;
	private PaymentOptionBO bkmOption = null;
	private PaymentOptionBO doorStepOption = null;

	/**
	 * Stored by the bind methods before their update method runs, because selectOption reads them
	 * back. bindOnlineSelected, showOnlineUnselected and setBKMPaymentOptionToOnlineArea call
	 * getTitle on the stored section, so it must be non-null when they run.
	 */
	private ArtisanPaymentSectionBO doorStepSection = null, onlineSection = null, bkmSection = null;
	/**
	 * onlineOptionsEmpty stays true until updateOnline finds at least one method. bkmAddable turns
	 * false only when bkm is enabled and linked, and bindSections uses it to decide whether to
	 * force the bkm selection.
	 */
	public boolean onlineOptionsEmpty = true, bkmAddable = true;
	public boolean doorStepOptionsEmpty = true;

	/**
	 * selectOption sets exactly one of onlineMasterPassSelected, bkmSelected and doorStepSelected
	 * to true. updateDoorStep always sets doorStepHasOptions to the opposite of
	 * doorStepOptionsEmpty.
	 */
	public boolean onlineMasterPassSelected = false, doorStepSelected = false, bkmSelected = false, onlineOptionSelected = false,
			doorStepHasOptions = false;

	/**
	 * updateBkm sets this true when bkm is enabled but not linked and false when it is linked. It
	 * is left unchanged when no bkm section is stored or bkm is disabled.
	 */
	public boolean bkmAddCard = false;

	/**
	 * ButterKnife.bind in init fills these fields. bindViews looks up child views inside them, so
	 * it must run after that call.
	 */
	@BindView View mPaymentArtisanDoorStepOptionDivider,mPaymentArtisanBkmStepOptionDivider;
	@BindView View mPaymentArtisanOnlineOptionCreditCardRoot, mPaymentArtisanDoorOptionCreditCardRoot, mPaymentArtisanBkmOptionCreditCardRoot;
	GARadioButton onlineRadioButton, doorStepRadioButton;
	ImageView onlineIconImageView, onlineRightArrowImageView, doorStepIconImageView, doorStepRightArrowImageView, bkmIconImageView;
	TextView onlineNameTextView, onlineNoTextView, onlineTitleTextView,doorStepNameTextView, doorStepNoTextView, doorStepTitleTextView;
	Button onlineItemButton, doorStepItemButton;

	public GAArtisanPaymentOptionsView (Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, context);
	}

	/**
	 * Inflates the layout into this view and sets full-width, wrap-content params and a white
	 * background. ButterKnife.bind must come before bindViews, which dereferences the roots that
	 * bind assigns.
	 */
	public void init (AttributeSet attrs, Context context) {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_artisanpaymentoptions, this);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setBackgroundResource(R.color.ga_white);
		ButterKnife.bind(this);
		setOrientation(LinearLayoutCompat.VERTICAL);
		bindViews();

	}

	/**
	 * Of the bkm row's children, only the icon is kept in a field, because showAddBkmCard loads
	 * into it; the rest are held in locals.
	 */
	private void bindViews() {
		onlineRadioButton = (GARadioButton) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_gaRadioButton);
		onlineIconImageView = (ImageView) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_iconImageView);
		onlineRightArrowImageView = (ImageView) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_rightArrowImageView);
		onlineNameTextView = (TextView) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_nameTextView);
		onlineNoTextView = (TextView) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_noTextView);
		onlineItemButton = (Button) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_itemButton);
		onlineTitleTextView = (TextView) mPaymentArtisanOnlineOptionCreditCardRoot.findViewById(R.id.layoutartisanonlinepaymentoption_titleTextView);

		doorStepRadioButton = (GARadioButton) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_gaRadioButton);
		doorStepIconImageView = (ImageView) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_iconImageView);
		doorStepRightArrowImageView = (ImageView) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_rightArrowImageView);
		doorStepNameTextView = (TextView) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_nameTextView);
		doorStepNoTextView = (TextView) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_noTextView);
		doorStepItemButton = (Button) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_itemButton);
		doorStepTitleTextView = (TextView) mPaymentArtisanDoorOptionCreditCardRoot.findViewById(R.id.layoutartisandoorpaymentoption_titleTextView);

		GARadioButton bkmRadioButton = (GARadioButton) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_gaRadioButton);
		bkmIconImageView = (ImageView) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_iconImageView);
		ImageView bkmRightArrowImageView = (ImageView) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_rightArrowImageView);
		TextView bkmNameTextView = (TextView) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_nameTextView);
		TextView bkmNoTextView = (TextView) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_noTextView);
		Button bkmItemButton = (Button) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_itemButton);
		TextView bkmTitleTextView = (TextView) mPaymentArtisanBkmOptionCreditCardRoot.findViewById(R.id.layoutartisanbkmpaymentoption_titleTextView);
	}

	public boolean isShowAll() {
		return showAll;
	}

	public void setChangeAllPaymentMethodOnClickListener(View.OnClickListener onClickListener) {
		changeAllClickListener = onClickListener;
	}

	public void setChangeDoorStepPaymentMethodOnClickListener(View.OnClickListener onClickListener) {
		doorStepChangeClickListener = onClickListener;
	}

	public void setChangeOnlinePaymentMethodOnClickListener(View.OnClickListener onClickListener) {
		onlineChangeClickListener = onClickListener;
	}

	public void setOnArtisanPaymentOptionSelectedListener(ArtisanPaymentOptionListener listener) {
		optionListener = listener;
	}

	/**
	 * Routes by option.type. Type 0 draws the option in the online row; type 1 draws the bkm
	 * option in the online row and hides the bkm row; any other value draws it in the door-step
	 * row with the online row shown unselected. optionListener is called unconditionally, so it
	 * must be set before this method or any bind that reaches it. For example, an option of type 5
	 * sets doorStepSelected, clears the other two flags, and reads both doorStepSection and
	 * onlineSection.
	 */
	public void selectOption (PaymentOptionBO option, boolean notifyListener) {
		selectedOption = option;
		switch (option.type) {
			case 0:
				onlineMasterPassSelected=true;
				bkmSelected=false;
				doorStepSelected=false;
				onlineOption = option;
				optionListener.onOnlineSelected(option, notifyListener);
				bindOnlineSelected(onlineSection);
				// The door-step row is redrawn only when the last updateDoorStep found options;
				// otherwise it stays as bindSections left it.
				if(!doorStepOptionsEmpty){
					showDoorStepUnselected();
				}
				break;

			case 1:
				onlineMasterPassSelected=false;
				bkmSelected=true;
				doorStepSelected=false;
				bkmOption = option;
				optionListener.onBkmSelected(option, notifyListener);
				setBKMPaymentOptionToOnlineArea(bkmSection);
				if(!doorStepOptionsEmpty){
					showDoorStepUnselected();
				}
				// The bkm option now sits in the online row, so its own row is hidden; otherwise
				// the same option would appear in two rows.
				hideBkm();
				break;
			default:
				onlineMasterPassSelected=false;
				bkmSelected=false;
				doorStepSelected=true;
				doorStepOption = option;
				optionListener.onDoorStepSelected(option, notifyListener);
				bindDoorStepSelected(doorStepSection);
				showOnlineUnselected(onlineSection);
				// When there are no online cards, the bkm row is also hidden once door-step is
				// chosen.
				if(onlineOptionsEmpty) {
					hideBkm();
				}
				break;
		}
		refreshSelection();
	}

	/**
	 * Icon, name and card number come from selectedOption, not from the section. The section
	 * supplies only the title, and the previous title is kept when it is empty. The card number
	 * line is hidden when cardNo is empty.
	 */
	private void bindOnlineSelected(ArtisanPaymentSectionBO section) {
		mPaymentArtisanOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);

		if(!TextUtils.isEmpty(section.getTitle())) {
			onlineTitleTextView.setText(section.getTitle());
			onlineTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
		}
		onlineIconImageView.setVisibility(View.VISIBLE);
		// Loads the option's image URL into the icon and passes to Y the icon that
		// getPaymentOptionIcon returns for the option's type, card number and brand.
		Glide.with(GetirApplication.getInstance()
				.getApplicationContext())
				.load(selectedOption.getImageURL()).Y(
						CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.brandName))
				.into(onlineIconImageView);
		onlineRadioButton.setVisibility(View.VISIBLE);
		onlineNameTextView.setVisibility(View.VISIBLE);
		onlineNameTextView.setText(selectedOption.getName());
		onlineNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
		onlineItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
		onlineItemButton.setVisibility(View.VISIBLE);
		onlineNoTextView.setVisibility(TextUtils.isEmpty(selectedOption.cardNo) ? View.GONE : View.VISIBLE);
		onlineNoTextView.setText(TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);
		onlineRightArrowImageView.setVisibility(View.GONE);

		// The change button opens the online change listener, while a tap elsewhere on the row
		// goes to onOnlineClick. onOnlineClick treats the change button made visible here as the
		// sign that the row holds a selection.
		onlineItemButton.setOnClickListener(onlineChangeClickListener);
		mPaymentArtisanOnlineOptionCreditCardRoot.setOnClickListener(view -> GAArtisanPaymentOptionsView.this.onOnlineClick(view));
	}

	/**
	 * Same layout as bindOnlineSelected but for the door-step row. Here the title is set even when
	 * empty, and the divider is shown.
	 */
	private void bindDoorStepSelected(ArtisanPaymentSectionBO section) {
		mPaymentArtisanDoorOptionCreditCardRoot.setVisibility(View.VISIBLE);
		mPaymentArtisanDoorStepOptionDivider.setVisibility(View.VISIBLE);

		doorStepTitleTextView.setVisibility(View.VISIBLE);
		doorStepTitleTextView.setText(section.getTitle());

		doorStepIconImageView.setVisibility(View.VISIBLE);
		Glide.with(GetirApplication.getInstance()
				.getApplicationContext())
				.load(selectedOption.getImageURL()).Y(
						CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.brandName))
				.into(doorStepIconImageView);
		doorStepRadioButton.setVisibility(View.VISIBLE);
		doorStepNameTextView.setVisibility(View.VISIBLE);
		doorStepNameTextView.setText(selectedOption.getName());
		doorStepNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
		doorStepItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
		doorStepItemButton.setVisibility(View.VISIBLE);
		doorStepNoTextView.setVisibility(TextUtils.isEmpty(selectedOption.cardNo) ? View.GONE : View.VISIBLE);
		doorStepNoTextView.setText(TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);
		doorStepRightArrowImageView.setVisibility(View.GONE);

		doorStepItemButton.setOnClickListener(doorStepChangeClickListener);
		mPaymentArtisanDoorOptionCreditCardRoot.setOnClickListener(view -> GAArtisanPaymentOptionsView.this.onDoorStepClick(view));
	}

	/**
	 * Shows only the title and an empty radio button. The whole row then opens the online change
	 * listener, replacing any onOnlineClick handler set earlier.
	 */
	private void showOnlineUnselected(ArtisanPaymentSectionBO section) {
		if(!TextUtils.isEmpty(section.getTitle())) {
			onlineTitleTextView.setText(section.getTitle());
			onlineTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
		}
		mPaymentArtisanOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
		onlineIconImageView.setVisibility(View.GONE);
		onlineRadioButton.setVisibility(View.VISIBLE);
		onlineNameTextView.setVisibility(View.GONE);
		onlineItemButton.setVisibility(View.GONE);
		onlineNoTextView.setVisibility(View.GONE);
		onlineRightArrowImageView.setVisibility(View.GONE);

		mPaymentArtisanOnlineOptionCreditCardRoot.setOnClickListener(onlineChangeClickListener);
	}

	/**
	 * Reads doorStepSection directly and tolerates null, keeping the previous title in that case.
	 * The card number view is not touched here.
	 */
	private void showDoorStepUnselected() {
		mPaymentArtisanDoorOptionCreditCardRoot.setVisibility(View.VISIBLE);
		mPaymentArtisanDoorStepOptionDivider.setVisibility(View.VISIBLE);

		doorStepTitleTextView.setVisibility(View.VISIBLE);
		if(doorStepSection!=null && !TextUtils.isEmpty(doorStepSection.getTitle())) doorStepTitleTextView.setText(doorStepSection.getTitle());

		doorStepIconImageView.setVisibility(View.GONE);
		doorStepRadioButton.setVisibility(View.VISIBLE);
		doorStepNameTextView.setVisibility(View.GONE);
		doorStepItemButton.setVisibility(View.GONE);
		doorStepRightArrowImageView.setVisibility(View.GONE);

		mPaymentArtisanDoorOptionCreditCardRoot.setOnClickListener(doorStepChangeClickListener);
	}

	/**
	 * onlineItemButton is visible only after bindOnlineSelected or
	 * setBKMPaymentOptionToOnlineArea. selectOption stores onlineOption in selectedOption first,
	 * so the follow-up onOnlineSelected call receives false as its flag. In the add branch the
	 * flag is true unless onlineOption is already the selection.
	 */
	private void onOnlineClick(View v) {
		if (onlineItemButton.getVisibility() == View.VISIBLE) {
			selectOption(onlineOption, true);
			optionListener.onOnlineSelected(onlineOption, selectedOption != onlineOption);
		} else {
			optionListener.onOnlineAdd(onlineOption, selectedOption != onlineOption);
		}
	}

	/**
	 * Mirrors onOnlineClick for the door-step row, keyed on doorStepItemButton visibility.
	 */
	private void onDoorStepClick(View v) {
		if (doorStepItemButton.getVisibility() == View.VISIBLE) {
			selectOption(doorStepOption, true);
			optionListener.onDoorStepSelected(doorStepOption, selectedOption != doorStepOption);
		} else {
			optionListener.onDoorStepAdd(doorStepOption, selectedOption != doorStepOption);
		}
	}

	/**
	 * Keyed on the online row's button because the bkm option is drawn in the online row. After
	 * selectOption's own onBkmSelected call, it reports through the online callbacks.
	 */
	private void onBkmClick(View v) {
		if (onlineItemButton.getVisibility() == View.VISIBLE) {
			selectOption(bkmOption, true);
			optionListener.onOnlineSelected(bkmOption, selectedOption != bkmOption);
		} else {
			optionListener.onOnlineAdd(bkmOption, selectedOption != bkmOption);
		}
	}

	/**
	 * Stores the section before updateDoorStep so that a selectOption call there can redraw the
	 * row from it. Because the two flags are always opposite after the update, no options hides
	 * the row; otherwise doorStepSelected decides between the selected and unselected layouts.
	 */
	void bindDoorStep(ArtisanPaymentSectionBO section, int selectedMethod) {
		doorStepSection = section;
		updateDoorStep(section, selectedMethod);

		if (doorStepHasOptions) {
			if(doorStepOptionsEmpty) {
				hideDoorStep();
			} else {
				if (doorStepSelected) {
					bindDoorStepSelected(section);
				} else {
					showDoorStepUnselected();
				}
			}
		} else {
			hideDoorStep();
		}
	}

	/**
	 * Stores the section first because updateBkm may call selectOption, whose bkm branch draws
	 * from bkmSection. An unlinked bkm shows its add row. Otherwise the bkm row is hidden, and a
	 * selected bkm option is drawn in the online row.
	 */
	void bindBkm(ArtisanPaymentSectionBO section, BkmBO bkmInfo, int selectedMethod) {
		bkmSection = section;
		updateBkm(bkmInfo, selectedMethod);

		if(bkmAddCard){
			showAddBkmCard();
		}else{
			hideBkm();
			if(bkmSelected) {
				setBKMPaymentOptionToOnlineArea(bkmSection);
			}
		}
	}

	/**
	 * Stores the section before updateOnline, which returns early and leaves the online state
	 * empty when the section is null. With no methods the add-card row is shown. With methods, the
	 * row is drawn selected only when onlineMasterPassSelected is set, and unselected otherwise.
	 */
	void bindOnline(ArtisanPaymentSectionBO section, ArrayList<PaymentOptionBO> onlineMethods, String selectedCardId, int selectedMethod, String resourceText_DefaultOptionsItemAddTxt) {
		onlineSection = section;
		updateOnline(onlineMethods, selectedCardId, selectedMethod, resourceText_DefaultOptionsItemAddTxt);

		if(onlineOptionsEmpty) {
			showAddCardOnline();
		}else {
			if (onlineOptionSelected) {
				if (onlineMasterPassSelected) {
					bindOnlineSelected(section);
				} else {
					showOnlineUnselected(section);
				}
			}

		}
	}

	/**
	 * Turns the online row into an add-card prompt: title in the primary color, arrow shown,
	 * everything else hidden. With no door-step options the row opens the online change listener;
	 * otherwise it opens the change-all listener.
	 */
	private void showAddCardOnline(){
		mPaymentArtisanOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
		onlineTitleTextView.setVisibility(View.VISIBLE);
		onlineTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		onlineTitleTextView.setText(getContext().getString(R.string.paymentartisanoptions_itemAddCardText));

		onlineIconImageView.setVisibility(View.GONE);
		onlineRadioButton.setVisibility(View.GONE);
		onlineNameTextView.setVisibility(View.GONE);
		onlineItemButton.setVisibility(View.GONE);
		onlineNoTextView.setVisibility(View.GONE);
		onlineRightArrowImageView.setVisibility(View.VISIBLE);

		if(doorStepOptionsEmpty){
			mPaymentArtisanOnlineOptionCreditCardRoot.setOnClickListener(onlineChangeClickListener);
		}else{
			mPaymentArtisanOnlineOptionCreditCardRoot.setOnClickListener(changeAllClickListener);
		}
	}

	/**
	 * Shows the bkm row with the add drawable, and Y receives the icon from getPaymentOptionIcon
	 * for type 2 with an empty card number and brand. Tapping the row opens the same online change
	 * listener the online row uses.
	 */
	private void showAddBkmCard(){
		mPaymentArtisanBkmOptionCreditCardRoot.setVisibility(View.VISIBLE);
		mPaymentArtisanBkmStepOptionDivider.setVisibility(View.VISIBLE);

		bkmIconImageView.setVisibility(View.VISIBLE);
		Glide.with(GetirApplication.getInstance().getApplicationContext())
				.load(R.drawable.ic_paymentoption_add)
				.Y(CommonHelperImpl.getPaymentOptionIcon(2, "", ""))
				.into(bkmIconImageView);

		mPaymentArtisanBkmOptionCreditCardRoot.setOnClickListener(onlineChangeClickListener);
	}

	/**
	 * The online radio also stands for bkm, since a selected bkm option occupies the online row.
	 */
	public void refreshSelection() {
		onlineRadioButton.setSelected(onlineMasterPassSelected||bkmSelected);
		doorStepRadioButton.setSelected(doorStepSelected);
	}

	/**
	 * Returns without changes when the parent or its section list is null. The door-step row is
	 * hidden first, so it stays hidden unless bindDoorStep finds options. The three binds run in
	 * this order because a selectOption call from a later update redraws rows from sections stored
	 * by earlier ones.
	 */
	public void bindSections(ArtisanPaymentSectionParentBO section, ArrayList<PaymentOptionBO> onlineMethods, BkmBO bkmInfo, String selectedCardId, int selectedMethod, String resourceText_DefaultOptionsItemAddTxt) {
		if (section == null || section.getSections() == null) {
			return;
		}
		showAll = section.getShowAll();

		hideDoorStep();
		bindOnline(section.getOnline(), onlineMethods, selectedCardId, selectedMethod, resourceText_DefaultOptionsItemAddTxt);
		bindDoorStep(section.getDoorStep(), selectedMethod);
		bindBkm(section.getBkm(), bkmInfo, selectedMethod);

		// A second pass settles the default. With online cards and neither door-step nor bkm
		// chosen, the online section is bound again. With no cards, no door-step choice and a
		// linked bkm, bkm is rebound with method 2, which updateBkm then selects. Example: no
		// cards, door-step options with none matching, and bkm disabled so bkmAddable stays true;
		// the third branch then shows the online add-card row and hides the door-step and bkm
		// rows.
		if(onlineOptionsEmpty==false&&doorStepSelected==false&&bkmSelected==false) {
			bindOnline(onlineSection, onlineMethods, selectedCardId, 1, resourceText_DefaultOptionsItemAddTxt);
		}else if(onlineOptionsEmpty&&doorStepSelected==false&&bkmAddable==false){
			bindBkm(bkmSection, bkmInfo, 2);
		}else if(onlineOptionsEmpty && doorStepOptionsEmpty==false && bkmAddable) {
			if(doorStepSelected == false){
				showAddCardOnline();
				hideDoorStep();
				hideBkm();
			}
		}else if(onlineOptionsEmpty && doorStepOptionsEmpty){
			showAddCardOnline();
			hideBkm();
		}

		refreshSelection();
	}

	/**
	 * Builds a list for a door-step picker. When the section has a title, the list starts with a
	 * header entry created with type -3 and isSection set, followed by what
	 * setSeperatorVisible(true) returns for each section option. Example: a titled section with
	 * two options yields three entries; an untitled one with no options yields an empty list, and
	 * no section at all yields null.
	 */
	public ArrayList<PaymentOptionBO> getDoorStepOptions() {
		if(doorStepSection==null) return null;

		ArrayList<PaymentOptionBO> options;
		options = new ArrayList<>();

		if(!TextUtils.isEmpty(doorStepSection.getTitle())) {
			PaymentOptionBO option = new PaymentOptionBO(doorStepSection.getTitle(), -3);
			option.isSection = true;
			options.add(option);
		}

		if(doorStepSection.getOptions()!=null){
			for (PaymentOptionBO option : doorStepSection.getOptions()) {
				options.add(option.setSeperatorVisible(true));
			}
		}

		return options;
	}

	/**
	 * Draws the selected bkm option in the online row from selectedOption, so selectedOption must
	 * already be the bkm option. The previous title is kept when the section title is empty, and a
	 * tap on the row goes to onBkmClick.
	 */
	private void setBKMPaymentOptionToOnlineArea(ArtisanPaymentSectionBO bkmSection){
		mPaymentArtisanOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
		mPaymentArtisanBkmStepOptionDivider.setVisibility(View.GONE);

		if(!TextUtils.isEmpty(bkmSection.getTitle())) onlineTitleTextView.setText(bkmSection.getTitle());

		onlineIconImageView.setVisibility(View.VISIBLE);
		Glide.with(GetirApplication.getInstance()
				.getApplicationContext())
				.load(selectedOption.getImageURL()).Y(
						CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.brandName))
				.into(onlineIconImageView);
		onlineRadioButton.setVisibility(View.VISIBLE);
		onlineNameTextView.setVisibility(View.VISIBLE);
		onlineNameTextView.setText(selectedOption.getName());
		onlineNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
		onlineItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
		onlineItemButton.setVisibility(View.VISIBLE);
		onlineNoTextView.setVisibility(TextUtils.isEmpty(selectedOption.cardNo) ? View.GONE : View.VISIBLE);
		onlineNoTextView.setText(TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);
		onlineRightArrowImageView.setVisibility(View.GONE);

		onlineItemButton.setOnClickListener(onlineChangeClickListener);
		mPaymentArtisanOnlineOptionCreditCardRoot.setOnClickListener(view -> GAArtisanPaymentOptionsView.this.onBkmClick(view));
	}

	private void hideDoorStep() {
		mPaymentArtisanDoorStepOptionDivider.setVisibility(View.GONE);
		mPaymentArtisanDoorOptionCreditCardRoot.setVisibility(View.GONE);
	}

	private void hideBkm() {
		mPaymentArtisanBkmOptionCreditCardRoot.setVisibility(View.GONE);
		mPaymentArtisanBkmStepOptionDivider.setVisibility(View.GONE);
	}

	/**
	 * Resets the online state, then picks the method whose name equals selectedCardId, falling
	 * back to the first. Every option's name must be non-null, because equals is called on it.
	 * Example: names [A, B] with selectedCardId B picks B, while C picks A. An empty or null list
	 * yields a type -4 option labeled with the given text, or with the add-card string when that
	 * text is empty. onlineMasterPassSelected is not cleared here, so a value from an earlier
	 * selectOption carries into bindOnline.
	 */
	private void updateOnline(ArrayList<PaymentOptionBO> onlineMethods, String selectedCardId, int selectedMethod, String resourceText_DefaultOptionsItemAddTxt) {
		onlineOptionSelected = false;
		onlineOptionsEmpty = true;
		onlineOption = null;

		if (onlineSection == null) {
			return;
		}

		if(onlineMethods == null){
			onlineMethods = new ArrayList<>();
		}

		if (onlineMethods.size() != 0 ) {
			onlineOptionsEmpty = false;
			for (PaymentOptionBO option : onlineMethods) {
				if (option.name.equals(selectedCardId)) {
					onlineOption = option;
					break;
				}
			}
			if(onlineOption==null){
				onlineOption=onlineMethods.get(0);
			}
			onlineOptionSelected=true;

		} else {
			//add card section
			String sourceCardId = getContext().getResources().getString(R.string.paymentartisanoptions_itemAddCardText);
			onlineOption = new PaymentOptionBO(
					com.dorvano.common.util.TextUtils.isEmpty(resourceText_DefaultOptionsItemAddTxt) ? sourceCardId : resourceText_DefaultOptionsItemAddTxt,
					-4);
		}

		// Only an option flagged isMasterPass with type 0 becomes the selection here; any other
		// option leaves selectedOption unchanged.
		if (onlineOption.isMasterPass && onlineOption.type == 0) {
			selectedOption = onlineOption;
			onlineMasterPassSelected = true;
			selectOption(onlineOption, true);
		}
	}

	/**
	 * Picks the first active option whose type equals selectedMethod and skips inactive matches.
	 * Example: types [3 inactive, 3 active] with method 3 selects the second. The selection is a
	 * new option carrying only the title, type and image URL. selectOption routes by type, so a
	 * match of type 0 or 1 lands in its online or bkm branch.
	 */
	private void updateDoorStep(ArtisanPaymentSectionBO section, int selectedMethod) {
		doorStepSelected=false;

		if (section == null || section.getOptions() == null || section.getOptions().isEmpty()) {
			doorStepHasOptions=false;
			doorStepOptionsEmpty=true;
			return;
		}
		doorStepOptionsEmpty=false;
		doorStepHasOptions=true;

		int sectionOptionType;
		PaymentOptionBO paymentOptionBO;
		for (PaymentOptionBO sectionOption : section.getOptions()) {
			sectionOptionType = sectionOption.type;
			if (selectedMethod == sectionOptionType) {
				if (sectionOption.isActive) {
					paymentOptionBO = new PaymentOptionBO(sectionOption.title, sectionOptionType);
					paymentOptionBO.imageURL = sectionOption.getImageURL();
					selectedOption = paymentOptionBO;
					doorStepOption = paymentOptionBO;
					doorStepSelected = true;
					selectOption(paymentOptionBO, true);
					return;
				}
			}
		}
	}

	/**
	 * Leaves the bkm state empty when no section is stored or bkm is disabled. A linked account
	 * gets an option holding the masked card number. An unlinked one gets a type 2 add option and
	 * sets bkmAddCard.
	 */
	private void updateBkm(BkmBO bkmInfo, int selectedMethod) {
		bkmSelected=false;
		bkmAddable=true;
		if (bkmSection == null) {
			return;
		}
		if(bkmInfo!=null&&bkmInfo.isBKMEnabled){
			if(bkmInfo.isBKMLinked) {
				bkmAddable=false;
				bkmAddCard = false;
				// Type 1 sends this option to selectOption's bkm branch, which draws it in the
				// online row.
				bkmOption = new PaymentOptionBO(getContext().getResources().getString(R.string.paymentoptions_itemBkmExpressText), bkmInfo.maskedPan, 1);
				// method 1 counts as 2 when nothing else is selected
				if(selectedMethod == 2 || (selectedMethod==1&&onlineMasterPassSelected==false&&doorStepSelected==false)){
					selectedOption = bkmOption;
					bkmSelected = true;
					selectOption(bkmOption, true);
				}
			}else{
				bkmAddCard =true;
				bkmOption = new PaymentOptionBO(getContext().getResources().getString(R.string.paymentoptions_itemAddCardWithBkmText), 2);
			}
		}
	}

}
