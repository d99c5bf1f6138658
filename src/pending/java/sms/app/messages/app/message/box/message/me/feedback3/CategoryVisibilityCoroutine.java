/*
 * Coroutine body that syncs the feedback screen's sub-category label and list with the current
 * category state, then refreshes the category adapter. With no categories at all, both
 * sub-category views are hidden. Otherwise the selected category is looked up by the adapter's
 * selection index, or index 0 when there is no adapter, and its sub-category collection decides
 * whether the two views are shown or hidden. The label and list always change together, and each
 * branch re-reads the binding from the activity and requires it to be set.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adapters.FeedbackCategoryAdapter;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.bindings.ActivityBinding;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CategoryVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity $activity;

    public CategoryVisibilityCoroutine(FeedBackActivity feedBackActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryVisibilityCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CategoryVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Stays null unless the selected category has a non-empty sub-category collection, so the
        // check below treats a null and an empty collection the same way.
        Collection collection = null;
        // Checked first so the index lookup in the other branch never runs against an empty list.
        if (FeedBackActivity.getFeedbackCategories(this.$activity).isEmpty()) {
            ActivityBinding binding = FeedBackActivity.getBinding(this.$activity);
            if (binding != null) {
                // Both views are hidden here, because with no categories there is nothing to pick
                // sub-categories from.
                binding.subCategoryLabel.setVisibility(View.GONE);
                ActivityBinding binding2 = FeedBackActivity.getBinding(this.$activity);
                if (binding2 != null) {
                    binding2.subCategoryList.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            ArrayList feedbackCategories = FeedBackActivity.getFeedbackCategories(this.$activity);
            FeedbackCategoryAdapter adapter = FeedBackActivity.getAdapter(this.$activity);
            // The index is the adapter's current selection, or 0 without an adapter. For example,
            // a selection of 2 reads the third category. A selection outside the list's range
            // makes ArrayList.get throw IndexOutOfBoundsException.
            Collection subCategories = ((FeedbackCategoryData) feedbackCategories.get(adapter != null ? adapter.getSelectFeedback() : 0)).getSubCategories();
            if (!(subCategories == null || subCategories.isEmpty())) {
                collection = subCategories;
            }
            // Sub-category views are shown only when the selected category has sub-categories
            if (collection == null || collection.isEmpty()) {
                ActivityBinding binding3 = FeedBackActivity.getBinding(this.$activity);
                if (binding3 != null) {
                    binding3.subCategoryLabel.setVisibility(View.GONE);
                    ActivityBinding binding4 = FeedBackActivity.getBinding(this.$activity);
                    if (binding4 != null) {
                        binding4.subCategoryList.setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                ActivityBinding binding5 = FeedBackActivity.getBinding(this.$activity);
                if (binding5 != null) {
                    // Reached only with at least one sub-category. The label and the list are made
                    // visible together so the label never shows above a hidden list.
                    binding5.subCategoryLabel.setVisibility(View.VISIBLE);
                    ActivityBinding binding6 = FeedBackActivity.getBinding(this.$activity);
                    if (binding6 != null) {
                        binding6.subCategoryList.setVisibility(View.VISIBLE);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        // Each branch that completes falls through to this refresh, the empty-category case
        // included, so the category list redraws whatever the visibility outcome. A missing
        // adapter just skips the refresh.
        RecyclerView.Adapter adapter2 = FeedBackActivity.getAdapter(this.$activity);
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
