package sqltypes;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

/**
 * Defines <a href="https://docs.oracle.com/javase/7/docs/api/java/sql/package-summary.html">standard
 * SQL types</a> that can be used with GSON.
 * <p>
 * The factories are {@code null} if these types are not available. See the {@link #SQL_TYPES_SUPPORTED} constant.
 *
 */
public abstract class SqlTypes {

    /**
     * {@code true} if <a href="https://docs.oracle.com/javase/7/docs/api/java/sql/Date.html">{@code
     * java.sql.Date}</a> is supported, {@code false} otherwise.
     */
    public static final boolean SQL_TYPES_SUPPORTED = sqlTypesSupported();

    /**
     * Loading the class is the check; on a runtime without java.sql every factory below is null,
     * so callers must test for null.
     */
    private static boolean sqlTypesSupported() {
        try {
            Class.forName("java.sql.Date");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Default <a href="https://docs.oracle.com/javase/7/docs/api/java/sql/Date.html">java.sql.Date</a>
     * date type.
     */
    public static final DefaultDateTypeAdapter.DateType DATE_FACTORY =
            SQL_TYPES_SUPPORTED
                    ? new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                        @Override
                        public Date deserialize(java.util.Date date) {
                            // Only the millisecond value of the parsed date carries over.
                            return new Date(date.getTime());
                        }
                    }
                    : null;

    /**
     * Default <a
     * href="https://docs.oracle.com/javase/7/docs/api/java/sql/Timestamp.html">java.sql.Timestamp</a>
     * date type.
     */
    public static final DefaultDateTypeAdapter.DateType TIMESTAMP_FACTORY =
            SQL_TYPES_SUPPORTED
                    ? new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                        @Override
                        public Timestamp deserialize(java.util.Date date) {
                            // Built from milliseconds, so nanos hold only the fraction of a second
                            // those milliseconds give.
                            return new Timestamp(date.getTime());
                        }
                    }
                    : null;

    /**
     * Default date adapter factory. {@code null} if SQL date types
     * aren't supported.
     */
    public static final TypeAdapterFactory DATE_ADAPTER_FACTORY = SQL_TYPES_SUPPORTED ? SqlDateAdapter.FACTORY : null;

    /**
     * Default time adapter factory. {@code null} if SQL date types
     * aren't supported.
     */
    public static final TypeAdapterFactory TIME_ADAPTER_FACTORY = SQL_TYPES_SUPPORTED ? SqlTimeAdapter.FACTORY : null;

    /**
     * Default timestamp adapter factory. {@code null} if SQL date types
     * aren't supported.
     */
    public static final TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY =
            SQL_TYPES_SUPPORTED ? SqlTimestampAdapter.FACTORY : null;
}
