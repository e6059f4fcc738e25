package com.valderex.abudawood;

public final class R {

    private R() {}

    public static final class array {

        private array() {}

        public static final int color_entries=0x7f030000;

        public static final int color_value=0x7f030001;

        public static final int color_values=0x7f030002;

        public static final int font_entries=0x7f030003;

        public static final int font_values=0x7f030004;

        public static final int reply_entries=0x7f030005;

        public static final int reply_values=0x7f030006;
    }

    public static final class color {

        private color() {}

        public static final int Grey=0x7f060000;

        public static final int Olive=0x7f060001;

        public static final int Red=0x7f060002;

        public static final int azure=0x7f060020;

        public static final int black=0x7f060025;

        public static final int blue=0x7f060026;

        public static final int blue2=0x7f060027;

        public static final int blue25=0x7f060028;

        public static final int bright_pink=0x7f06002f;

        public static final int chartreuse=0x7f06003a;

        public static final int cyan=0x7f060047;

        public static final int darkGrey=0x7f060048;

        public static final int galleryFocused=0x7f060077;

        public static final int green=0x7f060078;

        public static final int grey05=0x7f060079;

        public static final int magenta=0x7f0601b7;

        public static final int mediumGrey=0x7f06021c;

        public static final int orange=0x7f060252;

        public static final int orange4=0x7f060253;

        public static final int orange5=0x7f060254;

        public static final int purple_200=0x7f06025e;

        public static final int purple_500=0x7f06025f;

        public static final int purple_700=0x7f060260;

        public static final int red=0x7f060262;

        public static final int spring_green=0x7f060269;

        public static final int teal_200=0x7f060270;

        public static final int teal_700=0x7f060271;

        public static final int violet=0x7f060277;

        public static final int white=0x7f060278;

        public static final int yellow=0x7f060279;

        public static final int yellow1=0x7f06027a;

        public static final int yellow2=0x7f06027b;
    }

    public static final class dimen {

        private dimen() {}

        public static final int activity_horizontal_margin=0x7f070052;

        public static final int activity_vertical_margin=0x7f070053;

        public static final int fab_margin=0x7f070096;

        public static final int nav_header_height=0x7f070228;

        public static final int nav_header_vertical_spacing=0x7f070229;
    }

    public static final class drawable {

        private drawable() {}

        public static final int bookmark=0x7f08005a;

        public static final int chapter=0x7f080063;

        public static final int copy=0x7f080077;

        public static final int delete=0x7f080078;

        public static final int down=0x7f08007e;

        public static final int hadees=0x7f080081;

        public static final int ic_baseline_settings_24=0x7f080083;

        public static final int ic_launcher_background=0x7f080086;

        public static final int ic_launcher_foreground=0x7f080087;

        public static final int ic_menu_camera=0x7f08008b;

        public static final int ic_menu_gallery=0x7f08008c;

        public static final int ic_menu_manage=0x7f08008d;

        public static final int ic_menu_send=0x7f08008e;

        public static final int ic_menu_share=0x7f08008f;

        public static final int ic_menu_slideshow=0x7f080090;

        public static final int icon=0x7f080095;

        public static final int list=0x7f080096;

        public static final int share=0x7f0800c1;

        public static final int side_nav_bar=0x7f0800c2;

        public static final int splash=0x7f0800c3;

        public static final int up=0x7f0800c8;
    }

    public static final class font {

        private font() {}

        public static final int amiri=0x7f090000;

        public static final int arabicbold=0x7f090001;

        public static final int elmessiri=0x7f090002;

        public static final int islamicfont1=0x7f090003;

        public static final int islamicfont2=0x7f090004;

        public static final int markazi=0x7f090005;

        public static final int nastaliq=0x7f090006;

        public static final int notonaskh=0x7f090007;

        public static final int notosans=0x7f090008;

        public static final int readex=0x7f090009;

        public static final int tajawal=0x7f09000a;
    }

    public static final class id {

        private id() {}

        public static final int CVbookmark=0x7f0a0004;

        public static final int adView=0x7f0a0047;

        public static final int book_mainTV=0x7f0a0062;

        public static final int bookmarkIV=0x7f0a0063;

