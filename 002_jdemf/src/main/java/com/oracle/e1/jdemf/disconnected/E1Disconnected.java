/*
 * Stores JSON strings in a local SQLite table keyed by a numeric id and a user, and uses one such
 * table, TIMEOUTTABLE, to track when the disconnected period and the login session end. Every data
 * method goes through the static conn field, so getSqlDbConnection or setConn must run first, and
 * initTimeoutValues must create the table before any timeout is stored or read. setTimeoutValue
 * writes end dates as formatted strings, and isTimedOut and timeRemaining parse them back with the
 * same default SimpleDateFormat.
 */
package com.oracle.e1.jdemf.disconnected;

import SQLite.JDBCDataSource;

import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.JDERestServiceException;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class E1Disconnected {
    /**
     * Row ids in TIMEOUTTABLE: row 1 holds the disconnected end date, row 2 the session timeout in
     * minutes as configured, and row 3 the session end date computed from row 2.
     */
    private static final int DISCONNECTED_END_DATE = 1;
    private static final int SESSION_LOGOUT_AMOUNT_OF_TIME = 2;
    private static final int SESSION_END_DATE = 3;
    /**
     * Fills JSON_USER on every read and write; nothing in this class reassigns it, so all rows
     * share the key "all".
     */
    private static String user = "all";
    /**
     * Stays null until getSqlDbConnection or setConn assigns it; until then the data methods fail
     * inside their try blocks and throw a wrapped exception.
     */
    private static Connection conn;

    public static void getSqlDbConnection() throws Exception {
        try {
            conn = DBConnectionFactory.getConnection();
        }catch (Exception ex) {
            JDERestServiceException newException = new JDERestServiceException("Failed to connect to sql db " + ex);
            throw newException;
        }
    }

    public static void initializeDatabaseFromScript() throws Exception {    
          // This local variable hides the static conn, so the connection opened here is closed in
          // finally and never becomes the shared one.
          Connection conn = null;
      
          try {
              /* Open connection to database */
              Utility.ApplicationLogger.info("Initializing DB...");
              String docRoot = AdfmfJavaUtilities.getDirectoryPathRoot(1);
              String dbName = docRoot + "/" + "sm.db";
              Utility.ApplicationLogger.info(dbName);
              
            File dbFile = new File(dbName);
            // When the file exists, the method returns at once, and finally sees a null connection
            // and does nothing.
            if(dbFile.exists()){
                return;
            }        
              // Opening a SQLite connection on a missing file creates it; nothing is written, and
              // the commit and close in finally end the connection.
              JDBCDataSource sqlLiteDs = new JDBCDataSource("jdbc:sqlite:" + dbName);
              conn = sqlLiteDs.getConnection();
              conn.setAutoCommit(false);
          }
          finally {
              if (conn != null) {
                  conn.commit();
                  conn.close();
              }
          }
      }


    public static void createTable(String table) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "createTable - Start", table);
        Statement stmt = null;
        try{
            stmt = conn.createStatement();

                                      // Dropping first discards any existing rows. The composite
                                      // key lets one id hold a separate row per user. The name is
                                      // concatenated because JDBC cannot bind identifiers as
                                      // parameters.
                                      stmt.executeUpdate("DROP TABLE IF EXISTS " + table);
                                        stmt.executeUpdate("CREATE TABLE " + table + "(JSON_ID NUMBER, JSON_USER VARCHAR2(25), JSON_STRING TEXT, PRIMARY KEY(JSON_ID, JSON_USER));");
        }catch(Exception e){
            JDERestServiceException newException = new JDERestServiceException("Failed to crerate table in sql db " + e);
                       throw newException;
        }finally{
            if (stmt != null) stmt.close();
        }
                Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "createTable - Table created successfully - End", "");
    }
    
    /**
     * Because of the primary key, an id that already has a row for this user makes the insert fail
     * with a wrapped exception, so callers check with localDBGet first and update instead.
     */
    public static void localDBInsert(int json_id, String table, String json) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "localDBInsert - Start", "");
        PreparedStatement pS1 = null;
        try{
                pS1 = conn.prepareStatement("INSERT INTO " + table + "(JSON_ID, JSON_USER, JSON_STRING) VALUES (?, ?, ?)");
                pS1.setInt(1, json_id);
                pS1.setString(2, user);
                pS1.setString(3, json);
                pS1.executeUpdate();
                conn.commit();
        }catch (Exception ex) {
            JDERestServiceException newException = new JDERestServiceException("An exception was encountered while attempting to insert to the local database. " + ex);
            throw newException;
        }finally{
            if (pS1 != null) pS1.close();
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "localDBInsert - Table inserted successfully - End", "");
    }

    /**
     * Returns JSON_STRING for this id and the current user, or null when no row matches; the loop
     * keeps the last row read, but the primary key allows at most one.
     */
    public static String localDBGet(int json_id, String table) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "localDBGet - Start", "");
        String retjson = null;
        PreparedStatement pS1 = null;
        try{
            pS1 = conn.prepareStatement("SELECT JSON_STRING FROM " + table + " WHERE JSON_ID = ? AND JSON_USER = ?");
            pS1.setInt(1, json_id);
            pS1.setString(2, user);
            ResultSet rs = pS1.executeQuery();
            while(rs.next()){
              retjson = rs.getString("JSON_STRING");
            }
        }catch(Exception ex){
            JDERestServiceException newException = new JDERestServiceException("An exception was encountered while attempting to get from the local database.  " + ex);
            throw newException;
        }finally{
            if (pS1 != null) pS1.close();
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "localDBGet - Successful - End", "");
        return retjson;
        }

    public static void localDBUpdate(int json_id, String table, String json) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "localDBUpdate - Start", "");
        PreparedStatement pS1 = null;
        try{
            // JSON_ID and JSON_USER are rewritten with the values they are matched on, so only
            // JSON_STRING changes; when no row matches, nothing changes and no error is raised.
            pS1 = conn.prepareStatement("UPDATE " + table + " SET JSON_ID = ?, JSON_USER = ?, JSON_STRING = ? WHERE JSON_ID = ? AND JSON_USER = ?");
            pS1.setInt(1, json_id);
            pS1.setString(2, user);
            pS1.setString(3, json);
            pS1.setInt(4, json_id);
            pS1.setString(5, user);
            pS1.executeUpdate();
            conn.commit();
        }catch(Exception ex){
            JDERestServiceException newException = new JDERestServiceException("An exception was encountered while attempting to update the local DB. " + ex);
            throw newException;
        }finally{
            if (pS1 != null) pS1.close();
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "localDBUpdate - Table updated successfully - End", "");
       }
    
    /**
     * Configured timeout value in hours.
     * Sets End Date
     */
    public static void setDisconnectedTimeoutValue() throws Exception {
        // A non-numeric configured value makes parseInt throw NumberFormatException; with no
        // value, the default of 72 hours is used.
        int hours;
        if (ApplicationGlobals.getInstance().getDefaultConfig().getDisconnectedTimeout() != null)
            hours = Integer.parseInt(ApplicationGlobals.getInstance().getDefaultConfig().getDisconnectedTimeout());
        else
            hours = 24 * 3;
        setTimeoutValue(DISCONNECTED_END_DATE, 0, hours); 
    }
        
    /**
     * Stores the application's configured session login timeout in minutes
     */
    public static void setSessionTimeoutValue() throws Exception {
        String min;
        if (ApplicationGlobals.getInstance().getDefaultConfig().getSessionTimeout() != null)
            min = ApplicationGlobals.getInstance().getDefaultConfig().getSessionTimeout();
        else
            min = "20";
        // Stores the minutes string itself rather than an end date; startSessionLoginTimer turns
        // it into one later.
        String table  = "TIMEOUTTABLE";
        if (localDBGet(SESSION_LOGOUT_AMOUNT_OF_TIME, table) == null){
            localDBInsert(SESSION_LOGOUT_AMOUNT_OF_TIME, table, min); 
        }else{
           localDBUpdate(SESSION_LOGOUT_AMOUNT_OF_TIME, table, min);
        }
    }



    /**
     * Sets the session end date from the stored session login timeout
     */
    public static void startSessionLoginTimer() throws Exception {
        // Row 2 must already exist, because a missing row makes localDBGet return null and
        // parseInt throw; so setSessionTimeoutValue has to run first. Example: a stored "20" sets
        // row 3 to now plus 20 minutes.
        String minutesBeforeLoginTimeout = localDBGet(SESSION_LOGOUT_AMOUNT_OF_TIME, "TIMEOUTTABLE");
        setTimeoutValue(SESSION_END_DATE, Integer.parseInt(minutesBeforeLoginTimeout), 0); 
    }   
    
    /**
     * Not for use outside class
     */
    private static void setTimeoutValue(int rowid, int min, int hours) throws Exception {
        String sDate = "INF";
        // INF is stored only when both amounts are negative. Zero adds nothing, so min 0 and hours
        // 0 give the current time, which isTimedOut already treats as expired. Example: min 0 and
        // hours 72 give now plus three days.
        if((min >= 0 || hours >= 0)){
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            if (min > 0){
                cal.add(Calendar.MINUTE, min);
            }
            if (hours > 0){
                cal.add(Calendar.HOUR_OF_DAY, hours);
            }
            SimpleDateFormat formatter = new SimpleDateFormat();      
            Date endDate = cal.getTime();
            sDate = formatter.format(endDate);
        }
        String table = "TIMEOUTTABLE";
        // A null read means no row yet, so the value is inserted; otherwise the existing end date
        // is overwritten.
        if (localDBGet(rowid, table) == null){
            localDBInsert(rowid, table, sDate);
        }else{
            localDBUpdate(rowid, table, sDate);
        }
    }

    public static boolean isLoginSessionTimedOut() throws Exception {
        return isTimedOut(SESSION_END_DATE);
    }

    public static boolean isDisconnectedTimedOut() throws Exception {
        return isTimedOut(DISCONNECTED_END_DATE);
    }

    private static boolean isTimedOut(int rowid) throws Exception {
        //get expected EndDate
        String sDate = localDBGet(rowid, "TIMEOUTTABLE");
        if (sDate == null) return false;//Handle missing end date
        if (sDate.equalsIgnoreCase("INF"))
            return false;
        SimpleDateFormat formatter = new SimpleDateFormat();                
        // If parsing fails, endDate keeps this time, taken before startDate, so an unreadable end
        // date counts as timed out.
        Date endDate = new Date();
        try {
            endDate = formatter.parse(sDate);
        } catch (ParseException e) {
            System.out.println(
                "An exception was encountered while attempting to format the timeout date.");
        }
        Date startDate = new Date();
        long milliseconds =endDate.getTime() - startDate.getTime();    
        
        if (milliseconds <= 0)
            return true;
        else 
            return false;
    }

    /**
     * Recreating TIMEOUTTABLE clears every stored timeout, so this needs conn set and must run
     * before the set and start methods.
     */
    public static void initTimeoutValues() throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "initTimeoutValues - Start", "");
        createTable("TIMEOUTTABLE");
            Trace.log(Utility.FrameworkLogger, Level.FINE, E1Disconnected.class, "initTimeoutValues - End", "");
    }

    public static String loginSessionTimeRemaining() throws Exception {
        return timeRemaining(SESSION_END_DATE);
    }

    public static String disconnectedTimeRemaining() throws Exception {
        return timeRemaining(DISCONNECTED_END_DATE);
    }

    private static String timeRemaining(int rowid) throws Exception {
        //get expected EndDate
        String sDate = localDBGet(rowid, "TIMEOUTTABLE");
        String ret = "INF";
        // As in isTimedOut, a missing end date counts as never ending.
        if (sDate == null || sDate.equalsIgnoreCase("INF"))        
            return ret;
        SimpleDateFormat formatter = new SimpleDateFormat();                
        // If parsing fails, endDate stays at about the current time, and the result is zeros.
        Date endDate = new Date();
        try {
            endDate = formatter.parse(sDate);
        } catch (ParseException e) {
            System.out.println(
                "An exception was encountered while attempting to format the timeout date.");
        }
        Date startDate = new Date();
        long milliseconds =endDate.getTime() - startDate.getTime();    
        
        
        // The result is "d:hh:mm:ss", so 8 days 1 hour shows as "8:01:00:00". A past end date
        // gives all zeros.
        if (milliseconds >= 0){
            // Each unit is the total in that unit modulo the next larger one, and days are neither
            // wrapped nor padded. Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second,
            // so "1:01:01:01".
            int seconds = (int) (milliseconds / 1000) % 60 ;
            int minutes = (int) ((milliseconds / (1000*60)) % 60);
            int hours   = (int) ((milliseconds / (1000*60*60)) % 24);
            int days   = (int) (milliseconds / (1000*60*60*24));
            ret = Integer.toString(days) + ":";
            if (hours < 10){
                ret += "0" + hours + ":";
            }else{
                ret += hours + ":";
            }
            if (minutes < 10){
                ret += "0" + minutes + ":";
            }else{
                ret += minutes + ":";
            }
            if (seconds < 10){
                ret += "0" + seconds;
            }else{
                ret += seconds;
            }
        }else{
            ret =  "0:00:00:00";
        }
        return ret;
    }
    
    // Setters
    public static void setConn(Connection conn) {
        E1Disconnected.conn = conn;
    }
    
    // Getters
    public static Connection getConn() {
        return conn;
    }

    public static String getUser() {
        return user;
    }
}
