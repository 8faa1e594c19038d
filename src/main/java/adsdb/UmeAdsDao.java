package adsdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tellalin.metabrowser.ads.api.db.UmeAds;

/**
 * Daily ad counters: one ume_ads row per day, keyed by its date text.
 */
@Dao
public interface UmeAdsDao {

    /**
     * The row of this date, or null when none was stored yet.
     */
    @Query("SELECT * FROM ume_ads WHERE date = :date LIMIT 1")
    UmeAds getAdsByDate(String date);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UmeAds ads);

    @Update
    void update(UmeAds ads);
}
