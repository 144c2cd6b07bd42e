package io.codevo.misalix.octopus.internal.service.callstate;

import android.app.role.RoleManager;
import android.content.Context;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.internal.CertSecrets;
import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.internal.Log2;
import io.codevo.misalix.octopus.internal.GlobalHolder;
import io.codevo.misalix.octopus.internal.OisLoader;
import io.codevo.misalix.octopus.internal.PreferenceStore;
import io.codevo.misalix.octopus.internal.XorFileStore;

import java.util.regex.Pattern;

/**
 * Rejects calls whose number matches the block list, and keeps them out of the call log.
 */
@RequiresApi(29)
@CheckMarker
public class OctopusCallScreeningService extends CallScreeningService {

	/**
	 * Stays null if setup in onCreate fails; then every call is allowed.
	 */
	public PreferenceStore blockList;

	/**
	 * Returns false when the role service is unavailable or the role is not held.
	 */
	public static boolean isCallScreeningRoleHeld(Context context) {
		RoleManager roleManager = (RoleManager) context.getSystemService(ROLE_SERVICE);
		return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
	}

	/**
	 * Escapes regex metacharacters in the pattern and turns each '#' into a digit wildcard.
	 */
	public String toRegex(String p) {
		// Example: pattern "+90 5##" becomes "\+90 5\d\d", which matches "+90 512". Only the
		// pattern's characters are escaped; the number is not changed.
		return p.replaceAll("([\\\\+*?^$.|()\\[\\]{}\\-])", "\\\\$1").replaceAll("#", "\\\\d");
	}

	/**
	 * Numbers that do not match get the builder back unchanged, so the call goes through.
	 */
	public final CallResponse.Builder buildCallResponse(CallResponse.Builder builder, String phoneNumber, int callDirection){
		if(this.isBlocked(phoneNumber)){
			builder
					.setRejectCall(true)
					.setDisallowCall(true)
					.setSkipCallLog(true);

			switch (callDirection) {
				case Call.Details.DIRECTION_INCOMING:
					Log2.logTrace("#OCSS01#" + phoneNumber);
				case Call.Details.DIRECTION_OUTGOING: {
					Log2.logTrace("#OCSS02#" + phoneNumber);
				}
				default: {
					Log2.logTrace("#OCSS03#" + phoneNumber);
				}
			}
		}
		return builder;
	}

	public final String getPhoneNumber(Call.Details callDetails){
		final Uri handle = callDetails.getHandle();
		if (handle != null) {
			// Example: handle "tel:%2B905551234567" becomes "+905551234567". Decoding comes first
			// so an encoded '+' can match the patterns.
			return Uri.decode(handle.toString()).replace("tel:", "");
		}
		return "";
	}

	public final boolean isBlocked(String number){
		if(this.blockList != null){
			for(String p : this.blockList.getBlockList()){
				// matches() needs the whole number to fit the pattern, not just a part of it. The
				// first matching pattern decides.
				if (Pattern.compile(this.toRegex(p)).matcher(number).matches())
					return true;
			}
		}
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Uses the store of the running app when there is one. Otherwise it rebuilds the store
		// from saved settings, and await blocks service creation until they load.
		if(GlobalHolder.getInstance() != null && GlobalHolder.getInstance().getCertificateStore() != null){
			this.blockList = GlobalHolder.getInstance().getCertificateStore();
		}
		else{
			try {
				final Context applicationContext = this.getApplicationContext();
				final PreferenceStore preferenceStore = PreferenceStore.create(applicationContext, (String) CertSecrets.certKey.getValue(), "");
				final OisLoader oisLoader = OisLoader.create(preferenceStore, XorFileStore.create(applicationContext, preferenceStore));
				oisLoader.await();
				final Octopus.Settings2 certificates = oisLoader.getResult();

				Octopus.Builder builder = new Octopus.Builder(applicationContext, certificates);
				this.blockList = PreferenceStore.create(applicationContext, builder.getPlatformId(), builder.getEndpoint());
			} catch (Exception e) {
				Log2.logSevere("#OCSS07#", e);
			}
		}
	}

	@Override
	public final void onScreenCall(@NonNull Call.Details callDetails) {
		// On any failure the call is logged and respondToCall is never reached.
		try {
			final String phoneNumber = this.getPhoneNumber(callDetails);
			final CallResponse.Builder builder = this.buildCallResponse(new CallResponse.Builder(), phoneNumber, callDetails.getCallDirection());
			this.respondToCall(callDetails, builder.build());
		}
		catch (Exception e){
			Log2.logSevere("#OCSS08#", e);
		}
	}

}
