package X;

/**
 * Decides which positions a ConditionalSpinner selects and which reselections it reports.
 */
public interface ConditionalSelectionListener {
    boolean canSelect(int i);

    boolean allowReselect(int i);
}
