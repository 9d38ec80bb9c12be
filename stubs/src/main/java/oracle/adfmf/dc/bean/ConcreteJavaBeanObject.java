package oracle.adfmf.dc.bean;

/**
 * Stand-in for the mobile container: one row of a bean collection as an iterator hands it out;
 * it holds the bean itself.
 */
public class ConcreteJavaBeanObject {
    private final Object instance;

    public ConcreteJavaBeanObject(Object instance) {
        this.instance = instance;
    }

    public Object getInstance() {
        return instance;
    }
}
