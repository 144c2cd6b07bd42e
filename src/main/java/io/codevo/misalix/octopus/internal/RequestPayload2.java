/*
 * A mutable request record, filled through setters and turned into JSON by toJson. toJson writes
 * each field under a key name read from JsonKeys or ConfigKeys2 through decrypt(). Scalar fields
 * go through put, and the lists results and lines go through putJsonList, all on one JsonBuilder2
 * chain whose final value is returned.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class RequestPayload2 extends BaseJsonPayload {
    public String merchantId;
    public String accountId;
    /**
     * The Long fields are boxed and stay null until set, whereas approved is a primitive that
     * defaults to false and so always carries a value into toJson.
     */
    public Long requestTime;
    public Long expiry;
    public Long amount;
    public String status;
    public List<ConfigEntry> lines;
    public List<ConsentPayload> results;
    public List<JsonReportBuilder> items;
    public String reference;
    public String reason;
    public Long fee;
    public Long total;
    public String code;
    public String signature;
    public boolean approved;

    @NonNull
    @Override
    public JSONObject toJson() {
        // Key names are decoded on every call rather than cached. The puts run in a fixed order:
        // merchantId, accountId, requestTime, expiry, amount, results, status, lines, fee, total,
        // code, signature, approved, reason, reference.
        return new JsonBuilder2()
                .put((String) JsonKeys.merchantIdKey.decrypt(), merchantId)
                .put((String) JsonKeys.accountIdKey.decrypt(), accountId)
                .put((String) ConfigKeys2.configKeyB.decrypt(), requestTime)
                .put((String) ConfigKeys2.configKeyC.decrypt(), expiry)
                .put((String) ConfigKeys2.configKeyD.decrypt(), amount)
                .putJsonList((String) ConfigKeys2.configKeyA.decrypt(), results)
                .put((String) JsonKeys.statusKey.decrypt(), status)
                .putJsonList((String) ConfigKeys2.configKeyE.decrypt(), lines)
                .put((String) ConfigKeys2.configKeyF.decrypt(), fee)
                .put((String) ConfigKeys2.configKeyG.decrypt(), total)
                .put((String) ConfigKeys2.configKeyH.decrypt(), code)
                .put((String) ConfigKeys2.configKeyI.decrypt(), signature)
                .put((String) ConfigKeys2.configKeyJ.decrypt(), approved)
                .put((String) ConfigKeys2.configKeyK.decrypt(), reason)
                .put((String) ConfigKeys2.configKeyL.decrypt(), reference);
    }

    public String getReference() {
        return reference;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setItems(List<JsonReportBuilder> items) {
        this.items = items;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public List<ConsentPayload> getResults() {
        return results;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Because the flag is primitive, a false value here does not show whether setApproved was ever
     * called.
     */
    public boolean isApproved() {
        return approved;
    }

    public String getReason() {
        return reason;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setLines(List<ConfigEntry> lines) {
        this.lines = lines;
    }

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResults(List<ConsentPayload> results) {
        this.results = results;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
