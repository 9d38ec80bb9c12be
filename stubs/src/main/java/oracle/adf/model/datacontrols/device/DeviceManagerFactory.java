package oracle.adf.model.datacontrols.device;

/**
 * Stand-in for the mobile container: hands out the device manager.
 */
public class DeviceManagerFactory {
    private static final DeviceManager deviceManager = new DeviceManager();

    public static DeviceManager getDeviceManager() {
        return deviceManager;
    }
}
