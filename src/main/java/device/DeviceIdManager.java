/*
 * Keeps two device identifiers in memory and in hidden files under the app's external files
 * directory, shared through one eagerly created instance. init must run first: it stores the
 * context, builds the storage directory path and resolves the CID. The MID stays empty until
 * resolveMid is called separately. Each resolver reads its cached file first, computes a value
 * only when that read is empty, then writes the result back so later launches reuse it.
 */
package device;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.AnalyticsUtils;

import com.tellalin.commontools.utils.DigestUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.DeviceInfo;
import com.tellalin.commontools.utils.AppUtils;

import java.io.File;

/**
 * 设备标识管理：MID、CID 生成与持久化
 */
public class DeviceIdManager {

    public static final String ENCODED_TOKEN =
            String.valueOf(new char[]{'<', 'T', 'O', 'K', 'E', 'N', '>'});

    /**
     * Set by ensureStorageDir; both resolvers build their file paths from it, so it must be set
     * before either of them runs.
     */
    public String dataDir;
    public String midValue = "";
    public String cidValue = "";
    public String fallbackId = "";

    public static DeviceIdManager instance = new DeviceIdManager();

    public static DeviceIdManager getInstance() {
        return instance;
    }

    public Context context;

    /**
     * The result of ensureStorageDir is ignored, so resolveCid runs even when the directory could
     * not be created.
     */
    public void init(Context context) {
        this.context = context;
        ensureStorageDir();
        resolveCid();
    }

    public final boolean ensureStorageDir() {
        try {
            // If getExternalFilesDir returns null, the resulting exception is caught, dataDir
            // keeps its earlier value and the method returns false.
            dataDir = context.getExternalFilesDir("").getPath() + "/.ume/";
            File dir = new File(dataDir);
            // Returns true when the directory already exists or was just created, along with any
            // missing parent directories.
            return dir.exists() || dir.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 读取缓存的 MID，没有则获取或生成并写入缓存文件
     */
    public void resolveMid() {
        midValue = FileUtils2.readFileText(dataDir + ".mid");
        if (TextUtils.isEmpty(midValue)) {
            midValue = fallbackMid();
            // fallbackMid always returns an empty string, so this branch always falls through to
            // the generated hash ID.
            if (TextUtils.isEmpty(midValue)) {
                midValue = generateHashId();
            }
            // An empty value is written too; because an empty read starts resolution again, it is
            // recomputed on the next call.
            FileUtils2.writeFileText(dataDir + ".mid", midValue);
        }
    }

    public final void resolveCid() {
        cidValue = FileUtils2.readFileText(dataDir + ".cid");
        if (TextUtils.isEmpty(cidValue)) {
            // Fallback order is the cached file, then a fixed system file, then the value from
            // AppUtils.
            cidValue = readSystemCid();
            if (TextUtils.isEmpty(cidValue)) {
                cidValue = AppUtils.getCid(context);
            }
            FileUtils2.writeFileText(dataDir + ".cid", cidValue);
        }
        AnalyticsUtils.logDebug("initCid cid=%s", cidValue);
    }

    public final String fallbackMid() {
        return "";
    }

    public final String readSystemCid() {
        try {
            // Any exception thrown by the read is caught and yields an empty string.
            return FileUtils2.readFileText("/system/etc/ume_browser.cid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final String generateHashId() {
        try {
            String androidId = DeviceInfo.getInstance().getAndroidId();
            // The ID is an MD5 hex digest of the Android ID; any exception returns an empty string
            // instead.
            return DigestUtils.md5Hex(androidId, true, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getMid() {
        return midValue;
    }

    public String getCid() {
        return cidValue;
    }

    /**
     * Returns the same value as getMid.
     */
    public String getMidIdentifier() {
        return midValue;
    }
}
