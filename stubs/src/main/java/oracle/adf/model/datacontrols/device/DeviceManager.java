package oracle.adf.model.datacontrols.device;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the mobile container: the device's properties; its name is this host's name.
 */
public class DeviceManager {
    public String getName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
