/*
 * Room database declaration whose only data access is the ume_ads DAO.
 */
package com.tellalin.metabrowser.ads.api.db;

import androidx.room.RoomDatabase;

import adsdb.UmeAdsDao;

public abstract class UmeAdsDatabase extends RoomDatabase {

    public abstract UmeAdsDao getUmeAdsDao();
}
