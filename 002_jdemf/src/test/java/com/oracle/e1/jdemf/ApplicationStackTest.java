/*
 * Drives ApplicationStack against the started server in three steps: open, then executeActions
 * calls on the form, then close. The stack id and rid must stay fixed while the state id rises
 * with each call. A separate test expects opening to be refused when the default configuration
 * does not keep the JAS session open. Each test runs with applicationStack as the only used
 * capability and nothing required.
 */
package com.oracle.e1.jdemf;

import java.util.ResourceBundle;

import jderest.JDERestServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ApplicationStackTest {
    private static final String FORM = "P43081_W43081A";
    private JDERestServer server;

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        ApplicationGlobals.getInstance().setUsedCapabilities("applicationStack");
        ApplicationGlobals.getInstance().setRequiredCapabilities("");
    }

    @After
    public void stopServer() {
        server.stop();
        // the globals outlive the test: leave the lists to be read from about.properties again
        ApplicationGlobals.getInstance().setUsedCapabilities(null);
        ApplicationGlobals.getInstance().setRequiredCapabilities(null);
    }

    private static ActionRequest actions(FSREvent event) {
        ActionRequest request = new ActionRequest();
        request.setFormOID(FORM);
        request.addFSREvent(event);
        return request;
    }

    /**
     * Counts the grid rows in an answer, read from fs_<form>.data.gridData.rowset; org.json throws
     * if any of these keys is missing.
     */
    private static int orders(String answer) {
        return new JSONObject(answer).getJSONObject("fs_" + FORM).getJSONObject("data").getJSONObject("gridData")
                                     .getJSONArray("rowset").length();
    }

    @Test
    public void stackStateAndRidGoFromOneCallToTheNext() throws Exception {
        ServerFixture.login("MORGAN", "Harbor42");
        FormRequest form = new FormRequest();
        form.setFormName(FORM);
        form.setVersion("ZJDE0001");
        ApplicationStack stack = new ApplicationStack();
        // A fresh stack opens with an empty grid and state id 1.
        assertEquals(0, orders(stack.open(form)));
        ApplicationStackResponse opened = stack.getLastAppStackResponse();
        assertEquals(1, opened.getStateId());

        FSREvent branchPlant = new FSREvent();
        branchPlant.setFieldValue("8", "M40");
        // This call counts as state 2, so the find after it reaches state 3.
        stack.executeActions(actions(branchPlant));
        FSREvent find = new FSREvent();
        find.doControlAction("6");
        // the branch plant set by the call before still filters the find: order 4713 only
        assertEquals(1, orders(stack.executeActions(actions(find))));
        ApplicationStackResponse executed = stack.getLastAppStackResponse();
        // Each later call reuses the stack id and rid of the open answer.
        assertEquals(opened.getStackId(), executed.getStackId());
        assertEquals(opened.getRID(), executed.getRID());
        assertEquals(3, executed.getStateId());

        // After close the stack's ids no longer serve: the next call fails, and its message
        // contains 400.
        stack.close();
        try {
            stack.executeActions(actions(find));
            fail();
        } catch (JDERestServiceException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("400"));
        }
    }

    @Test
    public void refusedWithoutKeepJasSessionOpen() throws Exception {
        // The flag is changed in the served data before the login, so the configuration the login
        // receives has it off.
        server.data.getJSONObject("defaultConfig").put("keepJasSessionOpen", false);
        ServerFixture.login("MORGAN", "Harbor42");
        FormRequest form = new FormRequest();
        form.setFormName(FORM);
        try {
            new ApplicationStack().open(form);
            fail();
        } catch (CapabilityException e) {
            assertEquals(ResourceBundle.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle")
                                       .getString("APP_STACK_KEEP_JAS_OPEN"), e.getMessage());
        }
    }
}
