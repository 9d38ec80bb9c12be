package oracle.adfmf.bindings.dbf;

import oracle.adfmf.bindings.iterator.BasicIterator;

/**
 * Stand-in for the mobile container: a page's iterator binding over a bean collection, such as
 * #{bindings.rowsetIterator}; it hands out its iterator.
 */
public class AmxAccessorIteratorBinding {
    private final BasicIterator iterator;

    public AmxAccessorIteratorBinding(BasicIterator iterator) {
        this.iterator = iterator;
    }

    public BasicIterator getIterator() {
        return iterator;
    }
}
