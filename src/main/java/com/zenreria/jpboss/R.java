package com.zenreria.jpboss;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  public static final class attr {
  }
  public static final class color {
    public static final int colorAccent=0x7f050000;
    public static final int colorPrimary=0x7f050001;
    public static final int colorPrimaryDark=0x7f050002;
    public static final int mediacontroller_bg=0x7f050003;
    public static final int mediacontroller_bg_pressed=0x7f050004;
    public static final int transparent=0x7f050005;
  }
  public static final class drawable {
    public static final int ic_launcher=0x7f020000;
    public static final int mediacontroller_bg=0x7f020001;
    public static final int mediacontroller_button=0x7f020002;
    public static final int mediacontroller_change_size=0x7f020003;
    public static final int mediacontroller_change_size_normal=0x7f020004;
    public static final int mediacontroller_pause=0x7f020005;
    public static final int mediacontroller_pause01=0x7f020006;
    public static final int mediacontroller_pause02=0x7f020007;
    public static final int mediacontroller_pause_button=0x7f020008;
    public static final int mediacontroller_play=0x7f020009;
    public static final int mediacontroller_play01=0x7f02000a;
    public static final int mediacontroller_play02=0x7f02000b;
    public static final int mediacontroller_play_button=0x7f02000c;
    public static final int offline=0x7f02000d;
    public static final int online=0x7f02000e;
    public static final int out=0x7f02000f;
    public static final int pop_btn=0x7f020010;
    public static final int pop_view=0x7f020011;
    public static final int scrubber_control_disabled_holo=0x7f020012;
    public static final int scrubber_control_focused_holo=0x7f020013;
    public static final int scrubber_control_normal_holo=0x7f020014;
    public static final int scrubber_control_pressed_holo=0x7f020015;
    public static final int scrubber_control_selector_holo=0x7f020016;
    public static final int scrubber_primary_holo=0x7f020017;
    public static final int scrubber_progress_horizontal_holo_dark=0x7f020018;
    public static final int scrubber_secondary_holo=0x7f020019;
    public static final int scrubber_track_holo_dark=0x7f02001a;
  }
  public static final class id {
    public static final int bmapView_new=0x7f08000e;
    public static final int cchart1=0x7f08000b;
    public static final int chart1=0x7f08000a;
    public static final int coach=0x7f080002;
    public static final int hchart1=0x7f08000c;
    public static final int lchart1=0x7f08000d;
    public static final int mediacontroller_file_name=0x7f080009;
    public static final int mediacontroller_play_fs=0x7f080007;
    public static final int mediacontroller_play_pause=0x7f080006;
    public static final int mediacontroller_seekbar=0x7f080008;
    public static final int mediacontroller_time_current=0x7f080004;
    public static final int mediacontroller_time_total=0x7f080005;
    public static final int owner=0x7f080001;
    public static final int pchart1=0x7f08000f;
    public static final int schart1=0x7f080010;
    public static final int student=0x7f080003;
    public static final int vin=0x7f080000;
  }
  public static final class layout {
    public static final int main=0x7f040000;
    public static final int map_item=0x7f040001;
    public static final int mediacontroller=0x7f040002;
    public static final int view_barchart=0x7f040003;
    public static final int view_cbarchart=0x7f040004;
    public static final int view_hbarchart=0x7f040005;
    public static final int view_lbarchart=0x7f040006;
    public static final int view_map=0x7f040007;
    public static final int view_pbarchart=0x7f040008;
    public static final int view_sbarchart=0x7f040009;
  }
  public static final class mipmap {
    public static final int ic_launcher=0x7f030000;
  }
  public static final class string {
    public static final int VideoView_error_button=0x7f060000;
    public static final int VideoView_error_text_invalid_progressive_playback=0x7f060001;
    public static final int VideoView_error_text_unknown=0x7f060002;
    public static final int VideoView_error_title=0x7f060003;
    public static final int app_name=0x7f060004;
    public static final int mediacontroller_play_pause=0x7f060005;
    public static final int permission_group_tools_description=0x7f060006;
    public static final int permission_group_tools_label=0x7f060007;
    public static final int permission_receive_messages_description=0x7f060008;
    public static final int permission_receive_messages_label=0x7f060009;
    public static final int permission_write_providers_description=0x7f06000a;
    public static final int permission_write_providers_label=0x7f06000b;
    public static final int vin_title=0x7f06000c;
    public static final int vitamio_init_decoders=0x7f06000d;
    public static final int vitamio_library_app_name=0x7f06000e;
  }
  public static final class style {
    public static final int AppTheme=0x7f070000;
    public static final int MediaController_SeekBar=0x7f070001;
    public static final int MediaController_Text=0x7f070002;
  }
}
