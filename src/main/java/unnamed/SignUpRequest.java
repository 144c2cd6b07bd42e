/*
 * RPC request with name, login, an optional Sex value and an optional password at tags 1 to 4,
 * answered with RpcResponse. serialize requires name and login, and omits sex and password when
 * they are null.
 */
package unnamed;

import java.io.IOException;

/**
 * SignUp request
 */
public class SignUpRequest extends RpcMessage<RpcResponse> {

    public String name = null;
    public String login = null;
    public Sex sex = null;
    public String password = null;

    public SignUpRequest(String name, String login, Sex sex,
                         String password) {
        this.name = name;
        this.login = login;
        this.sex = sex;
        this.password = password;
    }

    public SignUpRequest() {}

    public static SignUpRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new SignUpRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 190;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        name = r.readString(1);
        login = r.readString(2);
        // Sex travels as its int value. A value of 0, which is also the default for a missing tag,
        // leaves sex null, so a null sex round-trips as null. Any other value goes through
        // Sex.fromValue.
        int val_sex = r.readIntOrDefault(3, 0);
        if (val_sex != 0) {
            sex = Sex.fromValue(val_sex);
        }
        // password is optional on both sides: read with readOptionalString, and its tag written
        // only when non-null.
        password = r.readOptionalString(4);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        if (name == null) {
            throw new IOException();
        }
        w.writeString(1, name);
        if (login == null) {
            throw new IOException();
        }
        w.writeString(2, login);
        if (sex != null) {
            w.writeInt(3, sex.getValue());
        }
        if (password != null) {
            w.writeString(4, password);
        }
    }

    public String toString() {
        String res = "rpc SignUp" + "{";
        res += "name=" + login;
        res += ", sex=" + sex;
        res += ", password=" + password;
        return res + "}";
    }
}
