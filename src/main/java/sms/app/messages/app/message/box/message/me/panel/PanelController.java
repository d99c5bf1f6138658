/*
 * Shows or hides a content view and remembers the last state set.
 */
package sms.app.messages.app.message.box.message.me.panel;

import android.view.View;

/**
 * Expands or collapses a panel.
 */
public class PanelController {

    private final View content;
    /**
     * Stays false until setExpanded is first called, whatever the view's visibility is.
     */
    private boolean expanded;

    public PanelController(View content) {
        this.content = content;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // GONE also frees the view's space in the layout.
        content.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
