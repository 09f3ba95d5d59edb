package X;

/**
 * Decides which positions a ConditionalSpinner selects and which reselections it reports.
 */
public interface ConditionalSelectionListener {
    boolean canSelect(int position);

    boolean allowReselect(int position);
}
