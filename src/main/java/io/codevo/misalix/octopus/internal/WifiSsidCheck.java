package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class WifiSsidCheck extends BaseControlTask{

    public WifiSsidCheck(Context context){
        this.context = context;
    }

    public final Context context;


    @Override
    public String getId() {
        return (String) DeviceKeys2.keyI.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringResult> callback) {
        // Without permission to read Wi-Fi state the default policy is returned, and connection
        // info is never read.
        if(!PermissionUtils.hasWifiStatePermission(context)){
            callback.onResult(BaseControlTask.defaultPolicy());
            return;
        }
        List<NamedValue<String>> l = new ArrayList<>();
        WifiManager w = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(w == null) {
            callback.onResult(BaseControlTask.defaultPolicy());
            return;
        }
        try {
            // getConnectionInfo can return null, and that or any other exception counts as no
            // finding. Only the SSID is lowercased before the match.
            String ssid = w.getConnectionInfo().getSSID();
            if (ssid !=null && ssid.toLowerCase().contains((CharSequence) PropertyKeys.propertyKey2.decrypt())) {
                l.add(new NamedValue<String>((String) PropertyKeys.propertyKey4.decrypt(), ssid, (String) PropertyKeys.propertyKey4.decrypt() + " is " + ssid));
            }
        }catch (Exception ignore){

        }
        // A match yields a failing result carrying the SSID; otherwise the default policy is
        // returned.
        if (l.isEmpty()) callback.onResult(BaseControlTask.defaultPolicy());
        else callback.onResult(new StringResult(false, false, l));
    }
}
