package oracle.adfmf.java.beans;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the mobile container: keeps the provider change listeners of a bean and tells
 * each of them when one of its collections is refreshed.
 */
public class ProviderChangeSupport {
    private final Object source;
    private final List<ProviderChangeListener> listeners = new CopyOnWriteArrayList<ProviderChangeListener>();

    public ProviderChangeSupport(Object source) {
        this.source = source;
    }

    public void addProviderChangeListener(ProviderChangeListener l) {
        listeners.add(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        listeners.remove(l);
    }

    public void fireProviderRefresh(String providerKey) {
        for (ProviderChangeListener l : listeners) {
            l.providerRefresh(source, providerKey);
        }
    }
}
