/*
 * A struct with type id 21 that has no fields of its own. Its only content is the unmapped fields
 * that parse stores and serialize writes back under their original field numbers.
 */
package unnamed;

import java.io.IOException;

public class ServiceExChatRestoredStruct extends ProtoMessage {
	public ServiceExChatRestoredStruct() {
	}

	@Override
	public int getTypeId() {
		return 21;
	}

	@Override
	public void parse(ProtoReader protoreader) {
		// If the reader has no unmapped fields, nothing is stored and serialize writes nothing.
		if (protoreader.hasUnmappedObjects()) {
			setUnmappedObjects(protoreader.readUnmappedObjects());
		}
	}

	@Override
	public void serialize(ProtoWriter protowriter) throws IOException {
		if (getUnmappedObjects() != null) {
			SparseArrayMap<Object> sparsearraymap = getUnmappedObjects();
			for (int i = 0; i < sparsearraymap.size(); i++) {
				int j = sparsearraymap.keyAt(i);
				protowriter.writeUnmapped(j, sparsearraymap.getValue(j));
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder stringbuilder = new StringBuilder();
		// Only the struct label is printed.
		stringbuilder.append("struct ServiceExChatRestored{");
		stringbuilder.append("}");
		return stringbuilder.toString();
	}
}
