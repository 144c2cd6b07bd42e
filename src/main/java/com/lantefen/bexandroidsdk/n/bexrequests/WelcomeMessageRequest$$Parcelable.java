/*
 * Wraps a WelcomeMessageRequest so Android can pass it in a Parcel, following Parceler's
 * ParcelWrapper contract. write and read must agree on field order: an int identity, then userId,
 * then welcomeMessage, then the encoded flag as an int. read rebuilds the object through its
 * three-argument constructor. An IdentityCollection shared across one pass lets an object that
 * appears again be written as its identity alone and read back as the same instance.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class WelcomeMessageRequest$$Parcelable
        implements Parcelable, ParcelWrapper<WelcomeMessageRequest>
{

    private WelcomeMessageRequest welcomeMessageRequest$$0;

    public static final WelcomeMessageRequest$$Parcelable$Creator$$53 CREATOR = new WelcomeMessageRequest$$Parcelable$Creator$$53();

    public WelcomeMessageRequest$$Parcelable(WelcomeMessageRequest welcomeMessageRequest)
    {
        this.welcomeMessageRequest$$0 = welcomeMessageRequest;
    }

    public static WelcomeMessageRequest read(Parcel parcel$$3, IdentityCollection identityCollection$$1)
    {
        WelcomeMessageRequest instance$$1;
        // The identity comes first; if it is already known in this pass, the earlier instance is
        // returned and no fields are read. A key that is reserved but not yet filled means the
        // object is being built from inside its own construction, which can't be resolved, so read
        // throws.
        int identity$$1 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            instance$$1 = ((WelcomeMessageRequest) identityCollection$$1.get(identity$$1));
        } else {
            int key$$1 = identityCollection$$1.reserve();
            String string$$1 = parcel$$3.readString();
            String string$$0 = parcel$$3.readString();
            // encoded travels as an int: 1 reads as true and any other value as false, matching
            // the 1 or 0 that write puts in.
            boolean encoded$$0 = parcel$$3.readInt()==1;
            instance$$1 = new WelcomeMessageRequest(string$$1, string$$0, encoded$$0);
            identityCollection$$1.put(key$$1, instance$$1);
        }
        return instance$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags$$0)
    {
        write(welcomeMessageRequest$$0, parcel$$4, flags$$0, new IdentityCollection());
    }

    public static void write(WelcomeMessageRequest welcomeMessageRequest, Parcel parcel$$5, int flags$$1, IdentityCollection identityCollection$$2)
    {
        int identity$$2 = identityCollection$$2.getKey(welcomeMessageRequest);
        // getKey returns -1 for an object not yet written in this pass; only then are the fields
        // written after the new identity, and otherwise the identity alone is written.
        if (identity$$2 == -1) {
            identity$$2 = identityCollection$$2.put(welcomeMessageRequest);
            parcel$$5.writeInt(identity$$2);
            parcel$$5.writeString(welcomeMessageRequest.userId);
            parcel$$5.writeString(welcomeMessageRequest.welcomeMessage);
            parcel$$5.writeInt(welcomeMessageRequest.encoded?1:0);
        } else {
            parcel$$5.writeInt(identity$$2);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public WelcomeMessageRequest getParcel()
    {
        return welcomeMessageRequest$$0;
    }
}
