package io.codevo.misalix.octopus.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

/* Bir numaranın rehberde olup olmadığını sorgular. */
public class ContactLookup {


    public final Context context;
    public final ContentResolver resolver;
    public TelephonyManager telephonyManager;

    public ContactLookup( Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** Numaradan bilinen bir ön eki kaldırır */
    public static String stripCountryCode(String number) {
        // Removes at most one prefix, and the second prefix is tried only when the first did not
        // match. A null number throws.
        String withoutCountryCode = number;
        String countryCode1 = (String) ResponseKeys.keyAlpha.decrypt();
        if(withoutCountryCode.startsWith(countryCode1)) {
            withoutCountryCode =withoutCountryCode.substring(countryCode1.length());
        }
        String countryCode2 = (String) ResponseKeys.keyBeta.decrypt();
        // Comparing with number tests whether the first prefix was already removed.
        if(withoutCountryCode.equals(number) && number.startsWith(countryCode2)) {
            withoutCountryCode = number.substring(countryCode2.length());
        }
        return withoutCountryCode;
    }

    /** Rehberde numarayı arar; bulunursa ilk kaydı döner, yoksa null */
    public final ContactEntry findContact(String rawNormalized) {
        // The selection, its argument and the sort order are built from decrypted strings. The
        // stripped number sits between two copies of the same decrypted value.
        String query = stripCountryCode(rawNormalized);
        ContentResolver cr = resolver;
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] proj = new String[] {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        String selection =
                ContactsContract.CommonDataKinds.Phone.NUMBER + (String) ResponseKeys.keyZeta.decrypt();
        String[] args = new String[] { (String) ResponseKeys.keyTheta.decrypt() + query +
                (String) ResponseKeys.keyTheta.decrypt() };
        String order = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + (String) ResponseKeys.keyEta.decrypt();

        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws, and that
        // exception still propagates. A null cursor or no rows gives null.
        try (Cursor c = cr.query(uri, proj, selection, args, order)) {
            if (c != null && c.moveToFirst()) {
                String name = c.getString(c.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = c.getString(c.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                return new ContactEntry(name, number);
            }
        }
        return null;
    }

    /**
     * Numaranın rehberde bulunup bulunmadığına göre bir durum değeri döner;
     * rehber izni yoksa ayrı bir değer döner.
     */
    public String lookupStatus(String incomingNumberNormalized) {
        // Querying contacts without READ_CONTACTS throws SecurityException, so a distinct status
        // is returned before any query.
        if (!PermissionHelper.isGranted(context, "android.permission.READ_CONTACTS")) {
            return (String) ResponseKeys.keyEpsilon.decrypt();
        }
        ContactEntry e = findContact(incomingNumberNormalized);
        // Any matching row counts as found. Only the first row in sort order is read.
        return (e != null) ? (String) ResponseKeys.keyGamma.decrypt() : (String) ResponseKeys.keyDelta.decrypt();
    }

    /** Rehber kaydının adı ve numarası */
    public static class ContactEntry {
        public String name;
        public String number;
        /**
         * Fields may be null; toString then prints "null" for them.
         */
        public ContactEntry(String name, String number) { this.name=name; this.number=number; }
        @NonNull
        @Override
        public String toString() { return name + (String) ResponseKeys.keyIota.decrypt() + number; }
    }
}
