package oracle.adfmf.java.beans;

/**
 * Stand-in for the mobile container: a property change listener, the same as java.beans'.
 */
public interface PropertyChangeListener extends java.beans.PropertyChangeListener {
}
