/*
 * Holds int constants named for user interface strings, grouped by name prefix, with a private
 * constructor so the class is used only through its static fields.
 */
package app.permission;

/**
 * Every field is a static final int with a constant initializer, so the Java compiler copies the
 * values into the classes that use them; changing a value means recompiling those users too.
 */
public final class StringResources {
    /**
     * The abc group runs in steps of one, from 2131951618 here to 2131951644 for the toolbar
     * collapse entry.
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    public static final int abc_menu_alt_shortcut_label = 2131951626;
    public static final int abc_menu_ctrl_shortcut_label = 2131951627;
    public static final int abc_menu_delete_shortcut_label = 2131951628;
    public static final int abc_menu_enter_shortcut_label = 2131951629;
    public static final int abc_menu_function_shortcut_label = 2131951630;
    public static final int abc_menu_meta_shortcut_label = 2131951631;
    public static final int abc_menu_shift_shortcut_label = 2131951632;
    public static final int abc_menu_space_shortcut_label = 2131951633;
    public static final int abc_menu_sym_shortcut_label = 2131951634;
    public static final int abc_prepend_shortcut_label = 2131951635;
    public static final int abc_search_hint = 2131951636;
    public static final int abc_searchview_description_clear = 2131951637;
    public static final int abc_searchview_description_query = 2131951638;
    public static final int abc_searchview_description_search = 2131951639;
    public static final int abc_searchview_description_submit = 2131951640;
    public static final int abc_searchview_description_voice = 2131951641;
    public static final int abc_shareactionprovider_share_with = 2131951642;
    public static final int abc_shareactionprovider_share_with_application = 2131951643;
    public static final int abc_toolbar_collapse_description = 2131951644;
    /**
     * The value jumps from 2131951644 to 2131951706 here, so the constants are not one unbroken
     * run.
     */
    public static final int app_name = 2131951706;
    /**
     * The play services group runs in steps of one again, from 2131951739 to 2131951756 for the
     * long sign-in text.
     */
    public static final int common_google_play_services_enable_button = 2131951739;
    public static final int common_google_play_services_enable_text = 2131951740;
    public static final int common_google_play_services_enable_title = 2131951741;
    public static final int common_google_play_services_install_button = 2131951742;
    public static final int common_google_play_services_install_text = 2131951743;
    public static final int common_google_play_services_install_title = 2131951744;
    public static final int common_google_play_services_notification_channel_name = 2131951745;
    public static final int common_google_play_services_notification_ticker = 2131951746;
    public static final int common_google_play_services_unknown_issue = 2131951747;
    public static final int common_google_play_services_unsupported_text = 2131951748;
    public static final int common_google_play_services_update_button = 2131951749;
    public static final int common_google_play_services_update_text = 2131951750;
    public static final int common_google_play_services_update_title = 2131951751;
    public static final int common_google_play_services_updating_text = 2131951752;
    public static final int common_google_play_services_wear_update_text = 2131951753;
    public static final int common_open_on_phone = 2131951754;
    public static final int common_signin_button_text = 2131951755;
    public static final int common_signin_button_text_long = 2131951756;
    /**
     * Two location entries in a row, 2131951862 and 2131951863.
     */
    public static final int location_permission_name_for_title = 2131951862;
    public static final int location_permission_settings_message = 2131951863;
    /**
     * The three permission_not_available entries run from 2131951999 to 2131952001 with no gap.
     */
    public static final int permission_not_available_message = 2131951999;
    public static final int permission_not_available_open_settings_option = 2131952000;
    public static final int permission_not_available_title = 2131952001;
    /**
     * Across the whole file the values rise as the names go down in alphabetical order, and no
     * value appears twice.
     */
    public static final int search_menu_title = 2131952031;
    public static final int status_bar_notification_info_overflow = 2131952054;

    /**
     * Private and empty, so no instance can be made from outside the class.
     */
    private StringResources() {
    }
}
