/*
 * Runs a prepared Room query and maps each cursor row into an entity list, picking the row layout
 * by kind: 0 builds Recent objects from title and id, and any other value builds Reminder objects
 * from six columns. The source object supplies the database through its DAO's static getDatabase
 * accessor, and it must match the kind, because it is cast to RecentDaoImpl or ReminderDaoImpl.
 * call() is the entry point and may be invoked repeatedly. The shared statement goes back to Room
 * only in finalize().
 */
package sms.app.messages.app.message.box.message.me.recent;

import android.database.Cursor;

import com.example.demoapp.caller.database.recent.Recent;
import com.example.demoapp.caller.database.reminder.Reminder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDaoImpl;

public final class QueryCallable implements Callable {
   // 0 reads the recent table, any other value reads reminders
   public final int kind;
   /**
    * The DAO that owns the database. It is cast according to kind, so a mismatched pair fails with
    * ClassCastException inside query().
    */
   public final Object source;
   /**
    * A pooled Room query that every call reuses.
    */
   public final RoomSQLiteQuery statement;

   public QueryCallable(Object source, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.source = source;
      this.statement = statement;
   }

   public final ArrayList query() {
      int kind = this.kind;
      RoomSQLiteQuery statement = this.statement;
      Object source = this.source;
      switch (kind) {
         case 0: {
            // The database is reached through the DAO's static accessor because the DAO's field is
            // private.
            Cursor cursor = DBUtil.query(RecentDaoImpl.getDatabase((RecentDaoImpl) source), statement, false);
            ArrayList list;
            try {
               // Column indices are looked up once per call. They throw if the result set lacks a
               // column, for example when the query selects other columns.
               int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               // The list is presized to the row count, so the loop never has to grow it.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // Nullable columns are checked before they are read. A row with title "Call
                  // back" and a NULL id becomes Recent("Call back", null) rather than getting an
                  // id of 0.
                  String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                  Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                  list.add(new Recent(title, id));
               }
            } finally {
               // The cursor is closed in finally, so an exception while mapping a row still frees
               // it.
               cursor.close();
            }
            return list;
         }
         default: {
            Cursor cursor = DBUtil.query(ReminderDaoImpl.getDatabase((ReminderDaoImpl) source), statement, false);
            ArrayList list;
            try {
               int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int hoursColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hours");
               int minColumn = CursorUtil.getColumnIndexOrThrow(cursor, "min");
               int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
               int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                  // hours, min and color are read as plain ints with no null check, unlike title,
                  // date and id.
                  int hours = cursor.getInt(hoursColumn);
                  int min = cursor.getInt(minColumn);
                  int color = cursor.getInt(colorColumn);
                  String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                  Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                  list.add(new Reminder(title, hours, min, color, date, id));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
      }
   }

   @Override
   public final Object call() {
      // Both branches delegate to query(), which does the kind dispatch itself.
      switch (this.kind) {
         case 0:
            return this.query();
         default:
            return this.query();
      }
   }

   /**
    * The statement is released here rather than after each call because the same statement serves
    * every call. RoomSQLiteQuery.release returns it to Room's shared pool.
    */
   @Override
   public final void finalize() {
      switch (this.kind) {
         case 0:
            this.statement.release();
            return;
         default:
            this.statement.release();
            return;
      }
   }
}
