/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour pattern hh:mm:ss a, such
 * as 03:04:05 PM, with JSON null mapping to null both ways. FACTORY creates an adapter only for
 * exactly java.sql.Time. Each adapter synchronizes on itself around its own SimpleDateFormat,
 * since that class is not thread-safe.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

public final class SqlTimeAdapter extends TypeAdapter {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public TypeAdapter create(Gson gson, TypeToken type) {
      if (type.getRawType() == java.sql.Time.class) {
        return new SqlTimeAdapter();
      }
      return null;
    }
  };

  /**
   * The AM/PM marker text follows the default locale when the adapter is built.
   */
  public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    writeTime(out, (Time) value);
  }

  @Override public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = format.getTimeZone();
      try {
        // With no date fields, parsing gives that time on the epoch day in the format's time zone,
        // so 03:04:05 PM becomes 15:04:05.
        Date date = format.parse(s);
        return new Time(date.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path "
            + in.getPath(), e);
      } finally {
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  public void writeTime(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      // Milliseconds and the date part are not written, so a round trip keeps only hours, minutes
      // and seconds.
      timeFormatAsString = format.format(value);
    }
    out.value(timeFormatAsString);
  }
}
