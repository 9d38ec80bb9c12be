package com.oracle.e1.jdemf.disconnected;

import SQLite.JDBCDataSource;

import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.LoginResponse;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.util.Utility;

/**
 * Holds the one SQLite connection the app shares. It is opened on first use and reset by
 * closeConnection.
 */
public class DBConnectionFactory {

    //
    // single source of connection
    //

    protected static Connection conn = null;

    // static method to get the shared database connection
    public static Connection getConnection() throws Exception {

        // new database connection
        if (conn == null) {
            try {        
              // retrieve db
              String Dir =
                  AdfmfJavaUtilities.getDirectoryPathRoot(1);
              // The database file sits directly under the root directory: a root of "/data/app"
              // gives "jdbc:sqlite:/data/app/sm.db".
              String connStr = "jdbc:sqlite:" + Dir + "/" + "sm.db";
              Utility.ApplicationLogger.info(connStr);
              conn = new JDBCDataSource(connStr).getConnection(null, "DB_PASSWORD_PLACEHOLDER");
            } catch (SQLException e) {
                System.err.println(e.getMessage());
                throw e;
            }
        }

        // retrieve existing connection
        return conn;
    }
    public static void closeConnection() {
    try {
      if (conn != null) {
        conn.close();
        // Clearing the field makes the next getConnection open a new connection instead of
        // returning the closed one.
        conn = null;
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  // This method compares the current SM db info against the new info
  // passed into the app and if they are different, the SM db is recreated
  // if they are the same no changes are made
  public static boolean isNewSQLDBCreated() {
         boolean ret = false;
         try{
            // Order matters: every table is emptied before the init script runs, and the shared
            // connection is fetched last so an SQL failure surfaces here.
            if(isLoginChanged()){
               removeSQLDatabase();
               E1Disconnected.initializeDatabaseFromScript();
               // get connection and may get an sql exception
              
              getConnection();
               ret = true;
             }
          }catch (Exception ex) {
                         // Failures from the check, the delete or the script all reach callers as
                         // RuntimeException.
                         throw new RuntimeException("Could not validate credentials" + ex);
          }
          return(ret);
  }
    /**
     * Compare current login information on device with new login information sent to
     * the device.  Returns  TRUE  if the login information is different or the application is being
      * started for the first time.  Returns  FALSE  if the loginDetails are the same as 
      * what is currently in the db
      * @ throws Exception 
     */
    public static boolean isLoginChanged() throws Exception {
            // Starts as true, so a missing row or a row that does not have exactly three fields
            // counts as a changed login.
            boolean loginChanged = true;
            
            try{
                String response = E1Disconnected.localDBGet(1, "LOGINTABLE");
                
                if(response != null){
                    StringTokenizer tokens = new StringTokenizer(response, "|");
                    
                    // The stored row is "user|environment|role". StringTokenizer skips empty
                    // fields, so "JSMITH||ADMIN" yields 2 tokens and counts as changed.
                    if(tokens.countTokens() == 3){
                            LoginResponse lr = ApplicationGlobals.getInstance().getLoginResponse();
                            String user = tokens.nextToken();
                            String environment = tokens.nextToken();
                            String role = tokens.nextToken();
                            
                            // Only the current values are upper-cased and trimmed. Stored tokens
                            // are compared as they are, so "JSMITH" matches a username of "jsmith
                            // " but "jsmith" never matches.
                            String currentEnv = lr.getEnvironment().toUpperCase().trim();
                            String currentUser = lr.getUsername().toUpperCase().trim();
                            String currentRole = ( ApplicationGlobals.getInstance().getLoginResponse().getRole() ).toUpperCase().trim();
                        
                                        if(user.equals(currentUser) && environment.equals(currentEnv) && role.equals(currentRole)){
                                            loginChanged = false;
                                        }
                       }
                   } 
          
            }catch(Exception ex){
                      // A failure while reading or comparing is rethrown rather than treated as a
                      // changed login.
                      throw new RuntimeException("Could not validate credentials" + ex);    
            }
            
            return loginChanged;
    }
  // remove existing sqlite databases
  // going to each table in the database and deleting its records
  public static void removeSQLDatabase() throws Exception{
    String delrecords = "";
    String get_table = "";
    String table_name = null;
    PreparedStatement ps1 = null;
    PreparedStatement ps2 = null;
    ResultSet rs;
    try{
         Connection conn = DBConnectionFactory.getConnection(); 
         conn.createStatement().close();
         
         get_table = "SELECT name FROM sqlite_master WHERE type='table';";
         ps1 = conn.prepareStatement(get_table);
         rs = ps1.executeQuery();
  
         
         // Rows are deleted from every table listed in sqlite_master, and the table definitions
         // are kept.
         while(rs.next()){    
            table_name=rs.getString("name");
            delrecords = "DELETE FROM "+table_name;
            ps2 = conn.prepareStatement(delrecords);
            ps2.executeQuery();
            ps2.close();
         }
        
      }catch(Exception ex){
            throw new RuntimeException("Could not remove tables credentials" + ex);
      }finally{
            // closing ps1 closes rs too
            if (ps2 != null) ps2.close();
            if (ps1 != null) ps1.close();
      }
   }


}
