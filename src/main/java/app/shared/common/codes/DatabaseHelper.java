/*
 * Creates and fills the code directory database the first time it is opened: for each table spec
 * it builds a CREATE TABLE and a matching INSERT, then inserts one row per non-blank line of that
 * table's asset file. Every column is TEXT besides an auto-numbered _id.
 */
package app.shared.common.codes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The code directory's database: STD, ISD, vehicle registration (RTO) and PIN codes, and the
 * states, filled from the data files under assets/codes, one row a line, fields split by '|'.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Each row: the table name, then its columns in the order the data file's fields come.
     */
    private static final String[][] TABLES = {
            {"state", "state", "st"},
            {"std", "stdcode", "district", "state"},
            {"isd", "isdcode", "country", "capital"},
            {"rto", "vhnum", "place", "state"},
            {"pincode", "pin", "district", "state"},
    };

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "codes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String[] table : TABLES) {
            StringBuilder columns = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (int i = 1; i < table.length; i++) {
                columns.append(i > 1 ? ", " : "").append(table[i]);
                marks.append(i > 1 ? ", ?" : "?");
            }
            // For std the column list stdcode, district, state becomes stdcode TEXT, district
            // TEXT, state TEXT.
            db.execSQL("CREATE TABLE " + table[0] + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + columns.toString().replace(",", " TEXT,") + " TEXT)");
            String insert = "INSERT INTO " + table[0] + " (" + columns + ") VALUES (" + marks + ")";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("codes/" + table[0] + ".txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        // The -1 limit keeps trailing empty fields, so a line a|b| binds the three
                        // values a, b and an empty one.
                        db.execSQL(insert, line.split("\\|", -1));
                    }
                }
            } catch (IOException e) {
                // Throwing aborts creation; SQLiteOpenHelper rolls back the transaction around
                // onCreate, so the next open runs it again.
                throw new IllegalStateException("Cannot read the " + table[0] + " codes", e);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
