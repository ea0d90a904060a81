package com.brasafen.calicedistelle;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int mapType=0x7f010002;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int Arancio=0x7f04000e;
        public static final int Arancione=0x7f040011;
        public static final int Bianco=0x7f04000f;
        public static final int Nero=0x7f04000d;
        public static final int Verde=0x7f040010;
        public static final int colore_app1=0x7f040013;
        public static final int colore_app2=0x7f040014;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f040015;
        public static final int common_signin_btn_text_light=0x7f040016;
        public static final int grigio=0x7f04000a;
        public static final int grigio3=0x7f040012;
        public static final int grigio_chiaro=0x7f04000c;
        public static final int grigio_tooltip=0x7f04000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int bgmain=0x7f020000;
        public static final int common_signin_btn_icon_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020004;
        public static final int common_signin_btn_icon_disabled_light=0x7f020005;
        public static final int common_signin_btn_icon_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_light=0x7f020008;
        public static final int common_signin_btn_icon_normal_dark=0x7f020009;
        public static final int common_signin_btn_icon_normal_light=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000c;
        public static final int common_signin_btn_text_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020010;
        public static final int common_signin_btn_text_disabled_light=0x7f020011;
        public static final int common_signin_btn_text_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_focus_light=0x7f020013;
        public static final int common_signin_btn_text_light=0x7f020014;
        public static final int common_signin_btn_text_normal_dark=0x7f020015;
        public static final int common_signin_btn_text_normal_light=0x7f020016;
        public static final int common_signin_btn_text_pressed_dark=0x7f020017;
        public static final int common_signin_btn_text_pressed_light=0x7f020018;
        public static final int custom_marker=0x7f020019;
        public static final int doc_att=0x7f02001a;
        public static final int docg_att=0x7f02001b;
        public static final int dop_att=0x7f02001c;
        public static final int foto_non_presente=0x7f02001d;
        public static final int grid_home=0x7f02001e;
        public static final int grid_info=0x7f02001f;
        public static final int grid_map=0x7f020020;
        public static final int i1_cat=0x7f020021;
        public static final int i1_catmap=0x7f020022;
        public static final int i2_cat=0x7f020023;
        public static final int i2_catmap=0x7f020024;
        public static final int i3_cat=0x7f020025;
        public static final int i3_catmap=0x7f020026;
        public static final int i41_catmap=0x7f020027;
        public static final int i42_catmap=0x7f020028;
        public static final int i43_catmap=0x7f020029;
        public static final int i44_catmap=0x7f02002a;
        public static final int i45_catmap=0x7f02002b;
        public static final int i46_catmap=0x7f02002c;
        public static final int i47_catmap=0x7f02002d;
        public static final int i48_catmap=0x7f02002e;
        public static final int i49_catmap=0x7f02002f;
        public static final int i4_cat=0x7f020030;
        public static final int i4_catmap=0x7f020031;
        public static final int i59_bigimg=0x7f020032;
        public static final int i76_bigimg=0x7f020033;
        public static final int i77_bigimg=0x7f020034;
        public static final int i78_bigimg=0x7f020035;
        public static final int i79_bigimg=0x7f020036;
        public static final int i80_bigimg=0x7f020037;
        public static final int i81_bigimg=0x7f020038;
        public static final int i82_bigimg=0x7f020039;
        public static final int ic_list_more=0x7f02003a;
        public static final int ic_list_more_selected=0x7f02003b;
        public static final int ic_plusone_medium_off_client=0x7f02003c;
        public static final int ic_plusone_small_off_client=0x7f02003d;
        public static final int ic_plusone_standard_off_client=0x7f02003e;
        public static final int ic_plusone_tall_off_client=0x7f02003f;
        public static final int icona=0x7f020040;
        public static final int igp_att=0x7f020041;
        public static final int igt_att=0x7f020042;
        public static final int indietro=0x7f020043;
        public static final int info_cal=0x7f020044;
        public static final int info_map=0x7f020045;
        public static final int info_msg=0x7f020046;
        public static final int info_web=0x7f020047;
        public static final int na_att=0x7f020048;
        public static final int nt_att=0x7f020049;
        public static final int p_att=0x7f02004a;
        public static final int quickaction=0x7f02004b;
        public static final int quickaction_arrow_down=0x7f02004c;
        public static final int quickaction_arrow_up=0x7f02004d;
        public static final int quickaction_bottom_frame=0x7f02004e;
        public static final int quickaction_slider_background=0x7f02004f;
        public static final int quickaction_slider_btn_normal=0x7f020050;
        public static final int quickaction_slider_btn_on=0x7f020051;
        public static final int quickaction_slider_btn_pressed=0x7f020052;
        public static final int quickaction_slider_btn_selected=0x7f020053;
        public static final int quickaction_slider_grip_left=0x7f020054;
        public static final int quickaction_slider_grip_right=0x7f020055;
        public static final int quickaction_top_frame=0x7f020056;
        public static final int searchbtn=0x7f020057;
        public static final int splash=0x7f020058;
        public static final int tab1icon=0x7f020059;
        public static final int tab2icon=0x7f02005a;
        public static final int tab3icon=0x7f02005b;
        public static final int textfield_default=0x7f02005c;
    }
    public static final class id {
        public static final int ImageView01=0x7f0a0014;
        public static final int ImageView02=0x7f0a0017;
        public static final int ImageView03=0x7f0a001a;
        public static final int ImageView04=0x7f0a0031;
        public static final int TextView01=0x7f0a0026;
        public static final int TextView02=0x7f0a0023;
        public static final int TextView03=0x7f0a0032;
        public static final int TextView04=0x7f0a0030;
        public static final int action_settings=0x7f0a0041;
        public static final int adv=0x7f0a0007;
        public static final int arrow_down=0x7f0a0039;
        public static final int arrow_up=0x7f0a0035;
        public static final int attributi=0x7f0a0011;
        public static final int cat1=0x7f0a002c;
        public static final int cat_but=0x7f0a001c;
        public static final int cerca=0x7f0a0024;
        public static final int citta=0x7f0a003f;
        public static final int contenitore_tab=0x7f0a002f;
        public static final int contenuto=0x7f0a0012;
        public static final int fatto=0x7f0a0021;
        public static final int filtro=0x7f0a003b;
        public static final int footer=0x7f0a0038;
        public static final int header2=0x7f0a0034;
        public static final int hybrid=0x7f0a0000;
        public static final int id_elemento=0x7f0a0040;
        public static final int imageView1=0x7f0a0022;
        public static final int imageView2=0x7f0a0027;
        public static final int imageView3=0x7f0a0028;
        public static final int immagine=0x7f0a0010;
        public static final int immagine_categoria=0x7f0a001d;
        public static final int immagine_ristorante=0x7f0a003c;
        public static final int indi=0x7f0a002d;
        public static final int indietro=0x7f0a0008;
        public static final int iv_icon=0x7f0a0005;
        public static final int lista=0x7f0a002b;
        public static final int lista_check=0x7f0a0020;
        public static final int ll=0x7f0a003d;
        public static final int map=0x7f0a002e;
        public static final int mappa=0x7f0a000a;
        public static final int mail=0x7f0a000c;
        public static final int nome=0x7f0a003e;
        public static final int nome_categoria=0x7f0a001e;
        public static final int none=0x7f0a0001;
        public static final int normal=0x7f0a0002;
        public static final int num_txt=0x7f0a0033;
        public static final int riga_colorata=0x7f0a000d;
        public static final int satellite=0x7f0a0003;
        public static final int scroll=0x7f0a0036;
        public static final int scrollView1=0x7f0a001f;
        public static final int tab1=0x7f0a0013;
        public static final int tab2=0x7f0a0016;
        public static final int tab3=0x7f0a0019;
        public static final int tel=0x7f0a000b;
        public static final int terrain=0x7f0a0004;
        public static final int testo_cercato=0x7f0a003a;
        public static final int textView1=0x7f0a002a;
        public static final int textView3=0x7f0a0029;
        public static final int titolo=0x7f0a000f;
        public static final int titolo_tab1=0x7f0a0015;
        public static final int titolo_tab2=0x7f0a0018;
        public static final int titolo_tab3=0x7f0a001b;
        public static final int top=0x7f0a000e;
        public static final int tracks=0x7f0a0037;
        public static final int web=0x7f0a0009;
        public static final int tv_title=0x7f0a0006;
        public static final int webView1 = 0x7f0a0025;
        
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f060000;
    }
    public static final class layout {
        public static final int action_item=0x7f030000;
        public static final int adv=0x7f030001;
        public static final int azienda=0x7f030002;
        public static final int cat_home=0x7f030003;
        public static final int filtro=0x7f030004;
        public static final int info=0x7f030005;
        public static final int listplaceholder=0x7f030006;
        public static final int main=0x7f030007;
        public static final int mappa=0x7f030008;
        public static final int marker=0x7f030009;
        public static final int quickaction=0x7f03000a;
        public static final int ricerca=0x7f03000b;
        public static final int riga=0x7f03000c;
        public static final int splash=0x7f03000d;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f05001b;
        public static final int app_name=0x7f05001a;
        public static final int auth_client_needs_enabling_title=0x7f050015;
        public static final int auth_client_needs_installation_title=0x7f050016;
        public static final int auth_client_needs_update_title=0x7f050017;
        public static final int auth_client_play_services_err_notification_msg=0x7f050018;
        public static final int auth_client_requested_by_msg=0x7f050019;
        public static final int auth_client_using_bad_version_title=0x7f050014;
        public static final int common_google_play_services_enable_button=0x7f050006;
        public static final int common_google_play_services_enable_text=0x7f050005;
        public static final int common_google_play_services_enable_title=0x7f050004;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050001;
        public static final int common_google_play_services_install_text_tablet=0x7f050002;
        public static final int common_google_play_services_install_title=0x7f050000;
        public static final int common_google_play_services_invalid_account_text=0x7f05000c;
        public static final int common_google_play_services_invalid_account_title=0x7f05000b;
        public static final int common_google_play_services_network_error_text=0x7f05000a;
        public static final int common_google_play_services_network_error_title=0x7f050009;
        public static final int common_google_play_services_unknown_issue=0x7f05000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f050010;
        public static final int common_google_play_services_unsupported_text=0x7f05000f;
        public static final int common_google_play_services_unsupported_title=0x7f05000e;
        public static final int common_google_play_services_update_button=0x7f050011;
        public static final int common_google_play_services_update_text=0x7f050008;
        public static final int common_google_play_services_update_title=0x7f050007;
        public static final int common_signin_button_text=0x7f050012;
        public static final int common_signin_button_text_long=0x7f050013;
        public static final int hello_world=0x7f05001d;
        public static final int title_activity_mappa2=0x7f05001c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080001;
        public static final int FullHeightDialog=0x7f080000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=1;
        public static final int[] MapAttrs={
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
