/*
 * Runs the library's UDO manager requests against a local JDERestServer built from the sample data
 * file. A server is started and MORGAN logged in before each test, and the server is stopped after
 * it. Each test fills a request object with the UDO type and object name, calls execute, and
 * checks the decoded response. The all helper fetches every object of one type, and names flattens
 * grouped answers into "group:name" strings, so one list equality checks both the grouping and the
 * order.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.udo.UDOActiveObject;
import com.oracle.e1.jdemf.udo.UDODeleteRequest;
import com.oracle.e1.jdemf.udo.UDODependenciesResponse;
import com.oracle.e1.jdemf.udo.UDODepenenciesRequest;
import com.oracle.e1.jdemf.udo.UDOGetAllObjectsRequest;
import com.oracle.e1.jdemf.udo.UDOListObject;
import com.oracle.e1.jdemf.udo.UDONotesRequest;
import com.oracle.e1.jdemf.udo.UDONotesResponse;
import com.oracle.e1.jdemf.udo.UDOObjectsResponse;
import com.oracle.e1.jdemf.udo.UDOSaveAsRequest;
import com.oracle.e1.jdemf.udo.UDOSaveRequest;
import com.oracle.e1.jdemf.udo.UDOUnReserveRequest;

import java.util.ArrayList;
import java.util.List;

import jderest.JDERestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The UDO manager on the sample's objects: QRY_1 (shared), QRY_2 (MORGAN's own), WATCHLIST_1
 * (shared, reserved by MORGAN, two notes), WATCHLIST_2 (MORGAN's own), WATCHLIST_3 (another user's).
 */
public class UdoManagerTest {
    /**
     * The server of the running test, kept so that stopServer can stop it.
     */
    private JDERestServer server;

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        // The requests run as MORGAN, so the Personal and Reserved groups and which objects appear
        // at all are those seen by that user.
        ServerFixture.login("MORGAN", "Harbor42");
    }

    @After
    public void stopServer() {
        // JUnit runs this after each test, even one whose assertion failed, so each test's server
        // is stopped.
        server.stop();
    }

    /**
     * One request for every object of a UDO type, such as QUERY or WATCHLIST; the answer comes
     * back grouped.
     */
    private static UDOObjectsResponse all(String udoType) throws Exception {
        UDOGetAllObjectsRequest request = new UDOGetAllObjectsRequest();
        request.setUdoType(udoType);
        return request.execute();
    }

    /** The object names of a list, group by group, as "group:name". */
    private static List<String> names(List<UDOListObject> groups) {
        List<String> names = new ArrayList<String>();
        for (UDOListObject group : groups) {
            // Here getItems() is a List, read by index; the available-watchlist answer in
            // WatchlistTest gives arrays instead.
            for (int i = 0; i < group.getItems().size(); i++) {
                names.add(group.getGroup() + ":" + group.getItems().get(i).getOmwObjectName());
            }
        }
        return names;
    }

    @Test
    public void getAllObjectsGroupedAndDependencies() throws Exception {
        UDOObjectsResponse response = all("QUERY");
        assertEquals("Manage Queries", response.getManagerTitle());
        // List equality is ordered, so this also checks that the Personal group comes before
        // Shared.
        assertEquals(List.of("Personal:QRY_2", "Shared:QRY_1"), names(response.getUdoObjects()));
        assertTrue(response.getActiveObject().isDelete());

        UDODepenenciesRequest request = new UDODepenenciesRequest();
        request.setUdoType("WATCHLIST");
        request.setOmwObjectName("WATCHLIST_1");
        UDODependenciesResponse dependencies = request.execute();
        // A dependency is grouped under its UDO type, so WATCHLIST_1's query QRY_1 comes out as
        // "QUERY:QRY_1".
        assertEquals(List.of("QUERY:QRY_1"), names(dependencies.getDependencies()));
    }

    @Test
    public void notesUpdatedThenViewed() throws Exception {
        UDONotesRequest update = new UDONotesRequest();
        update.setUdoType("WATCHLIST");
        update.setOmwObjectName("WATCHLIST_1");
        update.setNoteAction(UDONotesRequest.UPDATE_ACTION);
        // The sequence picks which of WATCHLIST_1's two notes the new text replaces.
        update.setNoteSequence(2);
        update.setNewNote("Thresholds raised.");
        update.execute();

        UDONotesRequest view = new UDONotesRequest();
        view.setUdoType("WATCHLIST");
        view.setOmwObjectName("WATCHLIST_1");
        view.setNoteAction(UDONotesRequest.VIEW_ACTION);
        UDONotesResponse notes = view.execute();
        // The total stays 2 after the update, so an update replaces note 2 rather than adding a
        // third, and note 1 keeps its text.
        assertEquals(2, notes.getTotalNotes());
        assertEquals("Reviewed weekly.", notes.getNotes().get(0).getNote());
        assertEquals(2, notes.getNotes().get(1).getSeq());
        assertEquals("Thresholds raised.", notes.getNotes().get(1).getNote());
    }

    @Test
    public void deleteOwnPersonalObject() throws Exception {
        UDODeleteRequest delete = new UDODeleteRequest();
        delete.setUdoType("WATCHLIST");
        // WATCHLIST_2 is MORGAN's own, which is the case in which a delete is expected to succeed.
        delete.setOmwObjectName("WATCHLIST_2");
        UDOObjectsResponse response = delete.execute();
        assertNull(response.getError());
        assertTrue(response.getMessages().getInfo()[0].contains("WATCHLIST_2"));
        // The answer is the list as it stands after the delete: WATCHLIST_2 is gone, WATCHLIST_1
        // shows under Reserved, and another user's WATCHLIST_3 is not listed for MORGAN.
        assertEquals(List.of("Reserved:WATCHLIST_1"), names(response.getUdoObjects()));
    }

    @Test
    public void saveSaveAsAndUnreserve() throws Exception {
        // The save starts from the active object that the QUERY list answers and only changes its
        // name.
        UDOSaveRequest save = new UDOSaveRequest(all("QUERY").getActiveObject());
        save.setUdoType("QUERY");
        save.setName("Recent lines");
        assertEquals("Recent lines", save.execute().getActiveObject().getName());

        UDOActiveObject reserved = new UDOActiveObject();
        // Only the object name is set; the server fills in the rest of WATCHLIST_1 for the copy.
        reserved.setOmwObjectName("WATCHLIST_1");
        UDOSaveAsRequest saveAs = new UDOSaveAsRequest(reserved);
        saveAs.setUdoType("WATCHLIST");
        UDOObjectsResponse copy = saveAs.execute();
        assertEquals("Large order lines", copy.getActiveObject().getName());
        // The copy keeps the original's name but belongs to the saving user, MORGAN.
        assertEquals("MORGAN", copy.getActiveObject().getUser());

        UDOUnReserveRequest unreserve = new UDOUnReserveRequest(reserved);
        unreserve.setUdoType("WATCHLIST");
        UDOObjectsResponse response = unreserve.execute();
        assertFalse(response.getActiveObject().isUnreserve());
        // Once unreserved, the object offers reserve and no longer offers unreserve.
        assertTrue(response.getActiveObject().isReserve());
    }
}
