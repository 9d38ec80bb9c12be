/*
 * Posts a notes action for one object to udomanager/notes through genericExecute and parses the
 * JSON reply into UDONotesResponse. Callers pick the action with one of the three action constants
 * and may also set a sequence number and new note text.
 */
package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;

public class UDONotesRequest extends UDORequest
{
  /**
   * These are the action values for setNoteAction. The field is a plain String, so nothing
   * restricts it to these three.
   */
  public final static String VIEW_ACTION = "view";
  public final static String UPDATE_ACTION = "update";
  public final static String DELETE_ACTION = "delete";
  
  String noteAction;
  /**
   * Defaults to 0 when not set.
   */
  int noteSequence;
  String newNote;
  
  public UDONotesRequest()
  {
    super();
  }

  /**
   * A service exception goes to handleServiceException and, if that call returns, the empty
   * response built first is returned. Other failures, parse errors included, become an
   * AdfException.
   */
  public UDONotesResponse execute() throws JDERestServiceException
  {
    UDONotesResponse responseObject = new UDONotesResponse();

    try
    {
      String response = super.genericExecute();
      responseObject = (UDONotesResponse)JSONBeanSerializationHelper.fromJSON(UDONotesResponse.class, response);
    }
    catch (JDERestServiceException e)
    {
      JDERestServiceProvider.handleServiceException(e);
    }
    catch (Exception e)
    {
      throw new AdfException(e.getMessage(), "ERROR");
    }

    return responseObject;
  }
  
  /**
   * These overrides only widen the protected base accessors to public; the object name and user
   * are still stored in UDORequest.
   */
  @Override
  public void setOmwObjectName(String omwObjectName)
  {
    super.setOmwObjectName(omwObjectName);
  }

  @Override
  public String getOmwObjectName()
  {
    return super.getOmwObjectName();
  }

  public void setNoteAction(String noteAction)
  {
    this.noteAction = noteAction;
  }

  public String getNoteAction()
  {
    return noteAction;
  }

  public void setNoteSequence(int noteSequence)
  {
    this.noteSequence = noteSequence;
  }

  public int getNoteSequence()
  {
    return noteSequence;
  }

  public void setNewNote(String newNote)
  {
    this.newNote = newNote;
  }

  public String getNewNote()
  {
    return newNote;
  }

  @Override
  public void setUser(String user)
  {
    super.setUser(user);
  }

  @Override
  public String getUser()
  {
    return super.getUser();
  }
}
