/*
 * Declares an annotation whose value names the JSON key for a setter.
 */
package com.oracle.e1.jdemf.udo;

public @interface JsonProperty 
{
  String value();
}
