/*
 * Parses a list of 4-byte entries into a flat list of file pointers, one per record. Each entry
 * gives an SFI in the top five bits of its first byte, a start and an end record, and a count of
 * leading records to flag in recordFlag. The constructor expands every entry in input order, and
 * isRecordPresent reads the flags back by position in that flat list.
 */
package io.codevo.misalix.emvauth.common;

import java.util.ArrayList;
import java.util.List;

public class AFL {

	public static class ApplicationFilePointer {

		public ApplicationFilePointer(int sfi, int record, boolean recordFlag) {
			this.sfi = sfi;
			this.record = record;
			this.recordFlag = recordFlag;
		}

		public int sfi;
		public int record;
		public boolean recordFlag;
	}

	public List<ApplicationFilePointer> pointers = new ArrayList<AFL.ApplicationFilePointer>();

	public AFL(byte[] bytes) {
		int offset = 0;
		while (true) {
			if (bytes.length == 0 || bytes.length % 4 != 0) {
				throw new IllegalArgumentException("AFL must have 4n bytes, supplied " + bytes.length);
			}

			int sfi = (((int) bytes[offset]) & 0xFF) >> 3;
			int startRec = ((int) bytes[offset + 1]) & 0xFF;
			int endRec = ((int) bytes[offset + 2]) & 0xFF;
			int offlineAuthentication = ((int) bytes[offset + 3]) & 0xFF;

			// At least one pointer is added per entry, even when the start record exceeds the end record
			int record = startRec;
			do {
				// The post-decrement flags the first N records of the entry: bytes 08 01 03 02
				// give SFI 1, records 1 to 3, and flags true, true, false.
				ApplicationFilePointer atom = new ApplicationFilePointer(sfi, record, offlineAuthentication-- > 0);

				this.pointers.add(atom);
			} while (++record <= endRec);

			offset += 4;
			if (offset >= bytes.length) {
				return;
			}
		}
	}

	public List<ApplicationFilePointer> getPointers() {
		return this.pointers;
	}

	public boolean isRecordPresent(int position) {
		if (position >= this.pointers.size()) {
			return false;
		}
		return pointers.get(position).recordFlag;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		String sep = "";
		for (ApplicationFilePointer pointer : this.pointers) {
			sb.append(sep).append("sfi: ").append(pointer.sfi).append(" ").append("record: ").append(pointer.record);
			sep = ", ";
		}

		return sb.toString();
	}
}
