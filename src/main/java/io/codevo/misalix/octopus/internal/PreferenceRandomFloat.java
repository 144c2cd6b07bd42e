package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class PreferenceRandomFloat {

    /**
     * Returns a float in [0, 1) that is generated once per preferences file and reused afterwards.
     */
    public static float getOrCreateRandom(Context context, String fileName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        if (!sharedPreferences.contains((String) EncodedSecret.encodedValue.decrypt())) {
            float newValue = new Random().nextFloat();
            // apply writes to disk in the background but updates the in-memory map at once, so the
            // read below sees the new value.
            sharedPreferences.edit()
                    .putFloat((String) EncodedSecret.encodedValue.decrypt(), newValue)
                    .apply();
        }
        // The default 0 applies only if the key is missing at read time.
        float storedValue = sharedPreferences.getFloat((String) EncodedSecret.encodedValue.decrypt(), 0);
        return storedValue;
    }

}
