/*
 * Holds the id constants that setVariable implementations compare incoming variable ids against.
 */
package com.yy.yy_image_editor;

/**
 * Data-binding variable ids of this module (the numbers of DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 4;
}
