/*
 * Reads and writes java.sql.Timestamp by delegating to whatever adapter Gson has for
 * java.util.Date. FACTORY looks that adapter up when Gson asks for exactly Timestamp and wraps it.
 * Reads turn the returned Date into a Timestamp by its millisecond time, and writes hand the
 * Timestamp, itself a Date, straight to the delegate.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

public class SqlTimestampAdapter extends TypeAdapter {


    public final TypeAdapter dateAdapter;

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public TypeAdapter create(Gson gson, TypeToken type) {
            if (type.getRawType() == Timestamp.class) {
                TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
                return (TypeAdapter) new SqlTimestampAdapter(dateAdapter);
            }
            return null;
        }
    };

    public SqlTimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeTimestamp(out, (Timestamp) value);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date value = (Date) dateAdapter.read(in);
        if (value != null) {
            // The Timestamp is rebuilt from millisecond time only, so it carries no nanoseconds
            // beyond those; a null from the delegate stays null.
            return new Timestamp(value.getTime());
        }
        return null;
    }

    public void writeTimestamp(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }
}
