/*
 * Converts java.sql.Date values to and from JSON strings in the pattern MMM d, yyyy, such as Jan
 * 5, 2020, with JSON null mapping to null both ways. FACTORY hands out a new adapter only when
 * Gson asks for exactly java.sql.Date. Each adapter guards its own SimpleDateFormat with
 * synchronized, since that class is not thread-safe; month names follow the default locale at
 * construction.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

public final class SqlDateAdapter extends TypeAdapter {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public TypeAdapter create(Gson gson, TypeToken type) {
      // Comparing raw types means a subclass of java.sql.Date gets null here, so Gson tries its
      // other factories.
      return type.getRawType() == java.sql.Date.class
          ? new SqlDateAdapter()
          : null;
    }
  };

  public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    writeDate(out, (java.sql.Date) value);
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = format.getTimeZone();
      try {
        // With no time fields in the pattern the result is midnight in the format's time zone;
        // text that does not parse becomes JsonSyntaxException naming the JSON path.
        java.util.Date utilDate = format.parse(s);
        return new Date(utilDate.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
            + in.getPath(), e);
      } finally {
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  public void writeDate(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      // Time of day in the value is dropped, since the pattern holds only month, day and year.
      dateFormatAsString = format.format(value);
    }
    out.value(dateFormatAsString);
  }
}
