package cn.jaldaren.micromall;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon = 2131099837;
        public static int push = 2131099860;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131623963;
        public static int dcloud_permission_read_phone_state_message = 2131624178;
        public static int dcloud_permission_write_external_storage_message = 2131624179;
        public static int dcloud_privacy_prompt_accept_button_text = 2131624197;
        public static int dcloud_privacy_prompt_message = 2131624199;
        public static int dcloud_privacy_prompt_refuse_button_text = 2131624200;
        public static int dcloud_privacy_prompt_title = 2131624201;

        private string() {
        }
    }

    public static final class style {
        public static int DCloudActivityTheme = 2131689636;
        public static int DCloudTranslucentTheme = 2131689639;

        private style() {
        }
    }
}