        public static final int bookmarkTV=0x7f0a0064;

        public static final int copyIV=0x7f0a0092;

        public static final int deleteIV=0x7f0a009f;

        public static final int drawer_layout=0x7f0a00b7;

        public static final int fab2=0x7f0a00c6;

        public static final int fab3=0x7f0a00c7;

        public static final int icon=0x7f0a00e3;

        public static final int linear1=0x7f0a0101;

        public static final int linear2=0x7f0a0102;

        public static final int mainTV=0x7f0a0107;

        public static final int navLV=0x7f0a0140;

        public static final int navTitleTV=0x7f0a0141;

        public static final int nav_view=0x7f0a0142;

        public static final int recyclerView=0x7f0a0171;

        public static final int recyclerViewOfData=0x7f0a0172;

        public static final int recyclerViewOfDataDetail=0x7f0a0173;

        public static final int relativelayout=0x7f0a0175;

        public static final int settingTV=0x7f0a0197;

        public static final int settings=0x7f0a0198;

        public static final int shareIV=0x7f0a0199;

        public static final int shareIV_bookmark=0x7f0a019a;

        public static final int text=0x7f0a01d5;

        public static final int textView=0x7f0a01dc;

        public static final int toolbar=0x7f0a01eb;

        public static final int toolbar2=0x7f0a01ec;

        public static final int view=0x7f0a01fe;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_main=0x7f0d001c;

        public static final int activity_navigation_drawer=0x7f0d001d;

        public static final int app_bar_navigation_drawer=0x7f0d001e;

        public static final int bookmarkcontent=0x7f0d001f;

        public static final int card_view=0x7f0d0022;

        public static final int card_view_data=0x7f0d0023;

        public static final int card_view_data_first=0x7f0d0024;

        public static final int content_navigation_drawer=0x7f0d0025;

        public static final int data_detail_activity=0x7f0d0027;

        public static final int list_view_item_type1=0x7f0d0039;

        public static final int list_view_item_type2=0x7f0d003a;

        public static final int recyclerview_adapter_layout=0x7f0d007f;

        public static final int settings_activity=0x7f0d0083;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher=0x7f0f0000;

        public static final int ic_launcher_round=0x7f0f0001;
    }

    public static final class string {

        private string() {}

        public static final int action_settings=0x7f11001b;

        public static final int app_name=0x7f11001d;

        public static final int attachment_summary_off=0x7f11001f;

        public static final int attachment_summary_on=0x7f110020;

        public static final int attachment_title=0x7f110021;

        public static final int menu_gallery=0x7f110071;

        public static final int menu_home=0x7f110072;

        public static final int menu_send=0x7f110073;

        public static final int menu_share=0x7f110074;

        public static final int menu_slideshow=0x7f110075;

        public static final int menu_tools=0x7f110076;

        public static final int messages_header=0x7f110077;

        public static final int nav_header_desc=0x7f11009c;

        public static final int nav_header_subtitle=0x7f11009d;

        public static final int nav_header_title=0x7f11009e;

        public static final int navigation_drawer_close=0x7f11009f;

        public static final int navigation_drawer_open=0x7f1100a0;

        public static final int reply_title=0x7f1100af;

        public static final int signature_title=0x7f1100b8;

        public static final int sync_header=0x7f1100bb;

        public static final int sync_title=0x7f1100bc;

        public static final int title_activity_detail_data=0x7f1100bd;

        public static final int title_activity_navigation_drawer=0x7f1100be;

        public static final int title_activity_settings=0x7f1100bf;
    }

    public static final class style {

        private style() {}

        public static final int AlertDialogCustom=0x7f120002;

        public static final int AppTheme_AppBarOverlay=0x7f120009;

        public static final int AppTheme_PopupOverlay=0x7f12000a;

        public static final int Theme_AbuDawood=0x7f1201fb;

        public static final int Theme_AbuDawood_NoActionBar=0x7f1201fc;

        public static final int Theme_Template_AppBarOverlay=0x7f120263;

        public static final int Theme_Template_PopupOverlay=0x7f120264;
    }

    public static final class xml {

        private xml() {}

        public static final int root_preferences=0x7f140000;
    }
}
