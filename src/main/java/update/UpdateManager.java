package update;

import android.content.Context;

import com.google.gson.Gson;
import com.tellalin.browser.dataprovider.serverconfig.model.AppUpdateInfo;

import org.greenrobot.eventbus.EventBus;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import config.ConfigUtils;
import events.BusEvent;
import network.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the update server for the newest version. The answer's update info (JSON of
 * AppUpdateInfo.UpdateInfo) is kept in the settings and posted on the bus: as 1313 for a check the
 * user asked for (type 1), else as 1312. A user's check that gets no answer posts 1314.
 */
public class UpdateManager {
    public static final UpdateManager instance = new UpdateManager();

    public static UpdateManager getInstance() {
        return instance;
    }

    public void checkUpdate(int type) {
        Context context = ServiceLocator.getInstance().getContext();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                ConfigUtils.readConfig(context));
        ApiClient.getInstance().getRestInterface().postCheckForUpdate(body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String update = null;
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                AppUpdateInfo info = new Gson().fromJson(response.body().string(), AppUpdateInfo.class);
                                if (info != null && info.getData() != null) {
                                    update = new Gson().toJson(info.getData());
                                }
                            }
                        } catch (Exception e) {
                            AnalyticsUtils.logInfo("Update_Error: %s", e.getMessage());
                        }
                        if (update == null) {
                            onNoUpdate(type);
                            return;
                        }
                        ServiceLocator.getInstance().getSettings().setAppLatestVersion(update);
                        EventBus.getDefault().post(new BusEvent(type == 1 ? 1313 : 1312, update));
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        AnalyticsUtils.logInfo("Update_Error_Fail: %s", t.getMessage());
                        onNoUpdate(type);
                    }
                });
    }

    public final void onNoUpdate(int type) {
        if (type == 1) {
            EventBus.getDefault().post(new BusEvent(1314));
        }
    }
}
