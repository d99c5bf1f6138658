/*
 * Searches conversations for a query and reports SearchResult items through a callback. Messages
 * matching the query are grouped by thread id. A conversation is kept when the view model's
 * conversation filter matches it or when its id has a group, and each kept conversation becomes a
 * result carrying its group size or 0. Threads that have matching messages but no result yet are
 * added as extra results, using a new empty Conversation when no loaded conversation has that id.
 * Those extra results come first in the delivered list, followed by the conversation results in
 * the order of getAllConversations.
 */
package sms.app.messages.app.message.box.message.me.search2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.listing.SmsListLoader;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.model.SearchResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;

public final class SearchConversationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String query;
    public final SearchViewModel viewModel;

    public SearchConversationsCoroutine(SearchViewModel searchViewModel, String query, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchConversationsCoroutine(this.viewModel, this.query, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchConversationsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ArrayList allConversations = SearchViewModel.getListLoader(this.viewModel).getAllConversations();
        SmsListLoader loader = SearchViewModel.getListLoader(this.viewModel);
        Iterable matchingMessages = loader.searchMessages(this.query);
        // group the matching messages by their thread id
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Iterator iterator = matchingMessages.iterator(); iterator.hasNext();) {
            Object message = iterator.next();
            long threadId = ((Message) message).getThreadId();
            Long lValueOf = new Long(threadId);
            Object group = linkedHashMap.get(lValueOf);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(lValueOf, group);
            }
            ((List) group).add(message);
        }
        // Iterating the resulting map follows the same thread order, which later fixes the order
        // of the extra thread results.
        Map messagesByThread = MapsKt.toMap(linkedHashMap);
        ArrayList matchedConversations = new ArrayList();
        for (Object item : allConversations) {
            Conversation conversation = (Conversation) item;
            if (!SearchViewModel.getConversationFilter(this.viewModel).matches(conversation, this.query)) {
                List list = (List) messagesByThread.get(new Long(conversation.getId()));
                // bodyMatches stays null only when the thread has no matching messages; when it
                // has some, the body scan sets it to true or false and the conversation is kept
                // either way.
                Boolean bodyMatches = null;
                if (list != null) {
                    boolean found = false;
                    for (Object message : list) {
                        // Each body is lower-cased with Locale.ROOT so the result does not depend
                        // on the device locale; the scan stops at the first hit.
                        String body = ((Message) message).getBody().toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(body, this.query, false)) {
                            found = true;
                            break;
                        }
                    }
                    bodyMatches = found;
                }
                // conversations without any grouped messages are skipped
                if (bodyMatches == null) {
                    continue;
                }
            }
            matchedConversations.add(item);
        }
        // The size hint only sets the starting capacity; results keep the order of
        // matchedConversations, one per conversation.
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedConversations, 10));
        for (Object item : matchedConversations) {
            Conversation conversation = (Conversation) item;
            List list2 = (List) messagesByThread.get(new Long(conversation.getId()));
            // A conversation kept only by the filter has no group and so gets a count of 0.
            int size = list2 != null ? list2.size() : 0;
            results.add(new SearchResult(this.query, conversation, size));
        }
        // threads with matching messages whose conversation is not among the results yet
        LinkedHashMap remainingThreads = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) messagesByThread.entrySet()) {
            long threadId = ((Number) entry.getKey()).longValue();
            boolean listed = false;
            for (Object result : results) {
                // This is a linear scan over results for every thread, so the cost grows with
                // threads times results.
                if (((SearchResult) result).getConversation().getId() == threadId) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                remainingThreads.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList threadResults = new ArrayList(remainingThreads.size());
        for (Map.Entry entry : (Set<Map.Entry>) remainingThreads.entrySet()) {
            long threadId = ((Number) entry.getKey()).longValue();
            List value = (List) entry.getValue();
            Conversation conversation = null;
            for (Object item : allConversations) {
                if (((Conversation) item).getId() == threadId) {
                    conversation = (Conversation) item;
                    break;
                }
            }
            // A thread id with no loaded conversation still produces a result, holding an empty
            // Conversation so that its message count is kept.
            if (conversation == null) {
                conversation = new Conversation();
            }
            threadResults.add(new SearchResult(this.query, conversation, value.size()));
        }
        // Example: groups for thread 9 (1 message) then thread 5 (2 messages), loaded
        // conversations 5 and 7 where only 7 passes the filter. The results are (5, 2) and (7, 0),
        // thread 9 is left over, and the callback gets (9, 1), (5, 2), (7, 0).
        ArrayList combined = new ArrayList(CollectionsKt.plus((java.util.Collection) threadResults, (Iterable) results));
        this.callback.invoke(combined);
        return Unit.INSTANCE;
    }
}
