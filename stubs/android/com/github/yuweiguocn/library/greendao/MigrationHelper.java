// Stand-in for greenDAO MigrationHelper: keeps the listed tables' rows while all tables are recreated.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    /**
     * Copies each listed table into a temp table, lets the listener drop and create all tables, then copies
     * back the columns both versions have. New NOT NULL columns without a default get 0 or "".
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
            boolean exists = c.moveToFirst() && c.getInt(0) > 0;
            c.close();
            if (!exists) continue;
            db.execSQL("DROP TABLE IF EXISTS temp." + quote(table + "_TEMP"));
            db.execSQL("CREATE TEMP TABLE " + quote(table + "_TEMP") + " AS SELECT * FROM main." + quote(table));
            saved.add(table);
        }
        // These are called here with no null check, so a null listener fails at this point,
        // whereas the library's helper falls back to dropping and creating the listed DAO tables
        // itself.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + "_TEMP";
            Set<String> old = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA temp.table_info(" + quote(temp) + ")", null);
            while (c.moveToNext()) old.add(c.getString(c.getColumnIndex("name")).toLowerCase(Locale.US));
            c.close();
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            List<Object> args = new ArrayList<>();
            c = db.rawQuery("PRAGMA main.table_info(" + quote(table) + ")", null);
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                String value;
                if (old.contains(name.toLowerCase(Locale.US))) {
                    value = quote(name);
                } else if (c.getInt(c.getColumnIndex("notnull")) != 0 && c.isNull(c.getColumnIndex("dflt_value"))) {
                    String type = c.getString(c.getColumnIndex("type")).toUpperCase(Locale.US);
                    args.add(type.matches(".*(INT|REAL|FLOA|DOUB|NUM|BOOL).*") ? (Object) 0 : "");
                    value = "?";
                } else {
                    continue;
                }
                into.append(into.length() == 0 ? "" : ",").append(quote(name));
                select.append(select.length() == 0 ? "" : ",").append(value);
            }
            c.close();
            if (into.length() > 0) {
                db.execSQL("INSERT INTO main." + quote(table) + " (" + into + ") SELECT " + select
                        + " FROM temp." + quote(temp), args.toArray());
            }
            db.execSQL("DROP TABLE temp." + quote(temp));
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
