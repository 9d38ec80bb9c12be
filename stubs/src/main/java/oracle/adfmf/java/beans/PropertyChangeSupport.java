package oracle.adfmf.java.beans;

/**
 * Stand-in for the mobile container: property change support, handing on to java.beans.
 */
public class PropertyChangeSupport extends java.beans.PropertyChangeSupport {
    public PropertyChangeSupport(Object source) {
        super(source);
    }
}
