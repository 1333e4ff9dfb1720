package com.alrabex.sdk;

public final class R {
    private R() {
    }

    public static final class bool {
        public static int bugly_isDebug = 2130968578;

        private bool() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int purple_200 = 2131034841;
        public static int purple_500 = 2131034842;
        public static int purple_700 = 2131034843;
        public static int teal_200 = 2131034856;
        public static int teal_700 = 2131034857;
        public static int white = 2131034860;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165323;
        public static int ic_launcher_foreground = 2131165324;
        public static int qk_game_load01 = 2131165405;
        public static int qk_game_load02 = 2131165406;
        public static int qk_game_load03 = 2131165407;
        public static int qk_game_load04 = 2131165408;
        public static int qk_game_load05 = 2131165409;
        public static int qk_game_load06 = 2131165410;
        public static int qk_game_load07 = 2131165411;
        public static int qk_game_load08 = 2131165412;
        public static int qk_game_loadbg = 2131165413;
        public static int qk_game_loading = 2131165414;

        private drawable() {
        }
    }

    public static final class id {
        public static int qk_img_loading = 2131231042;
        public static int wv_oauth = 2131231174;

        private id() {
        }
    }

    public static final class layout {
        public static int qk_game_view_loading = 2131427438;
        public static int wv_oauth = 2131427443;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131558400;
        public static int app_icon_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689505;
        public static int bugly_app_channel = 2131689513;
        public static int bugly_app_id = 2131689514;
        public static int bugly_app_version = 2131689515;
        public static int game_view_content_description = 2131689525;

        private string() {
        }
    }

    public static final class style {
        public static int BaseUnityTheme = 2131755295;
        public static int Theme_Game101SDK = 2131755565;
        public static int UnityThemeSelector = 2131755754;
        public static int UnityThemeSelector_Translucent = 2131755755;
        public static int qk_game_style_loading = 2131756132;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int network_security_config = 2131886082;

        private xml() {
        }
    }
}
