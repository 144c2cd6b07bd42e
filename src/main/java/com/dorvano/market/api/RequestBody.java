/*
 * A string-to-object map used as a request body. When built with api 3, it also moves a token
 * saved under "tokenCode" to "token_code" before any entries are added.
 */
package com.dorvano.market.api;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.persistenceapi.PersistenceEntryPointKt;

import java.util.HashMap;

public class RequestBody extends HashMap<String, Object> {

    /**
     * Creates an empty map and never touches the key-value store.
     */
    public RequestBody() {
    }

    public RequestBody(int api) {
        super();

        if (api == 3) {
            KeyValueDataStore keyValueDataStore = PersistenceEntryPointKt.getKeyValueDataStore(GetirApplicationTemp.getInstance());

            String tokenCode = keyValueDataStore.getStringValue("tokenCode");
            String tokenCodeV2 = keyValueDataStore.getStringValue("token_code");

            // Move a token stored under the legacy key to the current key
            if (TextUtils.isEmpty(tokenCodeV2) && !TextUtils.isEmpty(tokenCode)) {
                keyValueDataStore.putString("token_code", tokenCode);
                // Blanking the old key stops the copy from running again, because later
                // constructions find "tokenCode" empty and skip the branch.
                keyValueDataStore.putString("tokenCode", "");
            }
        }
    }
}
