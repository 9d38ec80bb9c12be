package oracle.adfmf.framework.api;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.FunctionMapper;
import javax.el.ValueExpression;
import javax.el.VariableMapper;

/**
 * Stand-in for the mobile container: an in-memory EL store keyed by the expression text
 * ("#{applicationScope.x}", "#{pageFlowScope.x}", "#{preferenceScope...}", "#{deviceScope...}",
 * "#{bindings...}"). A stored java.util.function.Supplier is called on each read, so a host can
 * bind values that are computed when read, such as #{bindings.rowsetIterator}. Also gives the
 * application's directories, all under one root folder named by the system property
 * "adfmf.root" (default: the folder "adfmf-root" under java.io.tmpdir).
 */
public class AdfmfJavaUtilities {
    public static final String ROOT_PROPERTY = "adfmf.root";

    private static final String[] DIRECTORIES = { "temporary", "application", "device", "download" };

    private static final Map<String, Object> store = new HashMap<String, Object>();

    /**
     * Stores a value (or a Supplier of it) under the expression text.
     */
    public static void setELValue(String expression, Object value) {
        synchronized (store) {
            store.put(expression, value);
        }
    }

    /**
     * The value stored under the expression text, null when none; a stored Supplier is called.
     */
    public static Object getELValue(String expression) {
        Object value;
        synchronized (store) {
            // Lookup is by the exact text, so expressions that differ only in spacing are
            // different keys, unlike the container, which evaluates the expression.
            value = store.get(expression);
        }
        if (value instanceof Supplier) {
            return ((Supplier<?>) value).get();
        }
        return value;
    }

    /**
     * A value expression reading and writing the store under the expression text; a value read
     * for a String expression is given as its text.
     */
    public static ValueExpression getValueExpression(String expression, Class<?> expectedType) {
        return new StoreValueExpression(expression, expectedType);
    }

    /**
     * The EL context for the value expressions; they read the store themselves, so it holds no
     * resolver or mappers.
     */
    public static ELContext getELContext() {
        // Resolver and mappers are null, unlike the container's context, which resolves
        // expressions through them.
        return new ELContext() {
            public ELResolver getELResolver() {
                return null;
            }

            public FunctionMapper getFunctionMapper() {
                return null;
            }

            public VariableMapper getVariableMapper() {
                return null;
            }
        };
    }

    /**
     * The path of a directory under the root folder, created if missing: 0 temporary,
     * 1 application, 2 device, 3 download.
     */
    public static String getDirectoryPathRoot(int directoryType) {
        String root = System.getProperty(ROOT_PROPERTY,
                                         new File(System.getProperty("java.io.tmpdir"), "adfmf-root").getPath());
        File directory = new File(root, DIRECTORIES[directoryType]);
        directory.mkdirs();
        return directory.getAbsolutePath();
    }

    private static class StoreValueExpression extends ValueExpression {
        private final String expression;
        private final Class<?> expectedType;

        StoreValueExpression(String expression, Class<?> expectedType) {
            this.expression = expression;
            this.expectedType = expectedType;
        }

        public Object getValue(ELContext context) {
            Object value = getELValue(expression);
            if (value != null && expectedType == String.class) {
                return value.toString();
            }
            return value;
        }

        public void setValue(ELContext context, Object value) {
            setELValue(expression, value);
        }

        public boolean isReadOnly(ELContext context) {
            return false;
        }

        public Class<?> getType(ELContext context) {
            Object value = getValue(context);
            return value == null ? expectedType : value.getClass();
        }

        public Class<?> getExpectedType() {
            return expectedType;
        }

        public String getExpressionString() {
            return expression;
        }

        public boolean isLiteralText() {
            return !expression.startsWith("#{");
        }

        public boolean equals(Object obj) {
            return obj instanceof StoreValueExpression && ((StoreValueExpression) obj).expression.equals(expression);
        }

        public int hashCode() {
            return expression.hashCode();
        }
    }
}
