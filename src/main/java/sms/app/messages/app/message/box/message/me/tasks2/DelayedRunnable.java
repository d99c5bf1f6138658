/*
 * Packs a numeric selector and a target object into one Runnable, so that many unrelated deferred
 * actions can share a single class. The constructor only stores the pair. run() switches on the
 * code, casts the target to the type that case expects and performs one action on it. That action
 * may be a call to a static runPosted helper, a flag or layout change on a widget, filling an
 * emoji page, or posting events. Callers must pair each code with a target of the matching type,
 * because nothing checks the pairing before run().
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collections;

import sms.app.messages.app.message.box.message.me.backup.BackupTask;
import sms.app.messages.app.message.box.message.me.bus.EventHub;
import sms.app.messages.app.message.box.message.me.compose.ComposeHelper;
import sms.app.messages.app.message.box.message.me.compose.ComposeTask;
import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.emoji.CarEmojis;
import sms.app.messages.app.message.box.message.me.emoji.ElectronicsEmojis;
import sms.app.messages.app.message.box.message.me.emoji.FlagEmojis;
import sms.app.messages.app.message.box.message.me.emoji.FoodEmojis;
import sms.app.messages.app.message.box.message.me.emoji.NatureEmojis;
import sms.app.messages.app.message.box.message.me.emoji.PeopleEmojis;
import sms.app.messages.app.message.box.message.me.emoji.SportEmojis;
import sms.app.messages.app.message.box.message.me.emoji.SymbolEmojis;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiGridPage;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiPanel;
import sms.app.messages.app.message.box.message.me.event.RefreshEvent;
import sms.app.messages.app.message.box.message.me.event.ReloadEvent;
import sms.app.messages.app.message.box.message.me.item.ListItem;
import sms.app.messages.app.message.box.message.me.layout.LayoutTask;
import sms.app.messages.app.message.box.message.me.loader.LoaderTask;
import sms.app.messages.app.message.box.message.me.panel.PanelAnimator;
import sms.app.messages.app.message.box.message.me.panel.PanelController;
import sms.app.messages.app.message.box.message.me.picker.PickerTask;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.refresh.RefreshTask;
import sms.app.messages.app.message.box.message.me.search.SearchTask;
import sms.app.messages.app.message.box.message.me.sorting.SortTask;
import sms.app.messages.app.message.box.message.me.state.ClearedState;
import sms.app.messages.app.message.box.message.me.state.StateHolder;
import sms.app.messages.app.message.box.message.me.status.StatusPanel;
import sms.app.messages.app.message.box.message.me.toggle.ToggleController;
import sms.app.messages.app.message.box.message.me.worker.WorkItem;
import sms.app.messages.app.message.box.message.me.worker.WorkOwner;
import sms.app.messages.app.message.box.message.me.worker.WorkQueue;
import sms.app.messages.app.message.box.message.me.worker.WorkRequest;

/**
 * Holds no state beyond its two final fields, so one instance behaves the same each time run() is
 * called and may be posted more than once.
 */
public final class DelayedRunnable implements Runnable {
    /**
     * Selects which branch of run() executes. Any value without its own case, including negative
     * ones, falls through to the default branch.
     */
    public final int code;
    /**
     * Stored as Object and cast only inside run(). A mismatch with the code therefore surfaces as
     * a ClassCastException when the runnable executes, not when it is built.
     */
    public final Object target;

