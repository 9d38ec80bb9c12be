package oracle.adfmf.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stand-in for the mobile container: loads resource bundles through ResourceBundle.getBundle.
 */
public class BundleFactory {
    public static ResourceBundle getBundle(String baseName, Locale locale, ClassLoader loader) {
        return ResourceBundle.getBundle(baseName, locale, loader);
    }
}
