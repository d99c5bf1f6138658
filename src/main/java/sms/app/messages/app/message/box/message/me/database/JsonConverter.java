/*
 * Static Gson helpers that turn model objects and lists into JSON text for database columns and
 * parse that text back; each call builds a fresh Gson. Parsers handle bad input differently:
 * parseMessage and parseContact return null on empty or malformed text, while parseRecipients and
 * parseNumbers log through Analytics and return an empty list. The remaining parsers let Gson
 * exceptions propagate, and their not-null checks throw if Gson yields null. Generic element types
 * come from the Converters type-token classes.
 */
package sms.app.messages.app.message.box.message.me.database;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.data_module.database.Converters$jsonToNumbers$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toList$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toRecipientIdList$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toRecipientList$type$1;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
public final class JsonConverter {
    public static Message parseMessage(String message) {
        Message message2 = null;
        // Null or empty text returns null without calling Gson; malformed JSON prints the stack
        // trace and also returns null.
        if (message != null && message.length() != 0) {
            try {
                message2 = new Gson().fromJson(message, Message.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return message2;
    }

    public static Contact parseContact(String contact) {
        Contact contact2 = null;
        // contact is dereferenced, so null input throws here; empty text returns null.
        if (contact.length() != 0) {
            try {
                contact2 = new Gson().fromJson(contact, Contact.class);
            } catch (Exception e) {
                e.printStackTrace();
                // Logs the raw input text together with the exception.
                Analytics.logError("json_to_contact", e + "_" + contact);
            }
        }
        return contact2;
    }

    public static String listToJson(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public static List parseList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // If Gson yields null, for example from the text null, the following check throws instead
        // of returning null.
        List list = (List) new Gson().fromJson(value, new Converters$toList$type$1().getType());
        Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
        return list;
    }

    public static ArrayList parseRecipientIds(String recipientsIdString) {
        Intrinsics.checkNotNullParameter(recipientsIdString, "recipientsIdString");
        Type type = new Converters$toRecipientIdList$type$1().getType();
        ArrayList arrayList = (ArrayList) new Gson().fromJson(recipientsIdString, type);
        Intrinsics.checkNotNullExpressionValue(arrayList, "fromJson(...)");
        return arrayList;
    }

    public static ArrayList parseRecipients(String recipientString) {
        Intrinsics.checkNotNullParameter(recipientString, "recipientString");
        Type type = new Converters$toRecipientList$type$1().getType();
        ArrayList arrayList;
        try {
            arrayList = (ArrayList) new Gson().fromJson(recipientString, type);
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the Type rather than the input text, then falls back to an empty list.
            Analytics.logError("json_to_recipient", e + "_" + type);
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public static String mmsPartsToJson(List mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "mmsPart");
        String json = new Gson().toJson(mmsPart);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public static List parseMmsParts(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Parses into an MmsPart array and wraps it as a List, avoiding a generic type token.
        Object fromJson = new Gson().fromJson(value, MmsPart[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return ArraysKt.asList((Object[]) fromJson);
    }

    public static String messageToJson(Message message) {
        String json;
        // A null message yields "" rather than null, which lets EntityUpsertAdapter bind it with
        // bindString.
        return (message == null || (json = new Gson().toJson(message)) == null) ? "" : json;
    }

    public static String recipientsToJson(ArrayList recipientList) {
        Intrinsics.checkNotNullParameter(recipientList, "recipientList");
        String json = new Gson().toJson(recipientList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public static ArrayList parseNumbers(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = new Converters$jsonToNumbers$type$1().getType();
        ArrayList arrayList;
        try {
            // Empty text returns an empty list without calling Gson. Example: the text null makes
            // fromJson return null, checkNotNull throws NullPointerException, the catch logs it,
            // and an empty list is returned.
            if (value.length() > 0) {
                Object fromJson = new Gson().fromJson(value, type);
                Intrinsics.checkNotNull(fromJson);
                arrayList = (ArrayList) fromJson;
            } else {
                arrayList = new ArrayList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Analytics.logError("json_to_number", e + "_" + type);
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public static String recipientIdsToJson(ArrayList recipientsIds) {
        Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
        String json = new Gson().toJson(recipientsIds);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
