/*
 * Returns a package's version code as a long: getLongVersionCode on API 28 and above, and the
 * widened int versionCode below that.
 */
package app.version;

import android.content.pm.PackageInfo;
import android.os.Build;

public abstract class PackageVersion {
    public static long versionCodeOf(PackageInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return LongVersion.longVersionCodeOf(info);
        }
        return (long) info.versionCode;
    }

    public abstract static class LongVersion {
        public static long longVersionCodeOf(PackageInfo info) {
            return info.getLongVersionCode();
        }
    }
}
