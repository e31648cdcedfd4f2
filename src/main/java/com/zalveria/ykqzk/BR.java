/*
 * Numeric ids of the data-binding variables and properties used across the app's layouts, numbered
 * 0 to 23 in alphabetical order of their names, as constants that binding code compares against
 * and notifies with.
 */
package com.zalveria.ykqzk;

/** Binding property ids, numbered as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * Id 0 stands for every property at once: a change notified with it refreshes all bound
   * expressions of a binding, not one.
   */
  public static final int _all = 0;
  public static final int addIsShow = 1;
  public static final int application = 2;
  public static final int checked = 3;
  public static final int countDown = 4;
  public static final int descColor = 5;
  public static final int detail = 6;
  public static final int goneImage = 7;
  public static final int goneRight = 8;
  public static final int icon = 9;
  public static final int imgRs = 10;
  public static final int isEdit = 11;
  public static final int isGone = 12;
  public static final int lineColor = 13;
  public static final int loadMoreState = 14;
  public static final int onClickBack = 15;
  public static final int onClickJump = 16;
  public static final int onItemClickListener = 17;
  public static final int page = 18;
  public static final int region = 19;
  public static final int title = 20;
  public static final int titleColor = 21;
  public static final int url = 22;
  public static final int viewModel = 23;
}
