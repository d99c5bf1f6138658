/*
 * Runnable that Tooltip.show posts to the anchor view, so the popup opens on a later pass of the
 * UI thread. Kind 0, used for left-to-right layouts, calls showAtPoint; any other kind calls
 * showAtPointOffset with the same x and y.
 */
package sms.app.messages.app.message.box.message.me.tooltip;

public final class TooltipShowTask implements Runnable {
    public final int kind;
    public final Tooltip tooltip;
    public final int x;
    public final int y;

    public TooltipShowTask(Tooltip tooltip, int i, int i2, int i3) {
        this.kind = i3;
        this.tooltip = tooltip;
        this.x = i;
        this.y = i2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Tooltip.showAtPoint$lambda$0(this.tooltip, this.x, this.y);
                return;
            default:
                Tooltip.showAtPointOffset$lambda$2(this.tooltip, this.x, this.y);
                return;
        }
    }
}
