/*
 * Holds one statistics record: a date in field 1, overall counts for total, customer, staff, bot
 * and anonymous in fields 2 to 6, and daily counts for the same groups in fields 7 to 11. parse
 * and serialize use the same field number and the same long or int width for each field. toString
 * lists every field by name.
 */
package unnamed;

import java.io.IOException;

public class UserStatDetail extends WireMessage {
    public long statsDate;

    public int total;

    public int customer;

    public int staff;

    public int bot;

    public long anonymous;

    public int dailyTotal;

    public int dailyCustomer;

    public int dailyStaff;

    public int dailyBot;

    public int dailyAnonymous;

    @Override
    public void parse(ProtoReader reader) throws IOException {
        statsDate = reader.readLong(1);
        total = reader.readInt(2);
        customer = reader.readInt(3);
        staff = reader.readInt(4);
        bot = reader.readInt(5);
        // anonymous is read as a long while dailyAnonymous is an int. Keep these widths in step
        // with writeLong and writeInt below.
        anonymous = reader.readLong(6);
        dailyTotal = reader.readInt(7);
        dailyCustomer = reader.readInt(8);
        dailyStaff = reader.readInt(9);
        dailyBot = reader.readInt(10);
        dailyAnonymous = reader.readInt(11);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        // Fields 1 to 11 are written in number order, the same order in which parse reads them.
        writer.writeLong(1, statsDate);
        writer.writeInt(2, total);
        writer.writeInt(3, customer);
        writer.writeInt(4, staff);
        writer.writeInt(5, bot);
        writer.writeLong(6, anonymous);
        writer.writeInt(7, dailyTotal);
        writer.writeInt(8, dailyCustomer);
        writer.writeInt(9, dailyStaff);
        writer.writeInt(10, dailyBot);
        writer.writeInt(11, dailyAnonymous);
    }

    @Override
    public String toString() {
        // For statsDate 5 and total 3, the text begins struct UserStatDetail{statsDate=5, total=3,
        // then goes on with each remaining field in declaration order before the closing brace.
        StringBuilder result = new StringBuilder("struct UserStatDetail{");
        result.append("statsDate=");
        result.append(statsDate);
        result.append(", total=");
        result.append(total);
        result.append(", customer=");
        result.append(customer);
        result.append(", staff=");
        result.append(staff);
        result.append(", bot=");
        result.append(bot);
        result.append(", anonymous=");
        result.append(anonymous);
        result.append(", dailyTotal=");
        result.append(dailyTotal);
        result.append(", dailyCustomer=");
        result.append(dailyCustomer);
        result.append(", dailyStaff=");
        result.append(dailyStaff);
        result.append(", dailyBot=");
        result.append(dailyBot);
        result.append(", dailyAnonymous=");
        result.append(dailyAnonymous);
        result.append("}");
        return result.toString();
    }
}
