/*
 * Counts stored accounts as the number of preference keys containing _auth_uid, the pattern the
 * push service uses to map auth ids to users. Returns 0 when there are none.
 */
package im.diyalog.sdk.util;

import java.util.Map;

public class AccountInfo {

    public static int getUserCount(){
        Map<String, ?> keys = DiyalogEngineMessenger.messenger().getPreferences().getAll();
        int userCount = 0;
        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            if(entry.getKey().contains("_auth_uid")){
                userCount++;
            }
        }
        return userCount;
    }
}
