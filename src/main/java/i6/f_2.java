/*
 * Ties the database helper to a wall clock and settings; c returns the writable database, which
 * the helper creates on first use.
 */
package i6;

import android.database.sqlite.SQLiteDatabase;

/** The event store. */
public final class f_2 {
    private final h_2 schema;
    public final i8.a_2 r;
    public final a_2 t;

    public f_2(h_2 schema, i8.a_2 r, a_2 t) {
        this.schema = schema;
        this.r = r;
        this.t = t;
    }

    public SQLiteDatabase c() {
        return schema.getWritableDatabase();
    }
}
