package X;

/**
 * Sets no condition: every position can be selected, and every reselection is reported.
 */
public final class DefaultSelectionListener implements ConditionalSelectionListener {
    @Override
    public boolean canSelect(int position) {
        return true;
    }

    @Override
    public boolean allowReselect(int position) {
        return true;
    }
}
