/*
 * Stand-in for ExpandableLayout (net.cachapa): a FrameLayout that shows or hides its content.
 * It starts collapsed (GONE) and expands to VISIBLE, without animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean mExpanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void toggle() {
        setExpanded(!mExpanded);
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
