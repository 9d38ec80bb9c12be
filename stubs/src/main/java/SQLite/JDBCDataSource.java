package SQLite;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the device's SQLite driver: a data source handing on to xerial sqlite-jdbc. Its
 * connections behave as the device driver's: commit() in auto-commit mode does nothing, and
 * PreparedStatement.executeQuery of a statement that returns no rows (such as a DELETE) runs it
 * and returns an empty result. There is no encryption: the password is not used.
 */
public class JDBCDataSource {
    private final String url;

    public JDBCDataSource(String url) {
        this.url = url;
    }

    public Connection getConnection() throws SQLException {
        Connection connection = DriverManager.getConnection(url);
        return (Connection) proxy(Connection.class, new Handler(connection, connection));
    }

    /**
     * The same as getConnection(); the user and password are not used.
     */
    public Connection getConnection(String user, String password) throws SQLException {
        return getConnection();
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(JDBCDataSource.class.getClassLoader(), new Class<?>[] { type }, handler);
    }

    /**
     * Hands each call on to the driver's connection or prepared statement, except the two calls
     * that the device driver answers otherwise.
     */
    private static class Handler implements InvocationHandler {
        private final Object target;
        private final Connection connection;

        Handler(Object target, Connection connection) {
            this.target = target;
            this.connection = connection;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            int argCount = args == null ? 0 : args.length;
            if (target == connection && name.equals("commit") && connection.getAutoCommit()) {
                return null;
            }
            if (target instanceof PreparedStatement && name.equals("executeQuery") && argCount == 0) {
                PreparedStatement statement = (PreparedStatement) target;
                if (statement.execute()) {
                    return statement.getResultSet();
                }
                // The statement gives no rows (such as a DELETE): it has run; answer an empty result.
                Statement empty = connection.createStatement();
                empty.closeOnCompletion();
                return empty.executeQuery("SELECT 1 WHERE 0");
            }
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (target == connection && name.equals("prepareStatement")) {
                return proxy(PreparedStatement.class, new Handler(result, connection));
            }
            return result;
        }
    }
}
