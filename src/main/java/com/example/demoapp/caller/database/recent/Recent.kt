/*
 * Data record of a recent entry: a title and a nullable id.
 */
package com.example.demoapp.caller.database.recent

data class Recent(
    val title: String,
    val id: Int?
)
