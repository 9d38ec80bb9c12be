package oracle.adfmf.bindings.iterator;

import java.util.List;

import oracle.adfmf.dc.bean.ConcreteJavaBeanObject;

/**
 * Stand-in for the mobile container: an iterator over a list of beans, each row keyed by its
 * index in the list ("0", "1", ...). The host builds it over the page's bound rowset.
 */
public class BasicIterator {
    private final List<?> rows;
    private int currentIndex = -1;

    public BasicIterator(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Makes the row with the given key current; a key that names no row leaves no row current.
     */
    public void setCurrentRowWithKey(String key) {
        currentIndex = -1;
        if (key != null && key.trim().matches("\\d+")) {
            int index = Integer.parseInt(key.trim());
            if (index < rows.size()) {
                currentIndex = index;
            }
        }
    }

    /**
     * The current row wrapped as a bean object, or null when no row is current.
     */
    public Object getCurrentRow() {
        return currentIndex < 0 ? null : new ConcreteJavaBeanObject(rows.get(currentIndex));
    }
}
