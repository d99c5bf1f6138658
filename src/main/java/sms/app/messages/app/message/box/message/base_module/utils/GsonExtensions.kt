package sms.app.messages.app.message.box.message.base_module.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's shared Gson: backups, MMS send details and other stored JSON go through it.
 */
val gson: Gson = GsonBuilder().create()
