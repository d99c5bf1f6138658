/*
 * Wraps the shared CallDatabase instance and builds the recent-rows LiveData once, in the
 * constructor, so every getAllNotes call returns that same observable.
 */
package sms.app.messages.app.message.box.message.me.recent;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.example.demoapp.caller.database.CallDatabase;
import com.example.demoapp.caller.database.recent.Recent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentRepository {
   private final CallDatabase database;
   private RecentDao noteDao;
   private LiveData<List<Recent>> allNotes;

   public RecentRepository(Application application) {
      // Fails fast on a null application before the database is touched.
      Intrinsics.checkNotNullParameter(application, "application");
      this.database = CallDatabase.Companion.getInstance(application);
      this.noteDao = this.database.getRecentDao();
      // The cast assumes getRecentDao returns a RecentDaoImpl; any other implementation throws
      // ClassCastException here.
      this.allNotes = ((RecentDaoImpl) this.noteDao).observeRecent();
   }

   public final LiveData<List<Recent>> getAllNotes() {
      return this.allNotes;
   }
}
