package com.brasalix.funnyfacts;

public final class R {
    public static final class anim {
        public static final int slide_down_in=0x7f040000;
        public static final int slide_down_out=0x7f040001;
        public static final int slide_left_in=0x7f040002;
        public static final int slide_left_out=0x7f040003;
        public static final int slide_right_in=0x7f040004;
        public static final int slide_right_out=0x7f040005;
    }
    public static final class array {
        public static final int app_list=0x7f070001;
        public static final int category_items=0x7f070000;
    }
    public static final class attr {
        public static final int title=0x7f010000;
    }
    public static final class color {
        public static final int actionbar_background_end=0x7f080003;
        public static final int actionbar_background_item_pressed_end=0x7f080005;
        public static final int actionbar_background_item_pressed_start=0x7f080004;
        public static final int actionbar_background_start=0x7f080002;
        public static final int actionbar_separator=0x7f080000;
        public static final int actionbar_title=0x7f080001;
        public static final int adbar_background_end=0x7f080012;
        public static final int adbar_background_start=0x7f080011;
        public static final int background1=0x7f08000b;
        public static final int background2=0x7f08000c;
        public static final int background3=0x7f08000d;
        public static final int dashboard_background=0x7f080014;
        public static final int foreground1=0x7f080009;
        public static final int foreground2=0x7f08000a;
        public static final int main_background=0x7f080015;
        public static final int pinned_header_background=0x7f080010;
        public static final int searchbar_background=0x7f080013;
        public static final int session_foreground_past=0x7f08000f;
        public static final int title_background=0x7f080006;
        public static final int title_separator=0x7f08000e;
        public static final int title_text=0x7f080007;
        public static final int title_text_alt=0x7f080008;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f090000;
        public static final int actionbar_item_height=0x7f090001;
        public static final int actionbar_item_width=0x7f090002;
    }
    public static final class drawable {
        public static final int actionbar_back_indicator=0x7f020000;
        public static final int actionbar_background=0x7f020001;
        public static final int actionbar_btn=0x7f020002;
        public static final int actionbar_btn_normal=0x7f020003;
        public static final int actionbar_btn_pressed=0x7f020004;
        public static final int adbar_background=0x7f020005;
        public static final int background=0x7f020006;
        public static final int bg_actionbar=0x7f020007;
        public static final int bg_actionbar_item=0x7f020008;
        public static final int bg_actionbar_item_pressed=0x7f020009;
        public static final int books_icon=0x7f02000a;
        public static final int dashboard_button_categories=0x7f02000b;
        public static final int dashboard_button_categories_selected=0x7f02000c;
        public static final int dashboard_button_categories_selector=0x7f02000d;
        public static final int dashboard_button_continue=0x7f02000e;
        public static final int dashboard_button_continue_selected=0x7f02000f;
        public static final int dashboard_button_continue_selector=0x7f020010;
        public static final int dashboard_button_favorites=0x7f020011;
        public static final int dashboard_button_favorites_selected=0x7f020012;
        public static final int dashboard_button_favorites_selector=0x7f020013;
        public static final int dashboard_button_gest_selector=0x7f020014;
        public static final int dashboard_button_gesture=0x7f020015;
        public static final int dashboard_button_gesture_selected=0x7f020016;
        public static final int dashboard_button_random=0x7f020017;
        public static final int dashboard_button_random_selected=0x7f020018;
        public static final int dashboard_button_random_selector=0x7f020019;
        public static final int dashboard_button_rate=0x7f02001a;
        public static final int dashboard_button_rate_selected=0x7f02001b;
        public static final int dashboard_button_rate_selector=0x7f02001c;
        public static final int dices=0x7f02001d;
        public static final int fav_icon_off=0x7f02001e;
        public static final int fav_icon_on=0x7f02001f;
        public static final int game_icon=0x7f020020;
        public static final int handicon=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int ic_menu_facts=0x7f020023;
        public static final int ic_menu_goto=0x7f020024;
        public static final int ic_menu_help=0x7f020025;
        public static final int ic_menu_report=0x7f020026;
        public static final int ic_menu_settings=0x7f020027;
        public static final int ic_menu_share=0x7f020028;
        public static final int ic_press_send=0x7f020029;
        public static final int ic_swipe_navigate=0x7f02002a;
        public static final int ic_swipe_random=0x7f02002b;
        public static final int ic_title_export_default=0x7f02002c;
        public static final int ic_title_favorite_false=0x7f02002d;
        public static final int ic_title_favorite_true=0x7f02002e;
        public static final int ic_title_home_default=0x7f02002f;
        public static final int ic_title_home_demo=0x7f020030;
        public static final int ic_title_search_default=0x7f020031;
        public static final int ic_title_share_default=0x7f020032;
        public static final int ic_title_speak=0x7f020033;
        public static final int icon=0x7f020034;
        public static final int more_apps=0x7f020035;
    }
    public static final class id {
        public static final int ScrollView01=0x7f0a001a;
        public static final int action_five_button=0x7f0a0012;
        public static final int action_four_button=0x7f0a0011;
        public static final int action_one_button=0x7f0a000f;
        public static final int action_six_button=0x7f0a0014;
        public static final int action_three_button=0x7f0a0013;
        public static final int action_two_button=0x7f0a0010;
        public static final int actionbar=0x7f0a000c;
        public static final int actionbar_actions=0x7f0a0006;
        public static final int actionbar_home=0x7f0a0001;
        public static final int actionbar_home_bg=0x7f0a0003;
        public static final int actionbar_home_btn=0x7f0a0004;
        public static final int actionbar_home_is_back=0x7f0a0005;
        public static final int actionbar_home_logo=0x7f0a0002;
        public static final int actionbar_item=0x7f0a000a;
        public static final int actionbar_progress=0x7f0a0008;
        public static final int actionbar_text_input=0x7f0a0007;
        public static final int actionbar_title=0x7f0a0009;
        public static final int ad_banner_relative=0x7f0a002c;
        public static final int adsBottom=0x7f0a000e;
        public static final int categories_Spinner=0x7f0a0021;
        public static final int category_item_title_TextView=0x7f0a000b;
        public static final int fact_number_EditText=0x7f0a0022;
        public static final int feedback_EditText=0x7f0a0019;
        public static final int listView_categories=0x7f0a000d;
        public static final int menu_cats_item=0x7f0a0024;
        public static final int menu_favs_item=0x7f0a0023;
        public static final int menu_gestures_item=0x7f0a0027;
        public static final int menu_goto_item=0x7f0a0026;
        public static final int menu_help_item=0x7f0a002a;
        public static final int menu_preferences_item=0x7f0a002b;
        public static final int menu_prefs_item=0x7f0a0028;
        public static final int menu_report_item=0x7f0a0029;
        public static final int menu_share_item=0x7f0a0025;
        public static final int next_fact=0x7f0a0017;
        public static final int press_send_ImageView=0x7f0a001f;
        public static final int press_send_TextView=0x7f0a0020;
        public static final int prev_fact=0x7f0a0018;
        public static final int screen=0x7f0a0000;
        public static final int swipe_navigate_ImageView=0x7f0a001b;
        public static final int swipe_navigate_TextView=0x7f0a001c;
        public static final int swipe_random_ImageView=0x7f0a001d;
        public static final int swipe_random_TextView=0x7f0a001e;
        public static final int viewFlip_content=0x7f0a0016;
        public static final int viewFlip_count=0x7f0a0015;
    }
    public static final class layout {
        public static final int actionbar=0x7f030000;
        public static final int actionbar_item=0x7f030001;
        public static final int category_list_item=0x7f030002;
        public static final int category_list_layout=0x7f030003;
        public static final int dashboard_layout=0x7f030004;
        public static final int fact_flipper_layout=0x7f030005;
        public static final int feedback_dialog=0x7f030006;
        public static final int gestures_dialog=0x7f030007;
        public static final int main=0x7f030008;
    }
    public static final class raw {
        public static final int all=0x7f060000;
        public static final int celebrities=0x7f060001;
        public static final int famous_quotes=0x7f060002;
        public static final int human_body=0x7f060003;
        public static final int interesting=0x7f060004;
        public static final int nature=0x7f060005;
        public static final int science=0x7f060006;
        public static final int sex=0x7f060007;
        public static final int short_jokes=0x7f060008;
        public static final int statistics=0x7f060009;
        public static final int strange_laws=0x7f06000a;
        public static final int world_records=0x7f06000b;
    }
    public static final class string {
        public static final int actionbar_activity_not_found=0x7f0b0003;
        public static final int admobpublisherID=0x7f0b0001;
        public static final int app_name=0x7f0b0002;
        public static final int complex_menu_item_five=0x7f0b0014;
        public static final int complex_menu_item_four=0x7f0b0013;
        public static final int complex_menu_item_one=0x7f0b000f;
        public static final int complex_menu_item_one_alt=0x7f0b0010;
        public static final int complex_menu_item_six=0x7f0b0015;
        public static final int complex_menu_item_three=0x7f0b0012;
        public static final int complex_menu_item_two=0x7f0b0011;
        public static final int dashboard_action_five=0x7f0b0009;
        public static final int dashboard_action_four=0x7f0b0008;
        public static final int dashboard_action_one=0x7f0b0005;
        public static final int dashboard_action_six=0x7f0b000a;
        public static final int dashboard_action_three=0x7f0b0007;
        public static final int dashboard_action_two=0x7f0b0006;
        public static final int feedback_text=0x7f0b001c;
        public static final int hello=0x7f0b0000;
        public static final int help_text=0x7f0b001e;
        public static final int press_send=0x7f0b0018;
        public static final int rating_text=0x7f0b001d;
        public static final int set_preferences=0x7f0b0004;
        public static final int shake_random=0x7f0b0019;
        public static final int simple_menu_item_four=0x7f0b000e;
        public static final int simple_menu_item_one=0x7f0b000b;
        public static final int simple_menu_item_three=0x7f0b000d;
        public static final int simple_menu_item_two=0x7f0b000c;
        public static final int swipe_navigate=0x7f0b0016;
        public static final int swipe_random=0x7f0b0017;
        public static final int title_spinner_categories=0x7f0b001a;
        public static final int title_spinner_facts=0x7f0b001b;
    }
    public static final class style {
        public static final int ActionBar=0x7f0c0000;
        public static final int ActionBarHomeItem=0x7f0c0002;
        public static final int ActionBarHomeLogo=0x7f0c0003;
        public static final int ActionBarItem=0x7f0c0001;
        public static final int ActionBarProgressBar=0x7f0c0004;
        public static final int AppBaseTheme=0x7f0c000c;
        public static final int HomeButton=0x7f0c0007;
        public static final int HomeButtonXLarge=0x7f0c0008;
        public static final int Theme=0x7f0c0005;
        public static final int Theme_IOSched=0x7f0c0006;
        public static final int custom_font_facts=0x7f0c000b;
        public static final int custom_font_numbers=0x7f0c0009;
        public static final int custom_font_numbers_large=0x7f0c000a;
    }
    public static final class styleable {
        public static final int[] ActionBar = {
            0x7f010000
        };
        public static final int ActionBar_title = 0;
    }
    public static final class xml {
        public static final int preferences=0x7f050000;
    }
}
