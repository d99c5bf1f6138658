/*
 * Turns a cursor row into a Recipient and links it to a contact from a fixed list. Each call reads
 * the row through the repository's recipient reader and walks the contacts in list order. It
 * compares every number of each contact with the recipient address using the repository's
 * ContactMatcher, and attaches the first contact that matches, or null if none does. Failures are
 * reported to Analytics with the device id and replaced by a placeholder recipient, so a bad row
 * does not throw to the caller. The kind fixed at construction picks the event names and whether a
 * matching failure keeps the recipient already read.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;

// Maps a recipient row and attaches the first contact with a matching number.
public final class RecipientContactMapper implements Function1 {
   /**
    * 0 selects the branch with separate error handling for matching; 1 and any other value run
    * identical code.
    */
   public final int kind;
   public final SmsSyncRepository this$0;
   /**
    * Only read, and searched afresh on every call, so its order decides which of several matching
    * contacts wins.
    */
   public final ArrayList $contacts;

   public RecipientContactMapper(SmsSyncRepository repository, ArrayList contacts, int kind) {
      this.kind = kind;
      this.this$0 = repository;
      this.$contacts = contacts;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object match = null;
      Iterable contacts = this.$contacts;
      SmsSyncRepository repository = this.this$0;
      switch (kind) {
         case 0: {
            Cursor cursor = (Cursor)value;
            Recipient recipient;
            try {
               // If reading the row throws, the outer catch below returns a placeholder instead.
               Recipient mapped = (Recipient)((ConversationQuery)SmsSyncRepository.getCursorToRecipient(repository)).readRecipient(cursor);
               // Failures from here up to setContact are caught on their own, so the recipient
               // already read is still returned, just without setContact having run.
               try {
                  contactLoop:
                  for (Object item : contacts) {
                     Contact contact = (Contact)item;
                     ArrayList numbers = new ArrayList<>();
                     // Numbers are copied into a new list before iterating; a contact with no
                     // numbers is skipped without calling the matcher.
                     numbers.addAll(contact.getNumbers());
                     if (numbers.isEmpty()) {
                        continue;
                     }

                     Iterator iterator = numbers.iterator();
                     ContactMatcher matcher;
                     String address;
                     String number;
                     // Walks this contact's numbers until one matches, and running out moves on to
                     // the next contact. With contacts [A with no numbers, B matching, C
                     // matching], A is skipped, B is attached and C is never checked.
                     do {
                        if (!iterator.hasNext()) {
                           continue contactLoop;
                        }

                        PhoneNumber phoneNumber = (PhoneNumber)iterator.next();
                        // The matcher and the recipient address are fetched again for every number
                        // compared.
                        matcher = SmsSyncRepository.getPhoneNumberUtils(repository);
                        address = mapped.getAddress();
                        number = "";
                        try {
                           number = phoneNumber.getContactAddress();
                        } catch (Exception e) {
                           // compared as an empty number
                        }
                     } while (!matcher.matches(address, number));

                     match = contact;
                     break;
                  }

                  // Runs even when nothing matched, in which case match is still null and the
                  // recipient gets a null contact.
                  mapped.setContact((Contact)match);
               } catch (Exception e) {
                  // Matching failure: logged as "sync_contact_cr_4", and execution falls through
                  // to return the recipient read above.
                  String details = e.toString();
                  Bundle bundle = new Bundle();
                  bundle.putString("crash_details", details);
                  bundle.putString("device_id", repository.getAndroidId());
                  Analytics.logEvent(bundle, "sync_contact_cr_4");
               }

               recipient = mapped;
            } catch (Exception e) {
               Bundle bundle = BundleUtils.bundleOf("crash_details", e.toString());
               bundle.putString("device_id", repository.getAndroidId());
               Analytics.logEvent(bundle, "sync_contact_cr_3");
               // Reading failure: a placeholder built from fixed constructor arguments is
               // returned, so the mapping yields a Recipient rather than throwing.
               recipient = new Recipient(0L, null, null, 0L, 15, null);
            }

            return recipient;
         }
         // Unlike kind 0, a failure while matching here lands in the same catch as a read failure,
         // so the recipient read is dropped and the placeholder returned.
         case 1: {
            Cursor cursor = (Cursor)value;
            Recipient recipient;
            try {
               Recipient mapped = (Recipient)((ConversationQuery)SmsSyncRepository.getCursorToRecipient(repository)).readRecipient(cursor);
               contactLoop:
               for (Object item : contacts) {
                  Contact contact = (Contact)item;
                  ArrayList numbers = new ArrayList<>();
                  numbers.addAll(contact.getNumbers());
                  if (numbers.isEmpty()) {
                     continue;
                  }

                  Iterator iterator = numbers.iterator();
                  ContactMatcher matcher;
                  String address;
                  String number;
                  do {
                     if (!iterator.hasNext()) {
                        continue contactLoop;
                     }

                     PhoneNumber phoneNumber = (PhoneNumber)iterator.next();
                     matcher = SmsSyncRepository.getPhoneNumberUtils(repository);
                     address = mapped.getAddress();
                     number = "";
                     try {
                        number = phoneNumber.getContactAddress();
                     } catch (Exception e) {
                        // compared as an empty number
                     }
                  } while (!matcher.matches(address, number));

                  match = contact;
                  break;
               }

               mapped.setContact((Contact)match);
               return mapped;
            } catch (Exception e) {
               Bundle bundle = BundleUtils.bundleOf("crash_details", e.toString());
               bundle.putString("device_id", repository.getAndroidId());
               Analytics.logEvent(bundle, "sync_conv_cr_3");
               recipient = new Recipient(0L, null, null, 0L, 15, null);
            }

            return recipient;
         }
         // Same steps and event name as kind 1, so any kind other than 0 or 1 behaves like 1.
         default: {
            Cursor cursor = (Cursor)value;
            Recipient recipient;
            try {
               Recipient mapped = (Recipient)((ConversationQuery)SmsSyncRepository.getCursorToRecipient(repository)).readRecipient(cursor);
               contactLoop:
               for (Object item : contacts) {
                  Contact contact = (Contact)item;
                  ArrayList numbers = new ArrayList<>();
                  numbers.addAll(contact.getNumbers());
                  if (numbers.isEmpty()) {
                     continue;
                  }

                  Iterator iterator = numbers.iterator();
                  ContactMatcher matcher;
                  String address;
                  String number;
                  do {
                     if (!iterator.hasNext()) {
                        continue contactLoop;
                     }

                     PhoneNumber phoneNumber = (PhoneNumber)iterator.next();
                     matcher = SmsSyncRepository.getPhoneNumberUtils(repository);
                     address = mapped.getAddress();
                     number = "";
                     try {
                        number = phoneNumber.getContactAddress();
                     } catch (Exception e) {
                        // compared as an empty number
                     }
                  } while (!matcher.matches(address, number));

                  match = contact;
                  break;
               }

               mapped.setContact((Contact)match);
               return mapped;
            } catch (Exception e) {
               Bundle bundle = BundleUtils.bundleOf("crash_details", e.toString());
               bundle.putString("device_id", repository.getAndroidId());
               Analytics.logEvent(bundle, "sync_conv_cr_3");
               recipient = new Recipient(0L, null, null, 0L, 15, null);
            }

            return recipient;
         }
      }
   }
}
