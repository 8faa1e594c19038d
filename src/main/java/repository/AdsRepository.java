package repository;

import com.tellalin.metabrowser.ads.api.db.UmeAds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adsdb.UmeAdsDao;

/**
 * Counts the ads shown today, one ume_ads row per day.
 */
public class AdsRepository {
    public final UmeAdsDao adsDao;

    public AdsRepository(UmeAdsDao adsDao) {
        this.adsDao = adsDao;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Today's counters, or null when no ad was counted today.
     */
    public UmeAds getAds() {
        return adsDao.getAdsByDate(today());
    }

    /**
     * Adds one to today's counter of a placement: 1 splash, 2 open url, 3 video download,
     * 4 player (the cold splash). Today's row is created on the first count.
     */
    public void setLimit(int type) {
        UmeAds ads = getAds();
        if (ads == null) {
            ads = new UmeAds(null, today(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
        }
        switch (type) {
            case 1:
                ads.setSplash(ads.getSplash() + 1);
                break;
            case 2:
                ads.setOpenUrl(ads.getOpenUrl() + 1);
                break;
            case 3:
                ads.setVideoDownload(ads.getVideoDownload() + 1);
                break;
            case 4:
                ads.setPlayer(ads.getPlayer() + 1);
                break;
            default:
                return;
        }
        if (ads.getId() == null) {
            adsDao.insert(ads);
        } else {
            adsDao.update(ads);
        }
    }
}
