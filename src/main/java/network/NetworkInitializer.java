package network;

import android.content.Context;

import androidx.room.Room;

import com.tellalin.metabrowser.ads.api.db.UmeAdsDatabase;

import adsdb.UmeAdsDao;

/**
 * Opened at process start: holds the ads database, whose daily counters AdsManager reads.
 */
public class NetworkInitializer {
    public static final String ADS_DATABASE_NAME = "ume_ads.db";

    public static NetworkInitializer instance;

    public final UmeAdsDatabase adsDatabase;

    public NetworkInitializer(Context context) {
        // The counters are read and written on the calling thread (AdsManager.canShowAd).
        adsDatabase = Room.databaseBuilder(context.getApplicationContext(), UmeAdsDatabase.class, ADS_DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new NetworkInitializer(context);
        }
    }

    public UmeAdsDao getAdsDao() {
        return adsDatabase.getUmeAdsDao();
    }
}
