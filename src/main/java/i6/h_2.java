/*
 * SQLiteOpenHelper for the events table: onCreate builds it the first time the database is opened,
 * with an integer id key and a required millisecond timestamp, and the version passed in decides
 * whether onUpgrade is called.
 */
package i6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The events database. */
public final class h_2 extends SQLiteOpenHelper {
    public h_2(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL)");
    }

    /** Version 4 is the only one: nothing to migrate. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
