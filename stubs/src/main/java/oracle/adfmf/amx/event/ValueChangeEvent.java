package oracle.adfmf.amx.event;

/**
 * Stand-in for the mobile container: the event a page component sends when its value changes.
 * The pages' listeners read only the new value.
 */
public class ValueChangeEvent {
    private final Object newValue;

    /**
     * The old value is dropped here, unlike the container's event, which also gives it through
     * getOldValue.
     */
    public ValueChangeEvent(Object oldValue, Object newValue) {
        this.newValue = newValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
