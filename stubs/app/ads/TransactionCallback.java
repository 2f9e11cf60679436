// Stand-in for the ad SDK's callback that runs a transaction on the database once it is open.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import app.logging.AdLog;

public class TransactionCallback implements ResultCallback<SQLiteDatabase> {

    public final Transaction<SQLiteDatabase, Void> transaction;

    // The second argument is not used.
    public TransactionCallback(Transaction<SQLiteDatabase, Void> transaction, int unused) {
        this.transaction = transaction;
    }

    @Override
    public void onSuccess(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            transaction.apply(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        AdLog.error("Could not open the database.", error);
    }
}
