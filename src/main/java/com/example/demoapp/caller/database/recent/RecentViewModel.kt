/*
 * ViewModel that creates a RecentRepository from the application and keeps that repository's
 * allNotes LiveData in a private field.
 */
package com.example.demoapp.caller.database.recent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import sms.app.messages.app.message.box.message.me.recent.RecentRepository

class RecentViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: RecentRepository = RecentRepository(app)
    private val allNotes: LiveData<List<Recent>> = repository.allNotes
}
