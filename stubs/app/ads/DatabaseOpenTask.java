// Stand-in for the ad SDK's task that opens the database for writing.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public class DatabaseOpenTask implements Callable<SQLiteDatabase> {

    public final DatabaseHelper helper;

    public DatabaseOpenTask(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public SQLiteDatabase call() {
        return helper.getWritableDatabase();
    }
}
