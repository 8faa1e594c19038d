package config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

import device.DeviceIdManager;

/**
 * The description of this app and device that server requests carry.
 */
public class ConfigUtils {

    /**
     * JSON text: package, version name and code, device ids, language, country, model, maker and
     * Android version.
     */
    public static String readConfig(Context context) {
        JSONObject json = new JSONObject();
        json.put("pkg", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("version", info.versionName);
            json.put("versionCode", String.valueOf(info.versionCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
        json.put("cid", DeviceIdManager.getInstance().getCid());
        json.put("mid", DeviceIdManager.getInstance().getMid());
        json.put("lang", Locale.getDefault().getLanguage());
        json.put("country", Locale.getDefault().getCountry());
        json.put("model", Build.MODEL);
        json.put("brand", Build.MANUFACTURER);
        json.put("os", String.valueOf(Build.VERSION.SDK_INT));
        return json.toJSONString();
    }
}
