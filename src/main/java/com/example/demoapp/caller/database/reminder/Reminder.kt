/*
 * Reminder record: title, hour, minute, color, a changeable date string and a nullable id.
 */
package com.example.demoapp.caller.database.reminder

data class Reminder(

    val title: String,



    val hours: Int,



    val min: Int,

    val color: Int,
    var date: String,
    val id: Int?
)
