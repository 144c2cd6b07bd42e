/*
 * Parses one BER-TLV element from a byte array into a tree. The constructor reads the tag, then
 * the length, and sets constructed from bit 0x20 of the first tag byte before parsing the value.
 * Primitive elements keep their value bytes, while constructed ones parse children one after
 * another from the value until it is used up. data is then trimmed to this element's own bytes,
 * which is how a parent finds where the next child starts. The find methods search the tree
 * depth-first in child order.
 */
package io.codevo.misalix.emvauth.common;

import com.dorvano.StringRepeatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TLV {

	public final EmvTag tag;
	public byte[] lengthBytes;
	public byte[] data;

	/**
	 * Nesting level, zero for the root, used only to indent toString.
	 */
	public int depth;
	public byte[] tagBytes;
	public boolean constructed = false;
	/**
	 * Null for constructed elements, whose content lives in children instead.
	 */
	public byte[] valueBytes;
	public final List<TLV> children = new ArrayList<>();

	public TLV(byte[] data) {
		this(data, 0);
	}

	public TLV(byte[] data, int depth) {
		this.data = data;
		this.depth = depth;

		this.parseTagBytes();
		this.parseLengthBytes();

		if ((this.tagBytes[0] & 0x20) > 0) {
			constructed = true;
		}

		this.parseValue();
		// Drops any bytes after this element, so getData returns exactly its tag, length and
		// value.
		this.data = Arrays.copyOf(this.data, this.getTotalLength());
		this.tag = EmvTag.fromTagBytes(this.tagBytes);

	}

	public TLV[] findAllByTag(EmvTag tag) {
		return findAllByTagBytes(tag.getTagBytes());
	}

	public TLV[] findAllByTagBytes(byte[] tagBytes) {
		List<TLV> matches = new ArrayList<TLV>();
		// A match returns this alone; its children are not searched further.
		if (Arrays.equals(this.tagBytes, tagBytes)) {
			return new TLV[] { this };
		} else {
			for (TLV child : children) {
				List<TLV> matchesRec = Arrays.asList(child.findAllByTagBytes(tagBytes));
				matches.addAll(matchesRec);
			}

			return matches.toArray(new TLV[] {});
		}
	}

	public TLV findByTagByte(byte tag) {
		return findByTagBytes(new byte[] { tag });
	}

	public TLV findByTag(EmvTag tag) {
		return findByTagBytes(tag.getTagBytes());
	}

	public TLV findByTagBytes(byte[] tagBytes) {
		if (Arrays.equals(this.tagBytes, tagBytes)) {
			return this;
		} else {
			for (TLV child : children) {
				TLV valueFromRecPath = child.findByTagBytes(tagBytes);
				if (valueFromRecPath != null) {
					return valueFromRecPath;
				}
			}

		}

		return null;
	}

	/**
	 * Missing tags and constructed matches, whose valueBytes is null, both give an empty array.
	 */
	public byte[] getValueOf(EmvTag tag) {
		TLV item = this.findByTag(tag);
		if (item == null) {
			return new byte[] {};
		}

		byte[] value = item.getValueBytes();
		if (value == null) {
			return new byte[] {};
		}

		return value;
	}

	public byte[] getData() {
		return this.data;
	}

	public List<TLV> getChildren() {
		return this.children;
	}

	public final int getTotalLength() {
		return this.tagBytes.length + this.lengthBytes.length + getValueLength();
	}

	public byte[] getValueBytes() {
		return this.valueBytes;
	}

	public final int getValueLength() {
		byte[] relevantBytes = this.lengthBytes;
		// For a multi-byte length the first byte only counts the rest, so it is skipped; 82 01 2C
		// reads 01 2C as 300.
		if (this.lengthBytes.length > 1) {
			relevantBytes = Arrays.copyOfRange(this.lengthBytes, 1, this.lengthBytes.length);
		}
		int result = 0;
		int length = relevantBytes.length;
		// Assumes length is not masked: i.e. contains only bytes usable to length
		for (int i = 0; i < length; i++) {
			result = (int) ((result << 8) | (relevantBytes[i] & 0xff));
		}
		return result;
	}

	public final void parseLengthBytes() {
		byte[] bytes = {};
		int offset = this.tagBytes.length;
		if (offset >= this.data.length) {
			throw new IllegalArgumentException("TLV length missing at offset " + offset);
		}
		bytes = Arrays.copyOf(bytes, 1);
		bytes[0] = this.data[offset];

		int len = (int) bytes[0] & 0xff;

		// Long form: the low nibble of the first byte counts the following length bytes, and
		// lengthBytes keeps that first byte too.
		if (len > 0x80) {
			// More bytes follow to indicate the length
			int lengthOfLength = (int) bytes[0] & 0x0F;
			if (lengthOfLength > 4) {
				throw new IllegalArgumentException("TLV length field too long: " + lengthOfLength);
			}

			int start = offset;
			int end = offset + 1 + lengthOfLength;
			if (end > this.data.length) {
				throw new IllegalArgumentException("TLV length exceeds available data");
			}

			bytes = Arrays.copyOfRange(this.data, start, end);
		}

		this.lengthBytes = bytes;

	}

	public final void parseTagBytes() {
		if (this.data == null || this.data.length == 0) {
			throw new IllegalArgumentException("TLV data is empty");
		}
		int firstByte = this.data[0];
		// Low five bits all set mark a two-byte tag; only the next byte is taken as the rest of
		// the tag.
		if ((firstByte & 0x1f) == 0x1f) {
			if (this.data.length < 2) {
				throw new IllegalArgumentException("TLV tag truncated");
			}
			this.tagBytes = new byte[] { (byte) firstByte, this.data[1] };
		} else {
			this.tagBytes = new byte[] { (byte) firstByte };
		}

	}

	public final void parseValue() {
		int offset = this.tagBytes.length + this.lengthBytes.length;
		var valueLength = this.getValueLength();
		// A four-byte length with its top bit set becomes negative in getValueLength and is
		// rejected here.
		if (valueLength < 0 || valueLength > this.data.length - offset) {
			throw new IllegalArgumentException("TLV value length " + valueLength + " exceeds available data");
		}
		byte[] bytes2 = Arrays.copyOfRange(this.data, offset, offset + valueLength);
		if (!this.constructed) {
			this.valueBytes = bytes2;
		} else {
			byte[] rec = bytes2;
			// Each child trims itself to its total length, which gives the offset of the next one;
			// an empty constructed value throws here because the child rejects empty data.
			while (true) {
				TLV child = new TLV(rec, this.depth + 1);
				this.children.add(child);
				if (rec.length <= child.getTotalLength()) {
					break;
				} else {
					rec = Arrays.copyOfRange(rec, child.getTotalLength(), rec.length);
				}
			}

		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append(StringRepeatUtils.repeat("\t", Math.max(0, this.depth)));
		if (this.depth > 0) {
			sb.append("|___");
		} else {
			sb.append("\t");
		}

		sb.append("<").append(Util.toHexString(this.tagBytes)).append(": ").append(this.tag.getName()).append("> ");

		for (TLV child : this.children) {
			sb.append(child.toString());
		}

		if (this.valueBytes != null) {
			sb.append(this.tag.formatValue(this.valueBytes));
		}

		sb.insert(0, "\n");

		return sb.toString();
	}
}
