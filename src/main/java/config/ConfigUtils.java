package config;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.tellalin.commontools.utils.AppUtils;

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
        json.put("version", AppUtils.getVersionName(context));
        json.put("versionCode", String.valueOf(AppUtils.getVersionCode(context)));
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
