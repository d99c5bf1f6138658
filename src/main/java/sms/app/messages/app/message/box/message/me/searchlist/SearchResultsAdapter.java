/*
 * Lists search results, each a conversation with a message count, and reports taps with the whole
 * SearchResult. onBindViewHolder compares each row with the one before it to decide whether to
 * show the results header, highlights every occurrence of the query in titles of rows with no
 * message matches, and shows either the conversation date and snippet or a message count.
 * onCreateViewHolder inflates the row and checks that six child views exist before building the
 * binding. setSearchResultList replaces the data and redraws all rows.
 */
package sms.app.messages.app.message.box.message.me.searchlist;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOO0O;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.binding.GroupHeaderBinding;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.colors.ColorUtils;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.errors.UnmatchedBranchException;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.search.SearchActivityFunction1;
import sms.app.messages.app.message.box.message.me.model.SearchResult;
import sms.app.messages.app.message.box.message.me.strings.StringSearch;
import sms.app.messages.app.message.box.message.me.text.TextConversions;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final DateFormatter dateFormatter;
    /**
     * Gets the whole SearchResult so the caller knows both the conversation and the query.
     */
    private final Function1<SearchResult, Unit> onConvClick;
    private ArrayList<SearchResult> searchResultList = new ArrayList<>();

    public SearchResultsAdapter(Context context, DateFormatter dateFormatter, SearchActivityFunction1 onConvClick) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.onConvClick = onConvClick;
    }

    /**
     * Passes the tapped result to the click callback; both arguments must be non-null.
     */
    public static void onCreateViewHolder$lambda$1$lambda$0(SearchResultsAdapter this$0, SearchResult item) {
        NullChecks.checkNotNullParameter(this$0, "this$0");
        NullChecks.checkNotNullParameter(item, "$result");
        this$0.onConvClick.invoke(item);
    }

    public final void setSearchResultList(ArrayList<SearchResult> searchResultList) {
        // Empties the currently held list object before switching to the new reference, then every
        // row is rebound.
        this.searchResultList.clear();
        this.searchResultList = searchResultList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.searchResultList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        // Index position - 1 is the previous row; the null check below treats a missing previous
        // row as no header.
        SearchResult previousResult = (SearchResult) ListUtils.getOrNull(position - 1, this.searchResultList);
        SearchResult item = this.searchResultList.get(position);
        NullChecks.checkNotNullExpressionValue(item, "get(...)");
        SearchResult item2 = item;
        GroupHeaderBinding binding = holder.getBinding();
        Group resultsHeader = binding.group;
        NullChecks.checkNotNullExpressionValue(resultsHeader, "resultsHeader");
        // The header appears only on the first row with message matches that follows a row without
        // any; for results with counts 0, 0, 3, 5 it shows at index 2 only.
        boolean showHeader = item2.getMessageCount() > 0 && previousResult != null && previousResult.getMessageCount() == 0;
        // The header group and showHeader are handed to OooOO0O.Oooo0O0 together with 8.
        OooOO0O.Oooo0O0(resultsHeader, showHeader, 8);
        String query = item2.getQuery();
        SpannableString spannableString = new SpannableString(item2.getConversation().getTitle());
        // index starts at the first match of the query in the title, searched from 0; a negative
        // value means no match.
        int index = StringSearch.indexOfDefault(TextConversions.asText(spannableString), query, 0, true, 2);
        boolean highlight = true;
        // Highlighting applies only to title matches, those with zero messages, and only when the
        // query is not empty.
        if (item2.getMessageCount() != 0 || query.length() == 0) {
            highlight = false;
        }
        if (highlight) {
            // Each span covers the query's length from index, and the next search starts right
            // after it, so matches never overlap; for title "abab" and query "ab" spans go on 0 to
            // 2 and 2 to 4.
            while (index >= 0) {
                // Only indexes inside the title get a span, so a stray index at or past the end is
                // skipped while the loop still moves on.
                if (index < spannableString.length()) {
                    spannableString.setSpan(new BackgroundColorSpan(ColorUtils.getColor(this.context, R.color.trackColorOn)), index, query.length() + index, 33);
                }
                index = StringSearch.indexOf(query.length() + index, spannableString, query, true);
            }
        }
        // The footer view carries the possibly highlighted conversation title.
        binding.footer.setText(spannableString);
        ArrayList<Recipient> recipients = item2.getConversation().getRecipients();
        binding.avatar.setRecipients(recipients);
        boolean noMessages = item2.getMessageCount() == 0;
        // Both branches set the date view's visibility, because a recycled holder may have hidden
        // it at another position.
        if (noMessages) {
            MessagesTextView date = binding.title;
            NullChecks.checkNotNullExpressionValue(date, "date");
            date.setVisibility(View.VISIBLE);
            date.setText(this.dateFormatter.formatDate(item2.getConversation().getDate()));
            binding.subtitle.setText(item2.getConversation().getSnippet());
        } else if (!noMessages) {
            MessagesTextView date2 = binding.title;
            NullChecks.checkNotNullExpressionValue(date2, "date");
            date2.setVisibility(View.GONE);
            // The subtitle shows the count through the main_message_results string, for example
            // with 3 inserted for three matching messages.
            binding.subtitle.setText(this.context.getString(R.string.main_message_results, Integer.valueOf(item2.getMessageCount())));
        } else {
            throw new UnmatchedBranchException();
        }

        // A fresh listener is set on every bind so the tap reports the item now at this position.
        binding.content.setOnClickListener(new ActionClickListener(13, this, item2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
        // i2 is advanced before each lookup, so when one fails it still holds the id of the
        // missing view for the exception.
        int i2 = R.id.avatars;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewFinder.findChildViewById(R.id.avatars, inflate);
        if (groupAvatarView != null) {
            i2 = R.id.date;
            MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(R.id.date, inflate);
            if (messagesTextView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i2 = R.id.resultsHeader;
                Group group = (Group) ViewFinder.findChildViewById(R.id.resultsHeader, inflate);
                if (group != null) {
                    i2 = R.id.resultsSeparator;
                    View separator = ViewFinder.findChildViewById(R.id.resultsSeparator, inflate);
                    if (separator != null) {
                        i2 = R.id.resultsTitle;
                        MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(R.id.resultsTitle, inflate);
                        if (messagesTextView2 != null) {
                            i2 = R.id.snippet;
                            MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findChildViewById(R.id.snippet, inflate);
                            if (messagesTextView3 != null) {
                                i2 = R.id.title;
                                MessagesTextView messagesTextView4 = (MessagesTextView) ViewFinder.findChildViewById(R.id.title, inflate);
                                if (messagesTextView4 != null) {
                                    // All six lookups succeeded; the root ConstraintLayout is
                                    // passed twice, as the root and as the content view.
                                    return new SearchResultViewHolder(new GroupHeaderBinding(constraintLayout, groupAvatarView, messagesTextView, constraintLayout, group, separator, messagesTextView3, messagesTextView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // Thrown with the resource name of the first required view the inflated layout did not
        // contain.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
