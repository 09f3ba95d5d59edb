/*
 * Tests, under Robolectric, how a ConditionalSpinner filters selections through a
 * ConditionalSelectionListener and reports reselections. The test class is both the condition and
 * the item listener, recording reported positions in a shared list. Each test gets a fresh spinner
 * with a three-item adapter.
 */
package com.fenvelia.gallerypicker.views;

import static org.junit.Assert.assertEquals;

import X.ConditionalSelectionListener;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConditionalSpinnerTest implements ConditionalSelectionListener, AdapterView.OnItemSelectedListener {
    /**
     * Positions passed to onItemSelected, in call order.
     */
    private final List<Integer> reported = new ArrayList<>();
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ConditionalSpinner spinner = new ConditionalSpinner(activity);

    {
        // Three items give positions 0 to 2.
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of(1, 2, 3)));
        activity.setContentView(spinner);
    }

    public boolean canSelect(int position) {
        // Only position 1 is rejected.
        return position != 1;
    }

    public boolean allowReselect(int position) {
        return false;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        reported.add(position);
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Test
    public void defaultListenerReportsReselection() {
        // No conditional listener is set, so the spinner's default applies.
        spinner.setOnItemSelectedListener(this);
        spinner.setSelection(2);
        spinner.setSelection(2);
        // Runs pending main-looper tasks so posted selection callbacks arrive before the
        // assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2, 2), reported);
    }

    @Test
    public void callersListenerFiltersSelection() {
        spinner.setConditionalSelectionListener(this);
        // The item listener is not attached yet, so nothing is recorded here.
        spinner.setSelection(1);
        spinner.setOnItemSelectedListener(this);
        spinner.setSelection(0);
        spinner.setSelection(1);
        // The rejected selection of 1 leaves position 0 selected.
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(List.of(1), reported);
    }
}
