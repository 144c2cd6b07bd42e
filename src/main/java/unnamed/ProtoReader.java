package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Reads the fields of one message from the map UnknownFieldParser builds (field number to value:
 * Long for varint and fixed64, Integer for fixed32, byte[] for length-delimited, a List when a
 * field repeats). Every field read is remembered, so the rest can be kept as unmapped objects.
 */
public class ProtoReader {
    public final SparseArrayMap<Object> fields;
    public final HashSet<Integer> touched = new HashSet<Integer>();

    public ProtoReader(SparseArrayMap<Object> fields) {
        this.fields = fields;
    }

    /**
     * Raw value of the field, or null when it is absent. A repeated scalar gives its last value.
     */
    public Object optValue(int id) {
        touched.add(id);
        Object value = fields.getValue(id);
        if (value instanceof List) {
            List list = (List) value;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        return value;
    }

    public Object requireValue(int id) throws ParseException2 {
        Object value = optValue(id);
        if (value == null) {
            throw new ParseException2("Unable to find field #" + id);
        }
        return value;
    }

    public static long toLong(Object value, int id) throws ParseException2 {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Integer) {
            return (Integer) value;
        }
        throw new ParseException2("Field #" + id + " is not a number");
    }

    public int readInt(int id) throws ParseException2 {
        return (int) toLong(requireValue(id), id);
    }

    public boolean readBoolOrDefault(int id, boolean defValue) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? defValue : toLong(value, id) != 0;
    }

    public byte[] readBytes(int id) throws ParseException2 {
        Object value = requireValue(id);
        if (!(value instanceof byte[])) {
            throw new ParseException2("Field #" + id + " is not bytes");
        }
        return (byte[]) value;
    }

    public String readString(int id) throws ParseException2 {
        return new String(readBytes(id), StandardCharsets.UTF_8);
    }

    /**
     * Parses the nested message of the field into msg and returns it, or null when the field is
     * absent.
     */
    public <T extends WireMessage> T readMessage(int id, T msg) throws IOException {
        if (optValue(id) == null) {
            return null;
        }
        msg.load(readBytes(id));
        return msg;
    }

    /**
     * All values of a repeated int field, in order; packed values are read as well. Absent gives
     * an empty list.
     */
    public List<Integer> readRepeatedInt(int id) throws IOException {
        touched.add(id);
        Object value = fields.getValue(id);
        List<Object> values = new ArrayList<Object>();
        if (value instanceof List) {
            values.addAll((List) value);
        } else if (value != null) {
            values.add(value);
        }
        List<Integer> res = new ArrayList<Integer>();
        for (Object v : values) {
            if (v instanceof byte[]) {
                ByteArrayInput packed = new ByteArrayInput((byte[]) v);
                while (!packed.isAtEnd()) {
                    res.add((int) packed.readVarInt());
                }
            } else {
                res.add((int) toLong(v, id));
            }
        }
        return res;
    }

    /**
     * Int of the field, or 0 when it is absent.
     */
    public int getInt(int id) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? 0 : (int) toLong(value, id);
    }

    /**
     * Int of the field, or null when it is absent.
     */
    public Integer readOptInt(int id) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? null : (int) toLong(value, id);
    }

    public long readLong(int id) throws ParseException2 {
        return toLong(requireValue(id), id);
    }

    /**
     * Long of the field, or 0 when it is absent.
     */
    public long getLong(int id) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? 0 : toLong(value, id);
    }

    public boolean readBool(int id) throws ParseException2 {
        return toLong(requireValue(id), id) != 0;
    }

    /**
     * Bool of the field, or false when it is absent.
     */
    public boolean getBool(int id) throws ParseException2 {
        return readBoolOrDefault(id, false);
    }

    /**
     * String of the field, or null when it is absent.
     */
    public String readOptionalString(int id) throws ParseException2 {
        return optValue(id) == null ? null : readString(id);
    }

    /**
     * All raw values of a repeated field, in order (Long, Integer or byte[] each); absent gives an
     * empty list.
     */
    public List<Object> readList(int id) {
        touched.add(id);
        Object value = fields.getValue(id);
        List<Object> res = new ArrayList<Object>();
        if (value instanceof List) {
            res.addAll((List) value);
        } else if (value != null) {
            res.add(value);
        }
        return res;
    }

    /**
     * Int of the field, or defValue when it is absent.
     */
    public int readIntOrDefault(int id, int defValue) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? defValue : (int) toLong(value, id);
    }

    /**
     * Long of the field, or null when it is absent.
     */
    public Long readOptLong(int id) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? null : toLong(value, id);
    }

    /**
     * Bool of the field, or null when it is absent.
     */
    public Boolean readOptBool(int id) throws ParseException2 {
        Object value = optValue(id);
        return value == null ? null : toLong(value, id) != 0;
    }

    /**
     * Bytes of the field, or null when it is absent.
     */
    public byte[] readOptBytes(int id) throws ParseException2 {
        return optValue(id) == null ? null : readBytes(id);
    }

    /**
     * All entries of a repeated bytes field, in order; absent gives an empty list.
     */
    public ArrayList<byte[]> readRepeatedBytes(int id) throws ParseException2 {
        ArrayList<byte[]> res = new ArrayList<byte[]>();
        for (Object v : readList(id)) {
            if (!(v instanceof byte[])) {
                throw new ParseException2("Field #" + id + " is not bytes");
            }
            res.add((byte[]) v);
        }
        return res;
    }

    public ArrayList<String> readRepeatedString(int id) throws ParseException2 {
        ArrayList<String> res = new ArrayList<String>();
        for (byte[] v : readRepeatedBytes(id)) {
            res.add(new String(v, StandardCharsets.UTF_8));
        }
        return res;
    }

    /**
     * All values of a repeated long field, in order; packed values are read as well.
     */
    public ArrayList<Long> readRepeatedLong(int id) throws IOException {
        ArrayList<Long> res = new ArrayList<Long>();
        for (Object v : readList(id)) {
            if (v instanceof byte[]) {
                ByteArrayInput packed = new ByteArrayInput((byte[]) v);
                while (!packed.isAtEnd()) {
                    res.add(packed.readVarInt());
                }
            } else {
                res.add(toLong(v, id));
            }
        }
        return res;
    }

    public int getRepeatedCount(int id) {
        return readList(id).size();
    }

    /**
     * Parses each entry of the repeated message field into the object at the same index of objs
     * (one empty object per entry, made by the caller) and returns objs.
     */
    public <T extends WireMessage> List<T> getRepeatedObj(int id, List<T> objs) throws IOException {
        List<Object> values = readList(id);
        for (int i = 0; i < values.size() && i < objs.size(); i++) {
            if (!(values.get(i) instanceof byte[])) {
                throw new ParseException2("Field #" + id + " is not a message");
            }
            objs.get(i).load((byte[]) values.get(i));
        }
        return objs;
    }

    public boolean hasUnmappedObjects() {
        for (int i = 0; i < fields.size(); i++) {
            if (!touched.contains(fields.keyAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fields that no read method asked for, under their own numbers.
     */
    public SparseArrayMap<Object> readUnmappedObjects() {
        SparseArrayMap<Object> res = new SparseArrayMap<Object>();
        for (int i = 0; i < fields.size(); i++) {
            int key = fields.keyAt(i);
            if (!touched.contains(key)) {
                res.put(key, fields.valueAt(i));
            }
        }
        return res;
    }
}
