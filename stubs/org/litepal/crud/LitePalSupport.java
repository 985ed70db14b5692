// Stand-in for LitePal's record base class (see org/litepal/LitePal.java).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = createTable(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                String name = field.getName().toLowerCase();
                if (value == null) values.putNull(name);
                else if (value instanceof Boolean) values.put(name, (Boolean) value);
                else if (value instanceof Float || value instanceof Double) values.put(name, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(name, ((Number) value).longValue());
                else values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            // Throws in this stub, where LitePal's save catches a failure and answers false.
            throw new IllegalStateException(e);
        }
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        baseObjId = db.insert(table, null, values);
        return baseObjId > 0;
    }

    /** Updates the row matching conditions (a where clause and its values), or saves a new one when none does. */
    public boolean saveOrUpdate(String... conditions) {
        // Takes the id of only the first matching row, where LitePal saves over every row the
        // conditions match.
        LitePalSupport found = (LitePalSupport) LitePal.where(conditions).findFirst(getClass());
        if (found != null) baseObjId = found.baseObjId;
        return save();
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = LitePal.getDatabase().delete(createTable(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static String createTable(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        StringBuilder sql = new StringBuilder("create table if not exists " + table + " (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            String column = type == String.class ? "text"
                    : type == float.class || type == Float.class || type == double.class || type == Double.class ? "real" : "integer";
            sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(column);
        }
        LitePal.getDatabase().execSQL(sql.append(')').toString());
        return table;
    }

    public static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T record = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName().toLowerCase());
                if (index < 0 || cursor.isNull(index)) continue;
                Class<?> type = field.getType();
                Object value;
                if (type == String.class) value = cursor.getString(index);
                else if (type == int.class || type == Integer.class) value = cursor.getInt(index);
                else if (type == long.class || type == Long.class) value = cursor.getLong(index);
                else if (type == boolean.class || type == Boolean.class) value = cursor.getInt(index) != 0;
                else if (type == float.class || type == Float.class) value = cursor.getFloat(index);
                else value = cursor.getDouble(index);
                field.set(record, value);
            }
            ((LitePalSupport) record).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            return record;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            Class<?> type = field.getType();
            boolean plain = type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class;
            // Leaves out Date and char fields, which LitePal keeps as columns.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !plain || type == char.class) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }
}
