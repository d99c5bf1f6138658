package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the recipient id list stored as JSON text.
 */
public final class Converters$toRecipientIdList$type$1 extends TypeToken<ArrayList<Long>> {
}
