/*
 * Keeps media-object images for offline use in a local SQL table, one row per image, on the shared
 * connection from E1Disconnected.getConn(). createMOTable clears the app's root directory and
 * rebuilds the table. loadPhotosToSqlDB lists the media objects for the current key, downloads
 * each one whose sequence is not yet stored, and inserts it through localDBInsertMO while the
 * static initLoad flag is set. Most queries filter by E1Disconnected.getUser() and by the
 * applicationScope EL values mediaObjectStructure and mediaObjectKeyValue, so those values must be
 * set before any call. The ACTION column holds 1, -1 or 0, which the mark and count methods rely
 * on.
 */
package com.oracle.e1.jdemf.disconnected;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.mediaobject.FileAttachment;
import com.oracle.e1.jdemf.mediaobject.MediaObjectDownloadRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectDownloadResponse;
import com.oracle.e1.jdemf.mediaobject.MediaObjectListRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectListResponse;
import com.oracle.e1.jdemf.mediaobject.MediaObjectOperations;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * The public methods are static; an instance is needed only for addPhoto, which writes to a static
 * list that every instance shares.
 */
public class MODisconnectedOperations {

  /**
   * Static, so every instance of the class shares the same list; addPhoto appends to it.
   */
  private static List photos = new ArrayList();

  /**
   * When true, localDBInsertMO takes its thumbLoc argument as the file path as given; when false,
   * it resolves the path through getFilePath. loadPhotosToSqlDB sets it only around its own
   * inserts.
   */
  private static boolean initLoad = false;

  public MODisconnectedOperations() {

  }

