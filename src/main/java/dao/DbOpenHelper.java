package dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the player's database, which holds the saved play positions. WARNING: drops all
 * tables on upgrade.
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {
    public static final String DATABASE_NAME = "player";

    public DbOpenHelper(Context context) {
        super(context, DATABASE_NAME);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
