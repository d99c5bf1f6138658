/*
 * Groups a CardView root with three LinearLayout rows and the two divider views between them, so
 * callers reach each row by field instead of by lookup. getRoot and getRootView return the same
 * card, one typed as View and the other as CardView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class CardRowsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Both dividers are passed before the three rows, which differs from the field order, so callers
   * must follow this parameter order rather than the declarations.
   */
  public CardRowsBinding(@NonNull CardView rootView, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }
}