  /**
   * creates the local db table to hold the media object
   * this will alter the schema 
   * CAUTION CAN NOT BE UNDONE  CURRENTLY
   */
  public static void createMOTable(String table) throws Exception {
    // The steps run in order: open the statement, delete the files in root directory 0, drop the
    // table, then create it. If the drop or create fails, the files are already gone. The table
    // name is concatenated into the SQL, so it must be a valid identifier.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "createMOTable - Start",
              table);
    // The statement is closed when done, as are the statements in the other methods.
    Statement stmt = null;
    //execute the create table statment
    try {
      //connect to disconnected DB
      stmt = E1Disconnected.getConn().createStatement();
      //delete the images stored on the phone
      deleteAllAppImagesFromPhone();
      //delete the old table
      stmt.executeUpdate("DROP TABLE IF EXISTS " +
                         table);
      // The primary key is (JSON_ID, JSON_USER, OBNM, TXKY), so a second insert with the same id
      // for the same user and key fails. SEQ is not part of the key, so several rows may share a
      // sequence.
      stmt.executeUpdate("CREATE TABLE " +
                         table +
                         "(JSON_ID NUMBER, JSON_USER VARCHAR2(25), JSON_BLOB BLOB, JSON_BLOB_LENGTH long," +
                         " OBNM VARCHAR2(10), TXKY VARCHAR2(254), ITEMNAME VARCHAR2(50), FILE VARCHAR2(254)," +
                         " DOWNLOADURL VARCHAR2(254), SEQ INTEGER, ACTION INTEGER, PRIMARY KEY(JSON_ID, JSON_USER, OBNM, TXKY));");
    } catch (Exception e) {
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "Failed to crerate table in sql db " +
                e,
                "");
      // Every failure, including one from the file deletion step or the drop, reaches the caller
      // as a JDERestServiceException whose message carries the original exception's text.
      JDERestServiceException newException =
        new JDERestServiceException("Failed to crerate table in sql db " +
                                    e);
      throw newException;
    } finally {
      // Runs on success and on failure, so the statement is released even when the create throws.
      if (stmt != null)
        stmt.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "createMOTable - Table created successfully - End",
              "");

  }

  /**
   * Inserts a media object into the local db
   */
  public static void localDBInsertMO(int json_id, String table, String thumbLoc, String itemName, String file,
                                     String downloadUrl, int seq, boolean add) throws Exception {
    // Reads the image file into JSON_BLOB and stores the list metadata beside it. OBNM and TXKY
    // come from the applicationScope values, not from the arguments, so those must match the media
    // object being stored.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "localDBInsertMO - Start",
              "");
    java.sql.PreparedStatement pS1 = null;
    FileInputStream fis = null;
    try {
      // These two EL values are logged here and also become the OBNM and TXKY columns below, so
      // the log shows exactly what the row is keyed by.
      Trace.log(Utility.FrameworkLogger,
                Level.INFO,
                MODisconnectedOperations.class,
                "localDBInsertMO",
                "applicationScope.mediaObjectStructure " +
                (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      Trace.log(Utility.FrameworkLogger,
                Level.INFO,
                MODisconnectedOperations.class,
                "localDBInsertMO",
                "applicationScope.mediaObjectKeyValue " +
                (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));
      // ACTION is 1 when add is true and -1 otherwise. localDBMarkAsAdded also writes -1, and
      // localDBMarkAsDeleted writes 0, which photoCount then excludes.
      int markForAdd = -1;
      if (add)
        markForAdd = 1;
      String fileTempLocation = thumbLoc;
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "localDBInsertMO - tumbLoc",
                thumbLoc);
      // Outside a load, only the file name of thumbLoc is kept, and the file is looked up in root
      // directory 0. A missing file raises FileNotFoundException, which the catch below wraps.
      if (!initLoad)
        fileTempLocation = getFilePath(thumbLoc);
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "localDBInsertMO - fileTempLocation",
                fileTempLocation);
      pS1 =
          E1Disconnected.getConn().prepareStatement("INSERT INTO " + table +
                                                    "(JSON_ID, JSON_USER, JSON_BLOB, JSON_BLOB_LENGTH, OBNM, TXKY, ITEMNAME," +
                                                    " FILE, DOWNLOADURL, SEQ, ACTION) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

      // The caller chooses json_id. loadPhotosToSqlDB passes the row count plus one; reusing an id
      // for the same user and key violates the primary key.
      pS1.setInt(1, json_id);
      pS1.setString(2, E1Disconnected.getUser());
      File image = new File(fileTempLocation);
      // The stream is closed with the statement, after the update.
      fis = new FileInputStream(image);
      // The stream length is passed as an int, while column 4 stores the full long length of the
      // same file.
      pS1.setBinaryStream(3, fis, (int)image.length());
      pS1.setLong(4, image.length());
      pS1.setString(5,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(6,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));
      pS1.setString(7, itemName);
      pS1.setString(8, file);
      pS1.setString(9, downloadUrl);
      pS1.setInt(10, seq);
      pS1.setInt(11, markForAdd);

      // The insert is committed right away on the shared connection, so the row stays even if a
      // later insert in the same load fails.
      pS1.executeUpdate();
      E1Disconnected.getConn().commit();

    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to insert to the local database. " +
                                    ex);
      throw newException;
    } finally {
      // The stream is closed before the statement, and each close runs only if its object was
      // created, so a failure while opening the file skips the statement close that was never
      // needed.
      if (fis != null)
        fis.close();
      if (pS1 != null)
        pS1.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "localDBInsertMO - Table inserted successfully - End",
              "");
  }

  /**
   * Gets a MO from the local db
   */
  public static MOFileAttachment localDBGetMO(int json_id, String table) throws Exception {
    // Returns an empty MOFileAttachment, never null, when no row matches; a failed query throws.
    // Callers must check its fields instead of checking for null.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "localDBGet - Start",
              "");
    // The row is matched on the whole primary key, so at most one row is found. Fields are copied
    // only when JSON_BLOB is not null.
    byte[] retjson = null;
    MOFileAttachment moFileAtt = new MOFileAttachment();
    java.sql.PreparedStatement pS1 = null;
    try {
      pS1 =
          E1Disconnected.getConn().prepareStatement("SELECT * FROM " + table +
                                                    " WHERE JSON_ID = ? AND JSON_USER = ? AND OBNM = ? AND TXKY = ?");

      pS1.setInt(1, json_id);
      pS1.setString(2, E1Disconnected.getUser());
      pS1.setString(3,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(4,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));

      java.sql.ResultSet rs = pS1.executeQuery();
      while (rs.next()) {
        retjson = rs.getBytes("JSON_BLOB");
        if (retjson != null) {
          moFileAtt.setItemName(rs.getString("ITEMNAME"));
          moFileAtt.setFileName(rs.getString("FILE"));
          moFileAtt.setDownloadUrl(rs.getString("DOWNLOADURL"));
          moFileAtt.setSequence(rs.getInt("SEQ"));
          moFileAtt.setImage(retjson);
          moFileAtt.setKey(rs.getString("TXKY"));
          moFileAtt.setObjectName(rs.getString("OBNM"));
          moFileAtt.setAction(rs.getInt("ACTION"));
          // This stream comes from a ResultSet that is closed before the return. Whether it can
          // still be read later depends on the driver.
          moFileAtt.setThumbBlob(rs.getBinaryStream("JSON_BLOB"));
          moFileAtt.setThumbBlobLength(rs.getLong("JSON_BLOB_LENGTH"));
        }

      }
    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to get from the local MO database.  " +
                                    ex);
      throw newException;
    } finally {
      if (pS1 != null)
        pS1.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "localDBGet - Successful - End",
              "");
    // If no row matched or its blob was null, this is the object from the constructor with no
    // fields set by this method.
    return moFileAtt;
  }

  /**
   * Returns true when a row with this SEQ for the current user and key has a non-null JSON_BLOB.
   * Any exception, including an unset EL value or a missing table, returns false.
   * loadPhotosToSqlDB would then treat the item as new and download it again.
   */
  public static boolean isRecordWritten(String table, int seq)
  {
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "isRecordWritten - Start",
              "");
    byte[] retjson = null;
    boolean isWritten = false;
    try {
      java.sql.PreparedStatement pS1 = null;
      pS1 =
          E1Disconnected.getConn().prepareStatement("SELECT * FROM " + table +
                                                    " WHERE JSON_USER = ? AND OBNM = ? AND TXKY = ? AND SEQ = ?");

      pS1.setString(1, E1Disconnected.getUser());
      pS1.setString(2,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(3,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));
      pS1.setInt(4, seq);
      java.sql.ResultSet rs = pS1.executeQuery();
      // The loop stops at the first row with data, so extra rows with the same SEQ do not change
      // the result.
      while (rs.next() && !isWritten) {
        retjson = rs.getBytes("JSON_BLOB");
        if (retjson != null) {
          isWritten = true;

        }

      }
      pS1.close();
    } catch (Exception ex) {
      return false;
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "isRecordWritten - Successful - End",
              "");
    return isWritten;
  }

  /**
   * Gets a MO from the local db by its sequence number
   */
  public static MOFileAttachment localDBGetMObySeq(int seq, String table) throws Exception {
    // SEQ is not in the primary key, so several rows can match. Each matching row with a non-null
    // blob overwrites the fields, so the last such row returned by the query wins.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "localDBGet - Start",
              "");
    byte[] retjson = null;
    MOFileAttachment moFileAtt = new MOFileAttachment();
    java.sql.PreparedStatement pS1 = null;
    try {
      pS1 =
          E1Disconnected.getConn().prepareStatement("SELECT * FROM " + table +
                                                    " WHERE SEQ = ? AND JSON_USER = ? AND OBNM = ? AND TXKY = ?");

      pS1.setInt(1, seq);
      pS1.setString(2, E1Disconnected.getUser());
      pS1.setString(3,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(4,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));

      java.sql.ResultSet rs = pS1.executeQuery();
      while (rs.next()) {
        retjson = rs.getBytes("JSON_BLOB");
        if (retjson != null) {
          moFileAtt.setItemName(rs.getString("ITEMNAME"));
          moFileAtt.setFileName(rs.getString("FILE"));
          moFileAtt.setDownloadUrl(rs.getString("DOWNLOADURL"));
          moFileAtt.setSequence(rs.getInt("SEQ"));
          moFileAtt.setImage(retjson);
          moFileAtt.setKey(rs.getString("TXKY"));
          moFileAtt.setObjectName(rs.getString("OBNM"));
          moFileAtt.setAction(rs.getInt("ACTION"));
          moFileAtt.setThumbBlob(rs.getBinaryStream("JSON_BLOB"));
          moFileAtt.setThumbBlobLength(rs.getLong("JSON_BLOB_LENGTH"));
        }

      }
    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to get from the local MO database.  " +
                                    ex);
      throw newException;
    } finally {
      if (pS1 != null)
        pS1.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "localDBGet - Successful - End",
              "");
    return moFileAtt;
  }

  public static int photoCount(String localTableName) throws Exception {

    // Passing 0 leaves out rows marked deleted by localDBMarkAsDeleted, so only the images still
    // shown are counted.
    return recordCount(localTableName, 0);
  }

  /**
   * Counts the records of the current user and media object key in the local DB
   */
  public static int recordCount(String localTableName) throws Exception {

    // This class writes only 1, -1 and 0 to ACTION, so excluding -99 keeps every row of the
    // current user and key. For example, 3 active rows and 2 deleted rows give 5 here and 3 from
    // photoCount.
    return recordCount(localTableName, -99);
  }

  /**
   * Counts the rows whose ACTION differs from action. A failed query throws.
   */
  private static int recordCount(String localTableName, int action) throws Exception {
    // The log labels say lastRecord, but the method returns a row count, not a record.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "lastRecord - Start",
              "");
    int count = 0;
    java.sql.PreparedStatement pS1 = null;
    try {
      // The count is made by stepping through the returned rows one by one, so its cost grows with
      // the number of matching rows.
      pS1 =
          E1Disconnected.getConn().prepareStatement("SELECT ACTION FROM " + localTableName + " WHERE JSON_USER = ? AND" +
                                                    " OBNM = ? AND TXKY = ? AND ACTION != ?;");
      pS1.setString(1, E1Disconnected.getUser());
      pS1.setString(2,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(3,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));
      pS1.setInt(4, action);
      java.sql.ResultSet rs = pS1.executeQuery();
      while (rs.next()) {
        count++;
      }
    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to get the last record from the local MO database.  " +
                                    ex);
      throw newException;
    } finally {
      if (pS1 != null)
        pS1.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "lastRecord - Successful - End ",
              Integer.toString(count));
    return count;
  }

  /**
   * Deletes each entry directly inside root directory 0, the same directory getFilePath searches.
   * It does not recurse. The result of File.delete is ignored, so entries that cannot be removed,
   * such as non-empty directories, stay in place without an error.
   */
  private static void deleteAllAppImagesFromPhone() {
    // The 0 passed here must name the same root that getFilePath searches; the two methods agree
    // only while both use 0.
    String tempDir =
      AdfmfJavaUtilities.getDirectoryPathRoot(0);
    File tempDirectory = new File(tempDir);
    try {

      // The directory is listed once, before any file is deleted. If it cannot be listed, the null
      // result raises an exception that is caught below.
      File[] files = tempDirectory.listFiles();
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        file.delete();
        Trace.log(Utility.FrameworkLogger,
                  Level.FINE,
                  MODisconnectedOperations.class,
                  "deleteAllAppImagesFromPhone",
                  "file deleted " + file.getAbsolutePath());
      }
    } catch (Exception e) {
      // Any exception in the loop ends it early and is only logged, so createMOTable goes on to
      // drop the table even when some files were not removed.
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "deleteAllAppImagesFromPhone not file found ",
                "");
    }

  }

  /**
   * Returns the largest SEQ for the current user and key plus one, for example rows with 2, 5 and
   * 3 give 6. An empty table gives 1; a failed query throws.
   */
  public static int nextSeq(String localTableName) throws Exception {
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "nextSeq - Start",
              "");
    // Both start at 0, so only positive SEQ values can raise the maximum. Rows of other users or
    // keys are not read.
    int seq = 0;
    int seqT = 0;

    java.sql.PreparedStatement pS1 = null;
    try {
      pS1 =
          E1Disconnected.getConn().prepareStatement("SELECT SEQ FROM " + localTableName + " WHERE JSON_USER = ? AND" +
                                                    " OBNM = ? AND TXKY = ?;");
      pS1.setString(1, E1Disconnected.getUser());
      pS1.setString(2,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(3,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));

      java.sql.ResultSet rs = pS1.executeQuery();
      while (rs.next()) {
        seqT = rs.getInt("SEQ");
        if (seqT > seq) {
          seq = seqT;
        }
      }
    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to get the seq from the local MO database.  " +
                                    ex);
      throw newException;
    } finally {
      if (pS1 != null)
        pS1.close();
    }

    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "nextSeq - Successful - End ",
              Integer.toString(seq));
    // The increment happens after the log, so the log shows the current maximum and the caller
    // gets the next free value.
    seq++;
    return seq;
  }

  /**
    * this method get the file from after the download has occured.  It tests if the file exists and than
    * returns the file location
    */
  private static String getFilePath(String photoLoc) throws FileNotFoundException,
                                                            URISyntaxException {

    // Only the last name element of photoLoc is used to build the result; the directory part
    // matters only to the diagnostic walks.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "getFilePath",
              "photoLoc " + photoLoc);

    //look in the root directory for the file
    String tempDir =
      AdfmfJavaUtilities.getDirectoryPathRoot(0);

    //print out file structure
    if (Utility.ApplicationLogger.getLevel().equals(Level.FINEST)) {
      // This block runs only when the application logger is at FINEST, and it only logs directory
      // trees. Its substring calls expect photoLoc to contain both File.separator and '/';
      // otherwise indexOf gives -1 and substring throws. For "a/b/c.jpg" on a '/' platform, the
      // first walk gets "/b" and the second gets "b".
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "getFilePath",
                "tempDir " + tempDir);
      walk(tempDir);

      String pLoc =
        photoLoc.substring(photoLoc.indexOf(File.separator), photoLoc.lastIndexOf('/'));
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "getFilePath",
                "pLoc " + pLoc);
      walk(pLoc);

      pLoc = photoLoc.substring(photoLoc.indexOf('/') + 1, photoLoc.lastIndexOf('/'));
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "getFilePath",
                "pLoc " + pLoc);
      walk(pLoc);

      // Roots 3, 1 and 2 are walked only for logging; the returned path never comes from them.
      String downLoadDir =
        AdfmfJavaUtilities.getDirectoryPathRoot(3);
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "getFilePath",
                "downLoad " + downLoadDir);
      walk(downLoadDir);

      String appDir =
        AdfmfJavaUtilities.getDirectoryPathRoot(1);
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "getFilePath",
                "downLoad " + appDir);
      walk(appDir);
      String devDir =
        AdfmfJavaUtilities.getDirectoryPathRoot(2);
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "getFilePath",
                "downLoad " + devDir);
      walk(devDir);

    }
    //get the file name only
    String fileName = new File(photoLoc).getName();

    // For example, a photoLoc of "/x/y/photo.jpg" becomes tempDir + separator + "photo.jpg", no
    // matter which directory the download used.
    String storeURLFileLoc = tempDir + File.separator + fileName;
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "getFilePath",
              "storeURLFileLoc " + storeURLFileLoc);

    File storeURLFile = new File(storeURLFileLoc);
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "getFilePath",
              "storeURLFile.exists() " + storeURLFile.exists());
    // A path is returned only when the file exists there. Otherwise FileNotFoundException carries
    // the path that was tried, which localDBInsertMO wraps into its own exception.
    if (storeURLFile.exists()) {
        return storeURLFileLoc;
    }
    else    
    {    
      throw new FileNotFoundException(storeURLFileLoc);
    }

  }

  /**
   * Logs every file and directory under path, recursing into each subdirectory. The directory line
   * is logged after its contents.
   */
  private static void walk(String path) {
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "walk",
              "path " + path);

    File root = new File(path);
    if (root != null) {
      Trace.log(Utility.FrameworkLogger,
                Level.FINEST,
                MODisconnectedOperations.class,
                "walk",
                "root " + root.getAbsoluteFile());
      File[] list = root.listFiles();

      // listFiles gives null when path is not a directory or cannot be read, so a bad path ends
      // the walk with a log line instead of an exception.
      if (list == null) {
        Trace.log(Utility.FrameworkLogger,
                  Level.FINE,
                  MODisconnectedOperations.class,
                  "walk",
                  "list is null");
        return;
      }

      for (int i = 0; i < list.length; i++) {
        if (list[i].isDirectory()) {
          walk(list[i].getAbsolutePath());
          Trace.log(Utility.FrameworkLogger,
                    Level.FINE,
                    MODisconnectedOperations.class,
                    "walk",
                    "Dir: " + list[i].getAbsoluteFile());
        } else {
          Trace.log(Utility.FrameworkLogger,
                    Level.FINE,
                    MODisconnectedOperations.class,
                    "walk",
                    "File: " + list[i].getAbsoluteFile());
        }
      }
    }
  }

  /**
   * marks a media object in the local DB as added
   */
  public static void localDBMarkAsAdded(int json_id, String localTableName, String OBNM,
                                        String TXKY) throws Exception {
    // Unlike the other methods, OBNM and TXKY come from the arguments and not from
    // applicationScope, so this can mark a row of another key. ACTION is set to -1, the same value
    // localDBInsertMO writes when add is false. The log entries are filed under E1Disconnected.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              E1Disconnected.class,
              "localDBMarkAsAdded - Start",
              "");
    java.sql.PreparedStatement pS1 = null;
    try {
      pS1 =
          E1Disconnected.getConn().prepareStatement("UPDATE " + localTableName + " SET ACTION = ? WHERE JSON_ID = ?" +
                                                    " AND JSON_USER = ? AND OBNM = ? AND TXKY = ?");
      pS1.setInt(1, -1);
      pS1.setInt(2, json_id);
      pS1.setString(3, E1Disconnected.getUser());
      pS1.setString(4, OBNM);
      pS1.setString(5, TXKY);
      // If no row matches the id, user and key, the update changes nothing and no error is raised.
      pS1.executeUpdate();
      E1Disconnected.getConn().commit();

    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to update the local DB. " +
                                    ex);
      throw newException;
    } finally {
      if (pS1 != null)
        pS1.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              E1Disconnected.class,
              "localDBMarkAsAdded - Table updated successfully - End",
              "");
  }

  /**
   * marks a media object in the local DB as deleted
   */
  public static void localDBMarkAsDeleted(int seq, String localTableName) throws Exception {
    // The row is kept and only its ACTION becomes 0. After this, photoCount excludes it,
    // recordCount still counts it, and localDBGetMObySeq still returns it. Every row of the
    // current user and key with this SEQ is updated.
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              E1Disconnected.class,
              "localDBMarkAsDeleted - Start",
              "");
    java.sql.PreparedStatement pS1 = null;
    try {
      pS1 =
          E1Disconnected.getConn().prepareStatement("UPDATE " + localTableName + " SET ACTION = ? WHERE SEQ = ?" +
                                                    " AND JSON_USER = ? AND OBNM = ? AND TXKY = ?");
      pS1.setInt(1, 0);
      pS1.setInt(2, seq);
      pS1.setString(3, E1Disconnected.getUser());
      pS1.setString(4,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
      pS1.setString(5,
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));
      pS1.executeUpdate();
      E1Disconnected.getConn().commit();

    } catch (Exception ex) {
      JDERestServiceException newException =
        new JDERestServiceException("An exception was encountered while attempting to update the local DB for delete. " +
                                    ex);
      throw newException;
    } finally {
      if (pS1 != null)
        pS1.close();
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              E1Disconnected.class,
              "localDBMarkAsDeleted - Table updated successfully - End",
              "");
  }

  /**
   * downloads the media objects not yet stored in the local DB and inserts them
   */
  public static void loadPhotosToSqlDB(String localTableName) throws Exception {

    // New JSON_IDs continue from the current row count. For example, with 3 rows the next two
    // downloads get 4 and 5. This works only while the existing ids stay within 1 to n.
    int sqlImageCount = recordCount(localTableName);
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "loadPhotos",
              "START");
    // The start time is only logged; no elapsed time is computed from it.
    Long startTotal = new Long(new Date().getTime());
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "startTotal " + startTotal);
    // The list request is built from the applicationScope form name, version, structure and key.
    // It asks for data rather than URLs, for two media-object types and four image extensions.
    MediaObjectListRequest mediaObjectListRequest =
      new MediaObjectListRequest();
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "mediaObjectListRequest " + mediaObjectListRequest);
    mediaObjectListRequest.setFormName((String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectFormName}"));
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "formName " +
              (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectFormName}"));
    mediaObjectListRequest.setVersion((String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectVersion}"));
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "version " +
              (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectVersion}"));
    mediaObjectListRequest.setIncludeURLs(false);
        Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "setIncludeURLs false");
    mediaObjectListRequest.setIncludeData(true);
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "setIncludeData true");
    mediaObjectListRequest.setMoStructure((String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "moStructure " +
              (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectStructure}"));
    mediaObjectListRequest.addMoKeyValue((String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              "mokey " +
              (String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));

    // One download request is reused for every item. The form, version, structure, key and width
    // 700 are set once here, and each iteration overwrites the sequence, URL and file name.
    MediaObjectDownloadRequest mediaObjecDownloadRequest =
      new MediaObjectDownloadRequest();
    mediaObjecDownloadRequest.setFormName(mediaObjectListRequest.getFormName());
    mediaObjecDownloadRequest.setVersion(mediaObjectListRequest.getVersion());
    mediaObjecDownloadRequest.setMoStructure(mediaObjectListRequest.getMoStructure());
    mediaObjecDownloadRequest.setWidth(700);
    mediaObjecDownloadRequest.addMoKeyValue((String)AdfmfJavaUtilities.getELValue("#{applicationScope.mediaObjectKeyValue}"));

    mediaObjectListRequest.addMoType("1");
    mediaObjectListRequest.addMoType("5");

    // get(0) assumes at least one type was added; the two addMoType calls above guarantee it.
    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              " mediaObjectListRequest.getMoTypes().get(0) " +
              mediaObjectListRequest.getMoTypes().get(0));


    mediaObjectListRequest.addExtension("jpg");
    mediaObjectListRequest.addExtension("png");
    mediaObjectListRequest.addExtension("gif");
    mediaObjectListRequest.addExtension("jpeg");

    Trace.log(Utility.FrameworkLogger,
              Level.INFO,
              MODisconnectedOperations.class,
              "loadPhotos",
              " mediaObjectListRequest.getExtensions().get(0) " +
              mediaObjectListRequest.getExtensions().get(0));

    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "loadPhotos",
              "mediaObjectListRequest.getToken()" +
              mediaObjectListRequest.getToken());

    // A JDERestServiceException, including one thrown by localDBInsertMO, goes to
    // JDERestServiceProvider.handleServiceException instead of being rethrown here. Any other
    // exception becomes an AdfException. Rows inserted before a failure are already committed and
    // stay.
    try {
      MediaObjectListResponse mediaObjectListResponse =
        MediaObjectOperations.getMediaObjectList(mediaObjectListRequest);
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "loadPhotos",
                "mediaObjectListResponse" + mediaObjectListResponse);

      // A null response inserts nothing and ends the load without an error.
      if (mediaObjectListResponse != null) {
        Trace.log(Utility.FrameworkLogger,
                  Level.FINE,
                  MODisconnectedOperations.class,
                  "loadPhotos",
                  "mediaObjectListResponse" + mediaObjectListResponse);

        for (int i = 0;
             i < mediaObjectListResponse.getMediaObjects().length; i++) {
          Trace.log(Utility.FrameworkLogger,
                    Level.FINE,
                    MODisconnectedOperations.class,
                    "loadPhotos",
                    "mediaObjectListResponse.getMediaObjects().length" +
                    mediaObjectListResponse.getMediaObjects().length);
          // Items whose sequence is already stored with data are skipped, so a repeated load
          // downloads only the new media objects.
          if (!isRecordWritten(localTableName, mediaObjectListResponse.getMediaObjects()[i].getSequence())) {
            String itemName = mediaObjectListResponse.getMediaObjects()[i].getItemName();
            String file = mediaObjectListResponse.getMediaObjects()[i].getFile();
            String downloadUrl =
              mediaObjectListResponse.getMediaObjects()[i].getDownloadUrl();
            int seq = mediaObjectListResponse.getMediaObjects()[i].getSequence();
            mediaObjecDownloadRequest.setSequence(seq);
            mediaObjecDownloadRequest.setDownloadURL(downloadUrl);
            mediaObjecDownloadRequest.setFileName(file);

            MediaObjectDownloadResponse mediaObjecDownloadResponse =
              MediaObjectOperations.downloadMediaObject(mediaObjecDownloadRequest);

            Trace.log(Utility.FrameworkLogger,
                      Level.FINE,
                      MODisconnectedOperations.class,
                      "loadPhotos",
                      "mediaObjecDownloadResponse fileName " +
                      mediaObjecDownloadResponse.getFile().getFileName() +
                      " fileLocation " +
                      mediaObjecDownloadResponse.getFile().getFileLocation());

            // drop the first 16 characters of the file location to get the local path
            String thumbLoc =
              mediaObjecDownloadResponse.getFile().getFileLocation();
            // A location shorter than 16 characters makes substring throw, and the generic catch
            // turns that into an AdfException.
            thumbLoc =
                  thumbLoc.substring(16, thumbLoc.length());
            Trace.log(Utility.FrameworkLogger,
                      Level.FINE,
                      MODisconnectedOperations.class,
                      "loadPhotos",
                      "fullImageLoc " + thumbLoc);
            // The flag is set so that the insert uses thumbLoc as given. If the insert throws, the
            // finally below resets it, so later callers look the file up.
            initLoad = true;
            // The count is raised before the insert, so the id used is the previous count plus
            // one.
            sqlImageCount++;
            localDBInsertMO(sqlImageCount, localTableName, thumbLoc, itemName,
                            file, downloadUrl, seq, false);
            // This reset is skipped when the insert throws; the finally block below covers that
            // case.
            initLoad = false;
          }
        }


      }
    } catch (JDERestServiceException e) {
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "loadPhotos",
                "e" + e);
      JDERestServiceProvider.handleServiceException(e);

    } catch (Exception e) {
      Trace.log(Utility.FrameworkLogger,
                Level.FINE,
                MODisconnectedOperations.class,
                "loadPhotos",
                "e" + e);
      AdfException adfe =
        new AdfException("Media Object List Failed  " + e, "ERROR");
      throw adfe;
    } finally {
      // Runs on every exit, so a failed load never leaves initLoad true for later direct calls to
      // localDBInsertMO.
      initLoad = false;
    }
    Trace.log(Utility.FrameworkLogger,
              Level.FINE,
              MODisconnectedOperations.class,
              "loadPhotos",
              "END");
  }

  /**
   * The photo goes into the static list, so it is visible through every instance.
   */
  public void addPhoto(FileAttachment photo) {
    photos.add(photo);
  }
}
