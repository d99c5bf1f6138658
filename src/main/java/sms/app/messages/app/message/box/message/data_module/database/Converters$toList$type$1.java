package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the string list stored as JSON text.
 */
public final class Converters$toList$type$1 extends TypeToken<ArrayList<String>> {
}
