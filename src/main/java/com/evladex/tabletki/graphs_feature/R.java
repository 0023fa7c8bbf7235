package com.evladex.tabletki.graphs_feature;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
    public static final int chart = 0x7f0a01bc;

    public static final int chartContainer = 0x7f0a0390;

    public static final int chartTitle = 0x7f0a069c;

    public static final int detailsLayout = 0x7f0a019d;

    public static final int divider = 0x7f0a06ac;

    public static final int legendLayout = 0x7f0a05fd;

    public static final int tvDesc = 0x7f0a068f;
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
    public static final int horizontal_chart = 0x7f0d00cb;

    public static final int item_horizontal_chart = 0x7f0d0114;

    public static final int pie_chart_desc = 0x7f0d01d6;

    public static final int pie_chart_with_description = 0x7f0d01d7;
  }

  public static final class mipmap {
  }

  public static final class plurals {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
  }
}
