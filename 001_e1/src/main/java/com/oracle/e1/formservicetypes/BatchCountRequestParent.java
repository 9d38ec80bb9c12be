/*
 * Holds up to ten P43081_W43081A objects in numbered slots 0 through 9, each reached only through
 * its own getter and setter pair. The slots are independent: setting one never touches another,
 * and nothing here checks order, counts filled slots or requires them to be filled from 0 upward.
 * Unlike the other holder types beside it, no slot is created up front, so every getter returns
 * null until its setter has run.
 */
package com.oracle.e1.formservicetypes;

import com.oracle.e1.formservicetypes.p43081.P43081_W43081A;

public class BatchCountRequestParent
{
  /**
   * Fields start null, so a caller that reads a slot it has not set must handle null rather than
   * an empty object.
   */
  private P43081_W43081A fs_0_P43081_W43081A;
  private P43081_W43081A fs_1_P43081_W43081A;
  private P43081_W43081A fs_2_P43081_W43081A;
  private P43081_W43081A fs_3_P43081_W43081A;
  private P43081_W43081A fs_4_P43081_W43081A;
  private P43081_W43081A fs_5_P43081_W43081A;
  private P43081_W43081A fs_6_P43081_W43081A;
  private P43081_W43081A fs_7_P43081_W43081A;
  private P43081_W43081A fs_8_P43081_W43081A;
  private P43081_W43081A fs_9_P43081_W43081A;

  /**
   * The constructor does nothing and leaves all ten slots null, so an instance can be built empty
   * and filled slot by slot afterwards.
   */
  public BatchCountRequestParent()
  {
  }

  /**
   * Stores the reference it is given, null included, so passing null empties slot 0 again; the
   * setters for slots 1 to 9 behave the same way.
   */
  public void setFs_0_P43081_W43081A(P43081_W43081A fs_0_P43081_W43081A)
  {
    this.fs_0_P43081_W43081A = fs_0_P43081_W43081A;
  }

  public P43081_W43081A getFs_0_P43081_W43081A()
  {
    return fs_0_P43081_W43081A;
  }

  public void setFs_1_P43081_W43081A(P43081_W43081A fs_1_P43081_W43081A)
  {
    this.fs_1_P43081_W43081A = fs_1_P43081_W43081A;
  }

  public P43081_W43081A getFs_1_P43081_W43081A()
  {
    return fs_1_P43081_W43081A;
  }

  public void setFs_2_P43081_W43081A(P43081_W43081A fs_2_P43081_W43081A)
  {
    this.fs_2_P43081_W43081A = fs_2_P43081_W43081A;
  }

  public P43081_W43081A getFs_2_P43081_W43081A()
  {
    return fs_2_P43081_W43081A;
  }

  public void setFs_3_P43081_W43081A(P43081_W43081A fs_3_P43081_W43081A)
  {
    this.fs_3_P43081_W43081A = fs_3_P43081_W43081A;
  }

  public P43081_W43081A getFs_3_P43081_W43081A()
  {
    return fs_3_P43081_W43081A;
  }

  public void setFs_4_P43081_W43081A(P43081_W43081A fs_4_P43081_W43081A)
  {
    this.fs_4_P43081_W43081A = fs_4_P43081_W43081A;
  }

  public P43081_W43081A getFs_4_P43081_W43081A()
  {
    return fs_4_P43081_W43081A;
  }

  public void setFs_5_P43081_W43081A(P43081_W43081A fs_5_P43081_W43081A)
  {
    this.fs_5_P43081_W43081A = fs_5_P43081_W43081A;
  }

  public P43081_W43081A getFs_5_P43081_W43081A()
  {
    return fs_5_P43081_W43081A;
  }

  public void setFs_6_P43081_W43081A(P43081_W43081A fs_6_P43081_W43081A)
  {
    this.fs_6_P43081_W43081A = fs_6_P43081_W43081A;
  }

  public P43081_W43081A getFs_6_P43081_W43081A()
  {
    return fs_6_P43081_W43081A;
  }

  public void setFs_7_P43081_W43081A(P43081_W43081A fs_7_P43081_W43081A)
  {
    this.fs_7_P43081_W43081A = fs_7_P43081_W43081A;
  }

  public P43081_W43081A getFs_7_P43081_W43081A()
  {
    return fs_7_P43081_W43081A;
  }

  public void setFs_8_P43081_W43081A(P43081_W43081A fs_8_P43081_W43081A)
  {
    this.fs_8_P43081_W43081A = fs_8_P43081_W43081A;
  }

  public P43081_W43081A getFs_8_P43081_W43081A()
  {
    return fs_8_P43081_W43081A;
  }

  public void setFs_9_P43081_W43081A(P43081_W43081A fs_9_P43081_W43081A)
  {
    this.fs_9_P43081_W43081A = fs_9_P43081_W43081A;
  }

  public P43081_W43081A getFs_9_P43081_W43081A()
  {
    return fs_9_P43081_W43081A;
  }
}
