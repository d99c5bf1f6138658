package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Gson type of the recipient list stored as JSON text.
 */
public final class Converters$toRecipientList$type$1 extends TypeToken<ArrayList<Recipient>> {
}
