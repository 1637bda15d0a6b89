/*
 * Declares three ways to record a named outcome, one of them carrying a float value.
 */
package app.outcome;

public interface OutcomeTracker {
    void addOutcome(String name);

    void addOutcomeWithValue(String name, float value);

    void addUniqueOutcome(String name);
}
