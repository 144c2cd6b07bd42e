/*
 * Holds typed references to the views of the activity_address_form_layout layout, so callers reach
 * each one through a field instead of repeated id lookups. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind finds each required child by id, casts it
 * to its field type and passes everything to the constructor. If any id is absent, bind throws a
 * NullPointerException naming the first missing id, so a binding returned by bind has every field
 * set. The root must be a LinearLayoutCompat and is stored twice, as rootView and as
 * addressDetailLayoutRoot.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.zaltario.view.AddressUsaStatesSpinner;
import com.zaltario.view.GAAddressTypeRadioButton;
import com.zaltario.view.GATextInputLayout;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. Every field
 * is public and final, so the view references cannot be reassigned after construction, although
 * the views themselves can still be changed through them.
 */
public final class ActivityAddressFormLayoutBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree and the value getRoot returns. bind casts whatever root
     * it receives to LinearLayoutCompat, so the outermost element of the layout must be that class
     * or a subclass.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Each field name is its view id with the underscores removed and the letter after each
     * underscore upper-cased, so address_areInfolocationButton becomes this field. Renaming an id
     * in the layout therefore means renaming the matching field, parameter and lookup here.
     */
    @NonNull
    public final ImageView addressAreInfolocationButton;

    /**
     * bind casts the view found under this id to TextView. A view of some other class carrying the
     * same id makes bind throw ClassCastException, not the missing-view NullPointerException.
     */
    @NonNull
    public final TextView addressAreaEditWarningText;

    /**
     * This field is declared as AppCompatButton, which is narrower than the plain Button used for
     * addressDetailSubmitButton. The element with this id must be an AppCompatButton or a
     * subclass, or bind's cast fails.
     */
    @NonNull
    public final AppCompatButton addressAreaInfoChangeButton;

    /**
     * bind accepts any LinearLayout subclass for this id, but not a ConstraintLayout or any other
     * ViewGroup type.
     */
    @NonNull
    public final LinearLayout addressAreaInfoLayout;

    @NonNull
    public final TextView addressAreaInfoText;

    /**
     * This is the second LinearLayout container, and it is checked right after addressAreaInfoText
     * in bind.
     */
    @NonNull
    public final LinearLayout addressAreaInfoTextLayout;

    /**
     * This is one of two warning TextViews, the other being addressAreaEditWarningText. Both must
     * exist in the layout whatever their visibility, because bind requires every listed id and
     * findChildViewById also returns hidden views.
     */
    @NonNull
    public final TextView addressAreaInfoWarningText;

    /**
     * This is the first of many GATextInputLayout fields. bind casts each view found for these ids
     * to that class, so every matching element in the layout must be that class or a subclass.
     */
    @NonNull
    public final GATextInputLayout addressBusinessOrBuildingNameTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailAddressDescriptionTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailAddressNameTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailBuildingNameUkTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailBuildingNoTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailDigicodeTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailDoorBellTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailEntranceTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailFlatSpTextInputLayout;

    @NonNull
    public final GATextInputLayout addressDetailFloorTextInputLayout;

    /**
     * This field is typed as GAFormLayout and looked up by id like the others. Its successful
     * check is the point at which bind assigns the root to addressDetailLayoutRoot.
     */
    @NonNull
    public final GAFormLayout addressDetailFormLayout;

    /**
     * This view is not looked up by id. bind assigns the root view itself here, so this field and
     * rootView always hold the same object when the binding comes from bind.
     */
    @NonNull
    public final LinearLayoutCompat addressDetailLayoutRoot;

    /**
     * Guidelines are required just like visible widgets. Removing either guideline from the layout
     * makes bind throw, even though a Guideline draws nothing.
     */
    @NonNull
    public final Guideline addressDetailLeftGuideline;

    @NonNull
    public final GATextInputLayout addressDetailPostCodeTextInputLayout;

    @NonNull
    public final Guideline addressDetailRightGuideline;

    @NonNull
    public final GATextInputLayout addressDetailStreetNameTextInputLayout;

    /**
     * This field is a plain Button, so bind accepts any Button subclass for this id, including
     * AppCompatButton.
     */
    @NonNull
    public final Button addressDetailSubmitButton;

    /**
     * The Home, Other and Work GAAddressTypeRadioButton fields are each required and looked up
     * separately. bind neither groups them nor reads which one is checked.
     */
    @NonNull
    public final GAAddressTypeRadioButton addressDetailTypeSelectionHome;

    @NonNull
    public final GAAddressTypeRadioButton addressDetailTypeSelectionOther;

    @NonNull
    public final GAAddressTypeRadioButton addressDetailTypeSelectionWork;

    /**
     * Following the naming rule, the id address_detail_us_states_spinner becomes
     * addressDetailUsStatesSpinner.
     */
    @NonNull
    public final AddressUsaStatesSpinner addressDetailUsStatesSpinner;

    /**
     * This field is typed as plain View, so bind performs no cast on it and any element with this
     * id satisfies the lookup. The same holds for addressEmojiShadowBlockerView and buttonShadow.
     */
    @NonNull
    public final View addressDetailsSeperator;

    @NonNull
    public final TextView addressDetailsTextview;

    @NonNull
    public final View addressEmojiShadowBlockerView;

    @NonNull
    public final GATextInputLayout addressFlatNoTextInputLayout;

    @NonNull
    public final GATextInputLayout addressPostCodeSpTextInputLayout;

    /**
     * This is the last id bind checks. A layout missing only this view still runs every earlier
     * lookup before failing.
     */
    @NonNull
    public final View buttonShadow;

    public ActivityAddressFormLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView address_areInfolocationButton, @NonNull TextView address_areaEditWarningText,
            @NonNull AppCompatButton address_areaInfoChangeButton, @NonNull LinearLayout address_areaInfoLayout,
            @NonNull TextView address_areaInfoText, @NonNull LinearLayout address_areaInfoTextLayout,
            @NonNull TextView address_areaInfoWarningText,
            @NonNull GATextInputLayout address_businessOrBuildingNameTextInputLayout,
            @NonNull GATextInputLayout address_detailAddressDescriptionTextInputLayout,
            @NonNull GATextInputLayout address_detailAddressNameTextInputLayout,
            @NonNull GATextInputLayout address_detailBuildingNameUkTextInputLayout,
            @NonNull GATextInputLayout address_detailBuildingNoTextInputLayout,
            @NonNull GATextInputLayout address_detailDigicodeTextInputLayout,
            @NonNull GATextInputLayout address_detailDoorBellTextInputLayout,
            @NonNull GATextInputLayout address_detailEntranceTextInputLayout,
            @NonNull GATextInputLayout address_detailFlatSpTextInputLayout,
            @NonNull GATextInputLayout address_detailFloorTextInputLayout,
            @NonNull GAFormLayout address_detailFormLayout, @NonNull LinearLayoutCompat address_detailLayoutRoot,
            @NonNull Guideline address_detailLeftGuideline,
            @NonNull GATextInputLayout address_detailPostCodeTextInputLayout,
            @NonNull Guideline address_detailRightGuideline,
            @NonNull GATextInputLayout address_detailStreetNameTextInputLayout,
            @NonNull Button address_detailSubmitButton,
            @NonNull GAAddressTypeRadioButton address_detailTypeSelectionHome,
            @NonNull GAAddressTypeRadioButton address_detailTypeSelectionOther,
            @NonNull GAAddressTypeRadioButton address_detailTypeSelectionWork,
            @NonNull AddressUsaStatesSpinner address_detail_us_states_spinner,
            @NonNull View address_details_seperator, @NonNull TextView address_details_textview,
            @NonNull View address_emojiShadowBlockerView,
            @NonNull GATextInputLayout address_flatNoTextInputLayout,
            @NonNull GATextInputLayout address_postCodeSpTextInputLayout, @NonNull View button_shadow) {
        this.rootView = rootView;
        this.addressAreInfolocationButton = address_areInfolocationButton;
        this.addressAreaEditWarningText = address_areaEditWarningText;
        this.addressAreaInfoChangeButton = address_areaInfoChangeButton;
        this.addressAreaInfoLayout = address_areaInfoLayout;
        this.addressAreaInfoText = address_areaInfoText;
        this.addressAreaInfoTextLayout = address_areaInfoTextLayout;
        this.addressAreaInfoWarningText = address_areaInfoWarningText;
        this.addressBusinessOrBuildingNameTextInputLayout = address_businessOrBuildingNameTextInputLayout;
        this.addressDetailAddressDescriptionTextInputLayout = address_detailAddressDescriptionTextInputLayout;
        this.addressDetailAddressNameTextInputLayout = address_detailAddressNameTextInputLayout;
        this.addressDetailBuildingNameUkTextInputLayout = address_detailBuildingNameUkTextInputLayout;
        this.addressDetailBuildingNoTextInputLayout = address_detailBuildingNoTextInputLayout;
        this.addressDetailDigicodeTextInputLayout = address_detailDigicodeTextInputLayout;
        this.addressDetailDoorBellTextInputLayout = address_detailDoorBellTextInputLayout;
        this.addressDetailEntranceTextInputLayout = address_detailEntranceTextInputLayout;
        this.addressDetailFlatSpTextInputLayout = address_detailFlatSpTextInputLayout;
        this.addressDetailFloorTextInputLayout = address_detailFloorTextInputLayout;
        this.addressDetailFormLayout = address_detailFormLayout;
        // When called from bind, this field receives the same object as rootView.
        this.addressDetailLayoutRoot = address_detailLayoutRoot;
        this.addressDetailLeftGuideline = address_detailLeftGuideline;
        this.addressDetailPostCodeTextInputLayout = address_detailPostCodeTextInputLayout;
        this.addressDetailRightGuideline = address_detailRightGuideline;
        this.addressDetailStreetNameTextInputLayout = address_detailStreetNameTextInputLayout;
        this.addressDetailSubmitButton = address_detailSubmitButton;
        this.addressDetailTypeSelectionHome = address_detailTypeSelectionHome;
        this.addressDetailTypeSelectionOther = address_detailTypeSelectionOther;
        this.addressDetailTypeSelectionWork = address_detailTypeSelectionWork;
        this.addressDetailUsStatesSpinner = address_detail_us_states_spinner;
        this.addressDetailsSeperator = address_details_seperator;
        this.addressDetailsTextview = address_details_textview;
        this.addressEmojiShadowBlockerView = address_emojiShadowBlockerView;
        this.addressFlatNoTextInputLayout = address_flatNoTextInputLayout;
        this.addressPostCodeSpTextInputLayout = address_postCodeSpTextInputLayout;
        this.buttonShadow = button_shadow;
    }

    /**
     * This override narrows ViewBinding's View return type to LinearLayoutCompat, so callers need
     * no cast to use root-specific methods.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * bind builds a binding from a view tree that is already inflated, whether it comes from
     * inflate or is passed in by a caller. Lookups run in the order the fields are declared, each
     * nested inside the previous success. When one lookup returns null, control falls out of every
     * enclosing if to the error at the end.
     */
    @NonNull
    public static ActivityAddressFormLayoutBinding bind(@NonNull View rootView) {
        // A single id variable is reused for every lookup instead of one local per view. Its value
        // at the moment of failure is the id that the error message reports.
        int id = R.id.address_areInfolocationButton;
        // findChildViewById searches rootView's descendants and returns null when none has this
        // id. Casting null is legal in Java, so a missing view never fails at the cast, while a
        // found view of the wrong class throws ClassCastException here.
        ImageView address_areInfolocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each success opens one more nesting level. The 33 lookups form a single chain, and the
        // constructor call is reached only when all of them pass.
        if (address_areInfolocationButton != null) {
            id = R.id.address_areaEditWarningText;
            TextView address_areaEditWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address_areaEditWarningText != null) {
                id = R.id.address_areaInfoChangeButton;
                // A plain Button under this id would throw ClassCastException at this cast.
                AppCompatButton address_areaInfoChangeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (address_areaInfoChangeButton != null) {
                    id = R.id.address_areaInfoLayout;
                    LinearLayout address_areaInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (address_areaInfoLayout != null) {
                        id = R.id.address_areaInfoText;
                        TextView address_areaInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (address_areaInfoText != null) {
                            id = R.id.address_areaInfoTextLayout;
                            LinearLayout address_areaInfoTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (address_areaInfoTextLayout != null) {
                                id = R.id.address_areaInfoWarningText;
                                TextView address_areaInfoWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (address_areaInfoWarningText != null) {
                                    id = R.id.address_businessOrBuildingNameTextInputLayout;
                                    // The GATextInputLayout lookups all follow this pattern:
                                    // assign id, look up, cast, test for null.
                                    GATextInputLayout address_businessOrBuildingNameTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (address_businessOrBuildingNameTextInputLayout != null) {
                                        id = R.id.address_detailAddressDescriptionTextInputLayout;
                                        GATextInputLayout address_detailAddressDescriptionTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (address_detailAddressDescriptionTextInputLayout != null) {
                                            id = R.id.address_detailAddressNameTextInputLayout;
                                            GATextInputLayout address_detailAddressNameTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (address_detailAddressNameTextInputLayout != null) {
                                                id = R.id.address_detailBuildingNameUkTextInputLayout;
                                                GATextInputLayout address_detailBuildingNameUkTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (address_detailBuildingNameUkTextInputLayout != null) {
                                                    id = R.id.address_detailBuildingNoTextInputLayout;
                                                    GATextInputLayout address_detailBuildingNoTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (address_detailBuildingNoTextInputLayout != null) {
                                                        id = R.id.address_detailDigicodeTextInputLayout;
                                                        GATextInputLayout address_detailDigicodeTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (address_detailDigicodeTextInputLayout != null) {
                                                            id = R.id.address_detailDoorBellTextInputLayout;
                                                            GATextInputLayout address_detailDoorBellTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (address_detailDoorBellTextInputLayout != null) {
                                                                id = R.id.address_detailEntranceTextInputLayout;
                                                                GATextInputLayout address_detailEntranceTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (address_detailEntranceTextInputLayout != null) {
                                                                    id = R.id.address_detailFlatSpTextInputLayout;
                                                                    GATextInputLayout address_detailFlatSpTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (address_detailFlatSpTextInputLayout != null) {
                                                                        // For example, if the layout lacks
                                                                        // address_detailFloorTextInputLayout, the 16 lookups
                                                                        // before it succeed and id is set to that id. The
                                                                        // lookup then returns null, and bind throws naming
                                                                        // it. No later id is examined, so several missing
                                                                        // views are only discovered one at a time.
                                                                        id = R.id.address_detailFloorTextInputLayout;
                                                                        GATextInputLayout address_detailFloorTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (address_detailFloorTextInputLayout != null) {
                                                                            id = R.id.address_detailFormLayout;
                                                                            GAFormLayout address_detailFormLayout = (GAFormLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (address_detailFormLayout != null) {
                                                                                // address_detailLayoutRoot is taken as rootView
                                                                                // itself rather than looked up, so it has no null
                                                                                // check. The cast throws ClassCastException if the
                                                                                // tree has another root class, and it runs only
                                                                                // after the first 18 lookups have succeeded.
                                                                                LinearLayoutCompat address_detailLayoutRoot = (LinearLayoutCompat) rootView;
                                                                                id = R.id.address_detailLeftGuideline;
                                                                                // Unlike the root, each Guideline is looked up by id
                                                                                // and needs the usual null check.
                                                                                Guideline address_detailLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                if (address_detailLeftGuideline != null) {
                                                                                    id = R.id.address_detailPostCodeTextInputLayout;
                                                                                    GATextInputLayout address_detailPostCodeTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (address_detailPostCodeTextInputLayout != null) {
                                                                                        id = R.id.address_detailRightGuideline;
                                                                                        Guideline address_detailRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (address_detailRightGuideline != null) {
                                                                                            id = R.id.address_detailStreetNameTextInputLayout;
                                                                                            GATextInputLayout address_detailStreetNameTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (address_detailStreetNameTextInputLayout != null) {
                                                                                                id = R.id.address_detailSubmitButton;
                                                                                                Button address_detailSubmitButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (address_detailSubmitButton != null) {
                                                                                                    id = R.id.address_detailTypeSelectionHome;
                                                                                                    GAAddressTypeRadioButton address_detailTypeSelectionHome = (GAAddressTypeRadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (address_detailTypeSelectionHome != null) {
                                                                                                        id = R.id.address_detailTypeSelectionOther;
                                                                                                        GAAddressTypeRadioButton address_detailTypeSelectionOther = (GAAddressTypeRadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (address_detailTypeSelectionOther != null) {
                                                                                                            id = R.id.address_detailTypeSelectionWork;
                                                                                                            GAAddressTypeRadioButton address_detailTypeSelectionWork = (GAAddressTypeRadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (address_detailTypeSelectionWork != null) {
                                                                                                                id = R.id.address_detail_us_states_spinner;
                                                                                                                // Here bind only checks that the view exists and has
                                                                                                                // this class. It sets nothing on the spinner.
                                                                                                                AddressUsaStatesSpinner address_detail_us_states_spinner = (AddressUsaStatesSpinner) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (address_detail_us_states_spinner != null) {
                                                                                                                    id = R.id.address_details_seperator;
                                                                                                                    // No cast is needed because the field type is View,
                                                                                                                    // so the lookup result is used as it is.
                                                                                                                    View address_details_seperator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (address_details_seperator != null) {
                                                                                                                        id = R.id.address_details_textview;
                                                                                                                        TextView address_details_textview = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (address_details_textview != null) {
                                                                                                                            id = R.id.address_emojiShadowBlockerView;
                                                                                                                            View address_emojiShadowBlockerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (address_emojiShadowBlockerView != null) {
                                                                                                                                id = R.id.address_flatNoTextInputLayout;
                                                                                                                                GATextInputLayout address_flatNoTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (address_flatNoTextInputLayout != null) {
                                                                                                                                    id = R.id.address_postCodeSpTextInputLayout;
                                                                                                                                    GATextInputLayout address_postCodeSpTextInputLayout = (GATextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (address_postCodeSpTextInputLayout != null) {
                                                                                                                                        id = R.id.button_shadow;
                                                                                                                                        // This is the final lookup. Only after it succeeds
                                                                                                                                        // does bind reach the constructor.
                                                                                                                                        View button_shadow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (button_shadow != null) {
                                                                                                                                            // rootView is cast again for the rootView parameter,
                                                                                                                                            // and it is also passed as address_detailLayoutRoot,
                                                                                                                                            // so both fields refer to one object. Arguments must
                                                                                                                                            // match the constructor's parameter order exactly.
                                                                                                                                            // Because many parameters share the type
                                                                                                                                            // GATextInputLayout, swapping two of them still
                                                                                                                                            // compiles but binds the wrong views to those
                                                                                                                                            // fields.
                                                                                                                                            return new ActivityAddressFormLayoutBinding((LinearLayoutCompat) rootView,
                                                                                                                                                    address_areInfolocationButton, address_areaEditWarningText, address_areaInfoChangeButton,
                                                                                                                                                    address_areaInfoLayout, address_areaInfoText, address_areaInfoTextLayout, address_areaInfoWarningText,
                                                                                                                                                    address_businessOrBuildingNameTextInputLayout,
                                                                                                                                                    address_detailAddressDescriptionTextInputLayout,
                                                                                                                                                    address_detailAddressNameTextInputLayout,
                                                                                                                                                    address_detailBuildingNameUkTextInputLayout,
                                                                                                                                                    address_detailBuildingNoTextInputLayout,
                                                                                                                                                    address_detailDigicodeTextInputLayout,
                                                                                                                                                    address_detailDoorBellTextInputLayout,
                                                                                                                                                    address_detailEntranceTextInputLayout,
                                                                                                                                                    address_detailFlatSpTextInputLayout,
                                                                                                                                                    address_detailFloorTextInputLayout, address_detailFormLayout,
                                                                                                                                                    address_detailLayoutRoot, address_detailLeftGuideline,
                                                                                                                                                    address_detailPostCodeTextInputLayout,
                                                                                                                                                    address_detailRightGuideline,
                                                                                                                                                    address_detailStreetNameTextInputLayout, address_detailSubmitButton,
                                                                                                                                                    address_detailTypeSelectionHome, address_detailTypeSelectionOther,
                                                                                                                                                    address_detailTypeSelectionWork, address_detail_us_states_spinner,
                                                                                                                                                    address_details_seperator, address_details_textview,
                                                                                                                                                    address_emojiShadowBlockerView, address_flatNoTextInputLayout,
                                                                                                                                                    address_postCodeSpTextInputLayout, button_shadow);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null, and id still holds that
        // lookup's id. getResourceName turns it into the full package:type/entry form, for example
        // a name ending in id/address_detailFloorTextInputLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing rather than returning null. A layout missing any listed
        // view stops here instead of producing a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This overload inflates with no parent and no attachment, so the layout's root gets no
     * LayoutParams from a parent. The caller must place getRoot into a window or container.
     */
    @NonNull
    public static ActivityAddressFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed to the inflater so the root's layout_ attributes become
     * LayoutParams for that parent, while attachment is left to the explicit addView below.
     * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static ActivityAddressFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true LayoutInflater returns the parent rather than
        // the inflated root, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_address_form_layout, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the inflated view
            // remains attached to parent.
            parent.addView(root);
        }
        // Every inflate path ends in bind, so the lookups and the missing-view check also apply to
        // trees inflated here.
        return bind(root);
    }
}
