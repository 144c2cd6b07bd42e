/*
 * Mutable holder for a flag, a name, a description and a timestamp. toMap turns these into a
 * JsonBuilder2 keyed by four strings decoded from EncryptionKeys.
 */
package io.codevo.misalix.octopus.internal;

public class InstalledAppInfo {
	/**
	 * All four fields start as null and stay null unless set, so toMap passes null for any value
	 * never assigned.
	 */
	public Boolean flag = null;
	public String name = null;
	public Long timestamp = null;

	public String description = null;

	public Long getTimestamp() {
		return timestamp;
	}

	public InstalledAppInfo() {
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public void setName(String name) {
		this.name = name;
	}

	public JsonBuilder2 toMap() {
		final JsonBuilder2 map = new JsonBuilder2();

		// The keys are decoded again on every call, and the fields are put in a fixed order: flag,
		// name, description, timestamp.
		map.put((String) EncryptionKeys.firstKey.decrypt(), flag);
		map.put((String) EncryptionKeys.secondKey.decrypt(), name);
		map.put((String) EncryptionKeys.thirdKey.decrypt(), description);
		map.put((String) EncryptionKeys.fourthKey.decrypt(), timestamp);

		return map;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
