/*
 * Builds, once at class initialization, an array that turns each listed MPError ordinal into a
 * case number from 1 to 26, in the order written here. A constant's number does not depend on its
 * position in the enum, so switches that read this array keep stable case numbers. The entries are
 * filled one at a time, and the array is stored in the field only after all of them are set.
 */
package com.mirovia;

import com.mirovia.turkiye.enums.MPError;

// Ordinal lookup table used by switches over MPError.
public abstract class MPErrorOrdinalMap {
    /**
     * The array is indexed by MPError.ordinal(), and 0 means the constant is not among the 26
     * listed. For example, if FireEventTypeMismatch had ordinal 3, element 3 would hold 1.
     */
    public static final int[] $SwitchMap$com$masterpass$turkiye$enums$MPError;

    static {
        // The array is sized from values(), so every ordinal the loaded enum can return is a valid
        // index, and slots that no entry touches stay 0.
        int[] ordinals = new int[MPError.values().length];
        // If the loaded MPError lacks a constant, reading it throws NoSuchFieldError. Catching
        // that per entry skips only that one mapping and still fills all the others.
        try {
            ordinals[MPError.FireEventTypeMismatch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.FireEventNotRegistered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.HttpStatusNotSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ParameterNull.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.Validation3dError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.CardNoWrong.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.CardNoEmpty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.WrongOtpFormat.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.TokenIsEmpty.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.NotMPTextField.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.CvvInvalid.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.WrongExpiryDate.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.WrongEditTextType.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.CheckboxNotSelected.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ResponseDecodeFailure.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.WrongMimeType.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.DigitalLoanUrlIsEmpty.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.DigitalLoanIFrameSignatureIsEmpty.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.DigitalLoanReturnUrlIsEmpty.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ValidationLoanError.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.RestrictedMethod.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ACCOUNT_NOT_FOUND.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ThreeDUrlIsEmpty.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.InSecureTextField.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPError.ResponseTypeMismatch.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // The field is assigned after every entry is filled, so it never refers to a partly filled
        // array.
        $SwitchMap$com$masterpass$turkiye$enums$MPError = ordinals;
    }
}
