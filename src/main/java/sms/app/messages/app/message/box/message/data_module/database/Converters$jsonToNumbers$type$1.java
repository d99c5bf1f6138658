package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;

/**
 * Gson type of the contact's phone number list stored as JSON text.
 */
public final class Converters$jsonToNumbers$type$1 extends TypeToken<ArrayList<PhoneNumber>> {
}