    /**
     * The argument order is target first, code second, which is the reverse of the field
     * declarations.
     */
    public DelayedRunnable(Object obj, int i) {
        this.code = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns right after its single action, so no branch falls through into the
        // next.
        switch (this.code) {
            case 0:
                QueuedTask.runPosted((QueuedTask) this.target);
                return;
            case 1:
                ((StatusPanel) this.target).setShown(false);
                // A false argument here, where cases 5 and 7 pass true, means this deferred step
                // switches the panel off instead of on.
                return;
            case 2:
                RefreshTask.runPosted((RefreshTask) this.target);
                return;
            case 3:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 5:
                ((ToggleController) this.target).setEnabled(true);
                return;
            case 6:
                LayoutTask.runPosted((LayoutTask) this.target);
                return;
            case 7:
                ((PanelController) this.target).setExpanded(true);
                return;
            case 8:
                PanelAnimator.runPosted((PanelAnimator) this.target);
                return;
            case 9:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 10:
                Readers.closeUnchecked((BufferedReader) this.target);
                return;
            case 11:
                // The target is handed to the static method as its only argument; this class adds
                // nothing around the call.
                ForegroundNotifier.HISPj7KHQ7((ForegroundNotifier) this.target);
                return;
            case 12:
                ((FirebaseInstallations) this.target).getId();
                return;
            case 13:
                LoaderTask.runPosted((LoaderTask) this.target);
                return;
            case 14:
                ComposeHelper.runPosted((ListItem) this.target);
                return;
            case 15:
                ComposeTask.runPosted((ComposeTask) this.target);
                return;
            case 16:
                PickerTask.runPosted((PickerTask) this.target);
                return;
            case 17:
                SearchTask.runPosted((SearchTask) this.target);
                return;
            case 18:
                SortTask.runPosted((SortTask) this.target);
                return;
            case 19:
                BackupTask.runPosted((BackupTask) this.target);
                return;
            case 20:
                WorkQueue.runPosted((WorkQueue) this.target);
                return;
            case 21:
                // The request is used only to reach its owner. The new work item is built from
                // that owner and the fixed value 12, then enqueued on the queue the owner returns.
                WorkRequest request = (WorkRequest) this.target;
                WorkOwner owner = request.owner;
                ((WorkQueue) WorkOwner.getQueue(owner)).enqueue(new WorkItem(owner, 12));
                return;
            case 22:
                // The stored state is replaced with a fresh ClearedState before either event is
                // posted. RefreshEvent is always posted ahead of ReloadEvent.
                StateHolder holder = (StateHolder) this.target;
                StateHolder.getState(holder).setValue(new ClearedState());
                EventHub.getInstance().post(new RefreshEvent());
                EventHub.getInstance().post(new ReloadEvent());
                return;
            case 23:
                // The page's tag decides which emoji set is appended to its emojiList.
                EmojiGridPage page = (EmojiGridPage) this.target;
                String str = page.tag;
                // A string switch on a null tag throws NullPointerException. A non-null tag
                // matches only by exact, case-sensitive equality, so "cars" adds nothing while
                // "Cars" adds the car set.
                switch (str) {
                    case "Cars":
                        ArrayList arrayList = page.emojiList;
                        // Collections.addAll appends every array element in order and keeps what
                        // is already in the list. Running this case twice on the same page
                        // therefore lists each emoji twice.
                        Collections.addAll(arrayList, CarEmojis.EMOJIS);
                        return;
                    case "Electr":
                        ArrayList arrayList2 = page.emojiList;
                        Collections.addAll(arrayList2, ElectronicsEmojis.EMOJIS);
                        return;
                    case "Flags":
                        ArrayList arrayList3 = page.emojiList;
                        Collections.addAll(arrayList3, FlagEmojis.EMOJIS);
                        return;
                    case "Food":
                        ArrayList arrayList4 = page.emojiList;
                        Collections.addAll(arrayList4, FoodEmojis.EMOJIS);
                        return;
                    case "Nature":
                        ArrayList arrayList5 = page.emojiList;
                        Collections.addAll(arrayList5, NatureEmojis.EMOJIS);
                        return;
                    case "People":
                        ArrayList arrayList6 = page.emojiList;
                        Collections.addAll(arrayList6, PeopleEmojis.EMOJIS);
                        return;
                    case "Sport":
                        ArrayList arrayList7 = page.emojiList;
                        Collections.addAll(arrayList7, SportEmojis.EMOJIS);
                        return;
                    case "Symbols":
                        ArrayList arrayList8 = page.emojiList;
                        Collections.addAll(arrayList8, SymbolEmojis.EMOJIS);
                        return;
                    // An unrecognised tag leaves emojiList unchanged and raises no error.
                    default:
                        return;
                }
            case 24:
                EmojiPanel.runPosted((EmojiPanel) this.target);
                return;
            case 25:
                // Hides the compose screen's scroll-down view with GONE, so it also stops taking
                // layout space instead of only turning invisible.
                ComposeScreenBinding listBinding = (ComposeScreenBinding) this.target;
                View ivScrollDown = listBinding.ivScrollDown;
                ivScrollDown.setVisibility(View.GONE);
                return;
            case 26:
                ((RecyclerView) this.target).invalidate();
                return;
            case 27:
                IndexFastScrollRecyclerView.runPosted((IndexFastScrollRecyclerView) this.target);
                return;
            case 28:
                MessagesReplyActivity.runPosted((MessagesReplyActivity) this.target);
                return;
            // Reached by any code without its own case. It does the same hide as case 25, but
            // reads the view from a ConversationItemBinding, so the target must be that binding
            // type.
            default: {
                ConversationItemBinding paneBinding = (ConversationItemBinding) this.target;
                View scrollDownView = paneBinding.ivScrollDown;
                scrollDownView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
