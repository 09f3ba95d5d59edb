/*
 * Spinner that sends every selection request through a pluggable ConditionalSelectionListener,
 * which decides whether a position may be selected and whether picking the current position again
 * counts. Refused positions and allowed reselections bypass the base selection and go straight to
 * the item-selected listener. Every other request goes through the normal spinner selection.
 */
package com.fenvelia.gallerypicker.views;

import X.ConditionalSelectionListener;
import X.DefaultSelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class ConditionalSpinner extends AppCompatSpinner {
    /**
     * Starts as a DefaultSelectionListener so setSelection always has a listener to consult;
     * setSelection reads it with no null check, so it must not be set to null.
     */
    public ConditionalSelectionListener selectionListener = new DefaultSelectionListener();

    public ConditionalSpinner(Context context) {
        super(context, null);
    }

    public ConditionalSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConditionalSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final ConditionalSelectionListener getConditionalSelectionListener() {
        return this.selectionListener;
    }

    public final void setConditionalSelectionListener(ConditionalSelectionListener conditionalSelectionListener) {
        this.selectionListener = conditionalSelectionListener;
    }

    @Override
    public void setSelection(int position) {
        // Defaults animate to true so both overloads pass through the same gate.
        setSelection(position, true);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // A refused position, or a reselection the listener allows, skips the base selection.
        // onItemSelected still fires with position, but with the current view and item id, so a
        // same-position choice is still reported.
        if (!getConditionalSelectionListener().canSelect(position) || (position == getSelectedItemPosition() && getConditionalSelectionListener().allowReselect(position))) {
            AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
                return;
            }
            return;
        }
        // Only a permitted new position, or a reselection the listener does not allow, reaches the
        // base spinner.
        super.setSelection(position, animate);
    }
}
