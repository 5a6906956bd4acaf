package com.example.xiaoheiban_siji;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f030002;

    public static int purple_200 = 0x7f030007;

    public static int purple_500 = 0x7f030008;

    public static int purple_700 = 0x7f030009;

    public static int teal_200 = 0x7f03000a;

    public static int teal_700 = 0x7f03000b;

    public static int white = 0x7f03000e;
  }

  public static final class drawable {
    private drawable() {}

    public static int big = 0x7f050002;

    public static int ic_back = 0x7f050003;

    public static int ic_copy = 0x7f05000a;

    public static int ic_empty = 0x7f05000b;

    public static int ic_info = 0x7f05000c;

    public static int ic_large_order = 0x7f05000d;

    public static int ic_launcher_background = 0x7f05000e;

    public static int ic_launcher_foreground = 0x7f05000f;

    public static int ic_medium_order = 0x7f050010;

    public static int ic_refresh = 0x7f050011;

    public static int ic_small_order = 0x7f050012;

    public static int ic_swap = 0x7f050013;

    public static int jiaohuan = 0x7f050014;

    public static int shoukuanma = 0x7f050022;

    public static int small = 0x7f050023;

    public static int title = 0x7f050024;

    public static int we = 0x7f050025;

    public static int zhifubao = 0x7f050026;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f090000;

    public static int ic_launcher_foreground = 0x7f090001;

    public static int ic_launcher_round = 0x7f090002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0a0001;
  }

  public static final class style {
    private style() {}

    public static int Theme_Xiaoheiban_siji = 0x7f0b000a;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f0d0000;

    public static int data_extraction_rules = 0x7f0d0001;

    public static int network_security_config = 0x7f0d0002;
  }
}
