/*
 * Filters the adapter's full conversation list by a numeric category passed as the constraint,
 * sorts the result and hands it back to the adapter with ads. performFiltering builds a new list
 * from getConversationList(), runs three comparator sorts, asks AdLoader2 to load ads for it and
 * returns it. Android's Filter then passes the result to publishResults. That method replaces the
 * adapter's filtered list, inserts ads when there are rows, reports the outcome to the home screen
 * callback and refreshes the list. The source list is only read; the filtered list is rebuilt on
 * each run.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.adloader.AdLoader2;
import sms.app.messages.app.message.box.message.me.collection.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.sorting.BackupFileComparator;

public final class ConversationFilter extends Filter {

	public final ConversationListAdapter adapter;

	public ConversationFilter(ConversationListAdapter conversationListAdapter) {
		this.adapter = conversationListAdapter;
	}

	/**
	 * This runs on the Filter worker thread. A null constraint throws. A non-numeric one throws
	 * NumberFormatException unless the archive flag is 1, which returns every conversation and
	 * ignores the constraint.
	 */
	public Filter.FilterResults performFiltering(CharSequence charSequence) {
		Intrinsics.checkNotNullParameter(charSequence, "constraint");
		ArrayList<Conversation> filterList = new ArrayList<Conversation>();
		if (HomeActivity.getArchiveUpdate() == 1) {
			filterList.addAll(adapter.getConversationList());
		} else {
			// the constraint carries the selected category as a number
			switch (Integer.parseInt(charSequence.toString())) {
				case 1:
					// conversations with at least one recipient saved as a named contact
					ArrayList<Conversation> conversationList = adapter.getConversationList();
					Collection contactConversations = new ArrayList();
					Iterator conversationItem = conversationList.iterator();
					while (conversationItem.hasNext()) {
						Object obj = conversationItem.next();
						Conversation conversation = (Conversation) obj;
						Iterable<Recipient> recipients = conversation.getRecipients();
						boolean hasNamedContact = false;
						// A conversation whose recipients form an empty collection is skipped, so
						// it never counts as a contact conversation.
						if (recipients instanceof Collection && ((Collection) recipients).isEmpty()) {
							continue;
						} else {
							Iterator recipientItem = recipients.iterator();
							while (true) {
								if (recipientItem.hasNext()) {
									Recipient recipient = (Recipient) recipientItem.next();
									Contact contact = recipient.getContact();
									// A recipient counts as named only if it has a contact whose
									// name is non-null and non-empty; the first such recipient
									// ends the scan.
									if (contact == null || contact.getName() == null || contact.getName().length() <= 0) {
										continue;
									} else {
										hasNamedContact = true;
										break;
									}
								} else {
									break;
								}
							}
							if (hasNamedContact) {
								contactConversations.add(obj);
							}
						}
					}
					filterList.addAll(contactConversations);
					break;
				// Example: given conversations of category types 1, 2 and 2, constraint "2" keeps
				// the first one and "3" keeps the other two.
				case 2:
					ArrayList<Conversation> conversationList2 = adapter.getConversationList();
					Collection<Conversation> categoryOneConversations = new ArrayList<Conversation>();
					Iterator<Conversation> conversationItem2 = conversationList2.iterator();
					while (conversationItem2.hasNext()) {
						Conversation conversation = conversationItem2.next();
						if (conversation.getMessageCatType() == 1) {
							categoryOneConversations.add(conversation);
						}
					}
					filterList.addAll(categoryOneConversations);
					break;
				case 3:
					ArrayList<Conversation> conversationList3 = adapter.getConversationList();
					Collection<Conversation> categoryTwoConversations = new ArrayList<Conversation>();
					Iterator<Conversation> conversationItem3 = conversationList3.iterator();
					while (conversationItem3.hasNext()) {
						Conversation conversation = conversationItem3.next();
						if (conversation.getMessageCatType() == 2) {
							categoryTwoConversations.add(conversation);
						}
					}
					filterList.addAll(categoryTwoConversations);
					break;
				case 4:
					// category 3 conversations where no recipient is a named contact
					ArrayList<Conversation> conversationList4 = adapter.getConversationList();
					Collection nonContactConversations = new ArrayList();
					Iterator conversationItem4 = conversationList4.iterator();
					while (conversationItem4.hasNext()) {
						Object obj = conversationItem4.next();
						Conversation conversation = (Conversation) obj;
						boolean hasNamedContact = false;
						Iterable<Recipient> recipients = conversation.getRecipients();
						if (conversation.getMessageCatType() == 3) {
							// An empty recipient list leaves hasNamedContact false, so a category
							// 3 conversation with no recipients is kept here, unlike in case 1,
							// which skips it.
							if (!(recipients instanceof Collection) || !((Collection) recipients).isEmpty()) {
								Iterator recipientItem = recipients.iterator();
								while (recipientItem.hasNext()) {
									Contact contact = ((Recipient) recipientItem.next()).getContact();
									if (contact == null || contact.getName() == null || contact.getName().length() <= 0) {
										continue;
									} else {
										hasNamedContact = true;
										break;
									}
								}
							}
							if (!hasNamedContact) {
								nonContactConversations.add(obj);
							}
						}
					}
					filterList.addAll(nonContactConversations);
					break;
				// Any other number, such as 0 or 5, keeps the whole list.
				default:
					filterList.addAll(adapter.getConversationList());
					break;
			}
		}
		// The three sorts run in this order over the same list, and each is skipped when the list
		// holds zero or one conversation.
		if (filterList.size() > 1) {
			CollectionUtils.sort(filterList, new BackupFileComparator(24));
		}
		if (filterList.size() > 1) {
			CollectionUtils.sort(filterList, new BackupFileComparator(25));
		}
		if (filterList.size() > 1) {
			CollectionUtils.sort(filterList, new BackupFileComparator(26));
		}
		// Ad loading gets the final sorted list together with the adapter's ad ids and ad item
		// list, so it sees the same order the adapter will show.
		AdLoader2.loadAds(adapter.getActivity(), filterList, ConversationListAdapter.getAdIdsList(adapter),
				adapter.getAdItemList());
		Filter.FilterResults filterResults = new Filter.FilterResults();
		filterResults.values = filterList;
		return filterResults;
	}

	/**
	 * Android calls this on the UI thread with the result from performFiltering.
	 */
	public void publishResults(CharSequence onFilter, Filter.FilterResults filteredResult) {
		Intrinsics.checkNotNullParameter(onFilter, "constraint");
		Intrinsics.checkNotNullParameter(filteredResult, "results");
		ArrayList<Conversation> filterConversationList = null;
		// A result value that is not an ArrayList is treated as an empty result instead of
		// failing.
		if (filteredResult.values instanceof ArrayList<?>) {
			ArrayList<Conversation> resultList = (ArrayList<Conversation>) filteredResult.values;
			filterConversationList = resultList;
		}
		ConversationListAdapter filterConversationList2 = adapter;
		filterConversationList2.getFilterConversationList().clear();
		filterConversationList2.getFilterConversationList()
				.addAll(filterConversationList == null ? new ArrayList<>() : filterConversationList);
		// Ads are inserted only when there are rows, after the list is refilled. The callback gets
		// true and an empty string, or false and the constraint text.
		if (!filterConversationList2.getFilterConversationList().isEmpty()) {
			ConversationListAdapter.insertAds(filterConversationList2);
			ConversationListAdapter.getOnHomeActivityView(filterConversationList2).invoke(true, "");
		} else {
			ConversationListAdapter.getOnHomeActivityView(filterConversationList2).invoke(false, onFilter.toString());
		}
		// The whole list is refreshed after either branch.
		filterConversationList2.notifyDataSetChanged();
	}
}
