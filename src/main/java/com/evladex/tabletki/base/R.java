package com.evladex.tabletki.base;

public final class R {
  public static final class anim {}

  public static final class animator {}

  public static final class attr {}

  public static final class bool {}

  public static final class color {}

  public static final class dimen {}

  public static final class drawable {}

  public static final class font {}

  public static final class id {}

  public static final class integer {}

  public static final class interpolator {}

  public static final class layout {}

  public static final class menu {}

  public static final class mipmap {}

  public static final class navigation {}

  public static final class plurals {}

  public static final class raw {}

  public static final class string {}

  public static final class style {}

  public static final class styleable {
    public static final int[] FlexboxLayout = { 2130968742, 2130968998, 2130969527, 2130969528, 2130969649, 2130969650,
        2130970108, 2130970195 };

    public static final int[] GradientColor = { 2130968591, 2130968657, 2130968678, 2130969092, 2130969231, 2130969275,
        2130969420, 2130969509, 2130969582, 2130969840, 2130970005, 2130970051, 2130970053, 2130970183 };

    public static final int[] ArcProgress = { 16842927, 16843087, 2130968668, 2130969204, 2130970104, 2130970105,
        2130970106, 2130970107, 2130970108 };

    public static final int[] ArcProgress_Item = { 2130969039, 2130969251, 2130969277, 2130969583 };
  }

  public static final class xml {}
}
