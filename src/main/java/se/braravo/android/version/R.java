package se.braravo.android.version;

public final class R {

    public static final class id {
        public static final int changeLog_Panel = 2131230766;
        public static final int changeLog_Title = 2131230767;
        public static final int changeLog_Version = 2131230768;
        public static final int changeLog_releaseItem = 2131230769;
        public static final int changeLog_OkButton = 2131230765;
        public static final int changeLog_Buttons = 2131230764;
        public static final int consent_InfoButton = 2131230773;
        public static final int consent_Title = 2131230776;
        public static final int consent_Message = 2131230774;
        public static final int consent_OkButton = 2131230775;
    }

    public static final class drawable {
        public static final int version_dialog_frame = 2131165385;
        public static final int version_ok_button = 2131165386;
        public static final int version_ok_button_clicked = 2131165387;
        public static final int version_ok_button_normal = 2131165388;
    }

    public static final class color {
        public static final int version_ok_color = 2131034223;
    }

    public static final class layout {
        public static final int changelog_layout = 2131361819;
        public static final int changelog_release_item_layout = 2131361820;
        public static final int consent_layout = 2131361821;
    }

    public static final class string {
        public static final int consent_message = 2131492949;
        public static final int consent_title = 2131492951;
        public static final int consent_ok_button = 2131492950;
        public static final int consent_link_text = 2131492948;
        public static final int consent_link_link = 2131492947;
        public static final int version_recentChanges = 2131493104;
        public static final int version_changeLogOk = 2131493103;
        public static final int version_version = 2131493105;
        public static final int app_name = 2131492903;
    }

    public static final class style {
        public static final int ChangesDialogTheme = 2131558563;
        public static final int ConsentDialogTheme = 2131558564;
        public static final int Dialog_RoundedCorners_NoTitle = 2131558573;
        public static final int MenuItemStyle = 2131558575;
    }
}
