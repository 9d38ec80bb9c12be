/*
 * Holds one note and its sequence number. Both fields are package-private, so same-package code
 * can bypass the accessors.
 */
package com.oracle.e1.jdemf.udo;

public class UDONote
{
  int    seq;
  String note;
  
  public UDONote()
  {
    super();
  }

  public void setSeq(int seq)
  {
    this.seq = seq;
  }

  public int getSeq()
  {
    return seq;
  }

  public void setNote(String note)
  {
    this.note = note;
  }

  public String getNote()
  {
    return note;
  }
}
