// Stand-in for LitePal (org.litepal), which no registry here serves: records kept in SQLite, one
// table a class, its columns the class's own fields of plain types; values go in as parameters.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            if (context == null) throw new IllegalStateException("LitePal.initialize was not called");
            // Always litepal.db in this stub, where LitePal takes the database name from
            // litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }
}
