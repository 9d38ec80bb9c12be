package oracle.adfmf.java.beans;

/**
 * Stand-in for the mobile container: told when a data provider (a collection of a bean, such as
 * "rowset") must be read again.
 */
public interface ProviderChangeListener {
    void providerRefresh(Object source, String providerKey);
}
