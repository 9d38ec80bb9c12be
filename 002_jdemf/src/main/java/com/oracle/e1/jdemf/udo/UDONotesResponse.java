/*
 * Holds the notes reply: a count and the list of notes. Nothing ties totalNotes to the list size,
 * and the list stays null until it is set.
 */
package com.oracle.e1.jdemf.udo;

import java.util.ArrayList;

public class UDONotesResponse
{
  private int totalNotes;
  private ArrayList<UDONote> notes;
  
  public UDONotesResponse()
  {
    super();
  }

  public void setTotalNotes(int totalNotes)
  {
    this.totalNotes = totalNotes;
  }

  public int getTotalNotes()
  {
    return totalNotes;
  }

  public void setNotes(ArrayList<UDONote> notes)
  {
    this.notes = notes;
  }

  public ArrayList<UDONote> getNotes()
  {
    return notes;
  }
}
