// Stand-in for LitePal's query builder (see LitePal.java).
package org.litepal;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.litepal.crud.LitePalSupport;

public class FluentQuery {
    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    /** The first condition is the where clause with ? placeholders, the rest are its values. */
    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = query(modelClass, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        // Creates the table on first use, where LitePal makes the tables listed in litepal.xml
        // when it opens the database.
        String table = LitePalSupport.createTable(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table, null, selection, selectionArgs, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) result.add(LitePalSupport.read(modelClass, cursor));
        }
        return result;
    }
}
