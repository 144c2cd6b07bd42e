/*
 * Rebuilds WelcomeMessageRequest$$Parcelable wrappers from a Parcel for Android's Parcelable
 * CREATOR contract, reading through WelcomeMessageRequest$$Parcelable.read with a fresh
 * IdentityCollection for each top-level object, and allocates typed arrays of the wrapper.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

@SuppressWarnings("all")
public final class WelcomeMessageRequest$$Parcelable$Creator$$53 implements Parcelable.Creator<WelcomeMessageRequest$$Parcelable>
{
    @Override
    public WelcomeMessageRequest$$Parcelable createFromParcel(Parcel parcel$$2)
    {
        return new WelcomeMessageRequest$$Parcelable(WelcomeMessageRequest$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }


    @Override
    public WelcomeMessageRequest$$Parcelable[] newArray(int size)
    {
        return new WelcomeMessageRequest$$Parcelable[size];
    }
}
